/*
 * Re-exports four app string ids for the video playlist screen, so its code reads them from this
 * package.
 */
package app.main.modules.mylibrary;

/** Strings of the library's video playlist screen, under the names its files use. */
public final class StringResources {
    /**
     * This is the same id that the core module aliases under this name, so both refer to one
     * string.
     */
    public static final int already_added_or_removed_from_playlist = app.R.string.already_added_or_removed_from_playlist;
    public static final int my_library_new_playlist_cancel = app.R.string.my_library_new_playlist_cancel;
    public static final int my_library_new_playlist_create = app.R.string.my_library_new_playlist_create;
    public static final int no_records_video_playlists_created = app.R.string.no_records_video_playlists_created;

    private StringResources() {
    }
}
