/*
 * Aliases one playlist-action string id from the app's R; it holds only constants.
 */
package app.main.modules.core;

/** Strings of the shared playlist actions, under the names their files use. */
public final class StringResources {
    public static final int already_added_or_removed_from_playlist = app.R.string.already_added_or_removed_from_playlist;

    private StringResources() {
    }
}
