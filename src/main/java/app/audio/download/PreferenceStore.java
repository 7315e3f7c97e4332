package app.audio.download;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static holders. Nothing here assigns them, so both start out null.
 */
public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /** The shared editor of the app's preferences, made on first use. */
    public static SharedPreferences.Editor getEditor(Context context) {
        if (editor == null) {
            editor = context.getSharedPreferences(context.getPackageName(), 0).edit();
        }
        return editor;
    }
}
