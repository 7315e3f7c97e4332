/*
 * Aliases the cancel and create labels of the new-playlist dialog and the empty message of the
 * audio playlist list.
 */
package app.mylibrary;

/** Strings of the library's audio playlist screen, under the names its files use. */
public final class MyLibraryStrings {
    public static final int my_library_new_playlist_cancel = app.R.string.my_library_new_playlist_cancel;
    public static final int my_library_new_playlist_create = app.R.string.my_library_new_playlist_create;
    public static final int no_records_audio_playlists_created = app.R.string.no_records_audio_playlists_created;

    private MyLibraryStrings() {
    }
}
