/*
 * Re-exports the view ids that the library's audio playlist screen looks up, each taken from the
 * app's R.id, so code in this package does not import the app's R. The ids cover the screen's
 * container, its progress bar and list, the new-playlist and create-playlist controls, and the
 * retry button and error text of the error state. The private constructor keeps the class a
 * constant holder.
 */
package app.mylibrary;

/** View ids of the library's audio playlist screen, under the names its files use. */
public final class MyLibraryIds {
    public static final int fragment_my_library_audio_my_playlist = app.R.id.fragment_my_library_audio_my_playlist;
    public static final int frame_download_progress = app.R.id.frame_download_progress;
    public static final int my_library_audio_my_playlist_progress_bar = app.R.id.my_library_audio_my_playlist_progress_bar;
    public static final int my_library_audio_my_playlist_recycler_view = app.R.id.my_library_audio_my_playlist_recycler_view;
    public static final int my_library_audio_new_playlist = app.R.id.my_library_audio_new_playlist;
    public static final int my_library_material_button_retry = app.R.id.my_library_material_button_retry;
    public static final int my_library_material_text_view_error = app.R.id.my_library_material_text_view_error;
    public static final int my_library_text_view_create_playlist = app.R.id.my_library_text_view_create_playlist;
    /**
     * From here on, the ids name views inside one audio list row rather than the screen: the
     * download and more icons, the thumbnail, the duration header and value, and the title.
     */
    public static final int recycler_list_item_audio_image_view_download = app.R.id.recycler_list_item_audio_image_view_download;
    public static final int recycler_list_item_audio_image_view_more = app.R.id.recycler_list_item_audio_image_view_more;
    public static final int recycler_list_item_audio_image_view_thumbnail = app.R.id.recycler_list_item_audio_image_view_thumbnail;
    public static final int recycler_list_item_audio_text_view_time_min_header = app.R.id.recycler_list_item_audio_text_view_time_min_header;
    public static final int recycler_list_item_audio_text_view_time_min_value = app.R.id.recycler_list_item_audio_text_view_time_min_value;
    public static final int recycler_list_item_audio_text_view_title = app.R.id.recycler_list_item_audio_text_view_title;

    private MyLibraryIds() {
    }
}
