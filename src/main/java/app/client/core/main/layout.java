/*
 * Re-exports three layout ids from the app's R class, so references to this package's layout class
 * reach the same resources.
 */
package app.client.core.main;

/** Layout ids under this package's name (the app's R). */
public final class layout {
    public static final int fragment_sort_by = app.R.layout.fragment_sort_by;
    public static final int recycler_list_item_square_video_album = app.R.layout.recycler_list_item_square_video_album;
    public static final int recycler_list_item_detail_square_video_album = app.R.layout.recycler_list_item_detail_square_video_album;
}
