/*
 * Converts lists of Long or String to and from JSON with a fresh Gson per call; parsing goes
 * through the type tokens so elements keep their declared type rather than Gson's default Double
 * for numbers.
 */
package app.album.ui;

import com.google.gson.Gson;

import java.util.List;

public final class JsonListConverter {
    public final List<Long> parseLongList(String json) {
        return (List) new Gson().fromJson(json, new LongListTypeToken().getType());
    }

    public final List<String> parseStringList(String json) {
        return (List) new Gson().fromJson(json, new StringListTypeToken().getType());
    }

    public final String toJsonLongs(List<Long> list) {
        return new Gson().toJson(list);
    }

    public final String toJsonStrings(List<String> list) {
        return new Gson().toJson(list);
    }
}
