/*
 * Captures ArrayList<String> as a Gson type for parsing JSON string lists.
 */
package app.album.ui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public StringListTypeToken() {
        super();
    }
}
