/*
 * Maps the base module's string names onto the app's R.string ids; the private constructor
 * prevents instances.
 */
package app.main.modules.base;

/** Common strings, under the names the library's files use. */
public final class StringResources {
    public static final int api_error_message = app.R.string.api_error_message;
    public static final int api_failure_message = app.R.string.api_failure_message;
    public static final int no_records_video_playlists_created = app.R.string.no_records_video_playlists_created;

    private StringResources() {
    }
}
