/*
 * Captures ArrayList<Thumbnail> as a Gson type so parsed JSON arrays yield Thumbnail elements.
 */
package app.album.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;

public final class ThumbnailListTypeToken extends TypeToken<ArrayList<Thumbnail>> {
    public ThumbnailListTypeToken() {
        super();
    }
}
