package app.audio.download;

import android.content.SharedPreferences;

/**
 * Static holders. Nothing here assigns them, so both start out null.
 */
public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
}
