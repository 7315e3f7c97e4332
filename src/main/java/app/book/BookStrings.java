/*
 * Re-exports the two create-playlist error message string ids from the app's resources.
 */
package app.book;

/** Strings of the playlist dialogs, under the names the library's files use. */
public final class BookStrings {
    public static final int create_playlist_error = app.R.string.create_playlist_error;
    public static final int create_playlist_fail = app.R.string.create_playlist_fail;

    private BookStrings() {
    }
}
