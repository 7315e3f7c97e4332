/*
 * Aliases the audio playlist screen layout and the new-playlist dialog layout, which other holders
 * also alias.
 */
package app.mylibrary;

/** Layouts of the library's audio playlist screen, under the names its files use. */
public final class MyLibraryLayouts {
    public static final int fragment_my_library_audio_my_playlist = app.R.layout.fragment_my_library_audio_my_playlist;
    public static final int new_playlist_create_dialog = app.R.layout.new_playlist_create_dialog;

    private MyLibraryLayouts() {
    }
}
