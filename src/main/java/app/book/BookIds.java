/*
 * Re-exports the create-playlist text view id from the app's resource ids.
 */
package app.book;

/** View ids of the playlist dialogs, under the names the library's files use. */
public final class BookIds {
    public static final int my_library_text_view_create_playlist = app.R.id.my_library_text_view_create_playlist;

    private BookIds() {
    }
}
