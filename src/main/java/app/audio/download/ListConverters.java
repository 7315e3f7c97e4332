/*
 * Turns strings into lists of String, Long or Thumbnail and back, using a new j object for each
 * call. Each parse passes c the Type from field b of a token whose generic superclass names an
 * ArrayList of that element, then casts the result without a check.
 */
package app.audio.download;

import java.lang.reflect.Type;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import w1.i.d.j;

public final class ListConverters {
    public final List<String> parseStringList(String json) {
        j instance = new j();
        Type type = (new StringListTypeToken()).b;
        return (List<String>) instance.c(json, type);
    }

    public final String serializeStringList(List<String> list) {
        j instance = new j();
        // Output needs no token; the list itself goes to h.
        return instance.h(list);
    }

    public final List<Long> parseLongList(String json) {
        j instance = new j();
        Type type = (new LongListTypeToken()).b;
        return (List<Long>) instance.c(json, type);
    }

    public final String serializeLongList(List<Long> list) {
        j instance = new j();
        return instance.h(list);
    }

    public final List<Thumbnail> parseThumbnailList(String json) {
        j instance = new j();
        Type type = (new ThumbnailListTypeToken()).b;
        return (List<Thumbnail>) instance.c(json, type);
    }

    public final String serializeThumbnailList(List<Thumbnail> list) {
        j instance = new j();
        return instance.h(list);
    }
}
