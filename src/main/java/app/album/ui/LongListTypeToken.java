/*
 * Captures ArrayList<Long> as a Gson type so parsed numbers stay Long.
 */
package app.album.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class LongListTypeToken extends TypeToken<ArrayList<Long>> {
    public LongListTypeToken() {
        super();
    }
}
