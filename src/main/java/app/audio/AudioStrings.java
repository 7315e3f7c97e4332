/*
 * Re-exports the app's already-added-or-removed playlist message string id under this package.
 */
package app.audio;

/** Audio strings, under the names the library's files use. */
public final class AudioStrings {
    public static final int already_added_or_removed_from_playlist = app.R.string.already_added_or_removed_from_playlist;

    private AudioStrings() {
    }
}
