/*
 * Holds app.R.id values under the same names for code in this package; each field reads the
 * matching R.id field.
 */
package app.main.modules.mylibrary;

/** View ids of the library's video screens, under the names their files use. */
public final class ViewIds {
    public static final int fragment_my_library_video_kirtan = app.R.id.fragment_my_library_video_kirtan;
    public static final int fragment_my_library_video_my_playlist = app.R.id.fragment_my_library_video_my_playlist;
    /**
     * The retry button and error text ids carry no screen prefix, unlike the rest, and the
     * create-playlist text id sits beside them.
     */
    public static final int my_library_material_button_retry = app.R.id.my_library_material_button_retry;
    public static final int my_library_material_text_view_error = app.R.id.my_library_material_text_view_error;
    public static final int my_library_text_view_create_playlist = app.R.id.my_library_text_view_create_playlist;
    public static final int my_library_video_kirtan_chip_albums = app.R.id.my_library_video_kirtan_chip_albums;
    public static final int my_library_video_kirtan_chip_playlists = app.R.id.my_library_video_kirtan_chip_playlists;
    public static final int my_library_video_kirtan_chip_video_tracks = app.R.id.my_library_video_kirtan_chip_video_tracks;
    public static final int my_library_video_my_playlist_progress_bar = app.R.id.my_library_video_my_playlist_progress_bar;
    public static final int my_library_video_my_playlist_recycler_view = app.R.id.my_library_video_my_playlist_recycler_view;

    /**
     * The constructor is private, so no code outside the class can create an instance; only the
     * static fields are used.
     */
    private ViewIds() {
    }
}
