/*
 * Aliases ten library-screen layout ids from the app's R.layout. They are the library root, the
 * audio tab and its dhun, katha and other lists, the blog, book and video tabs, the video playlist
 * screen and the new-playlist dialog. The private constructor keeps the class a constant holder.
 */
package app.res.drawable2;

/** Layout resources of the library screens, under the names their files use. */
public final class LayoutResources {
    public static final int fragment_my_library = app.R.layout.fragment_my_library;
    public static final int fragment_my_library_audio = app.R.layout.fragment_my_library_audio;
    public static final int fragment_my_library_audio_dhun = app.R.layout.fragment_my_library_audio_dhun;
    public static final int fragment_my_library_audio_katha = app.R.layout.fragment_my_library_audio_katha;
    public static final int fragment_my_library_audio_other = app.R.layout.fragment_my_library_audio_other;
    public static final int fragment_my_library_blog = app.R.layout.fragment_my_library_blog;
    public static final int fragment_my_library_book = app.R.layout.fragment_my_library_book;
    public static final int fragment_my_library_video = app.R.layout.fragment_my_library_video;
    public static final int fragment_my_library_video_my_playlist = app.R.layout.fragment_my_library_video_my_playlist;
    public static final int new_playlist_create_dialog = app.R.layout.new_playlist_create_dialog;

    private LayoutResources() {
    }
}
