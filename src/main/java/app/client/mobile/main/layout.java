/*
 * Re-exports the playlist dialog, featured item and notification item layout ids from the app's R
 * class.
 */
package app.client.mobile.main;

/** Layout ids under this package's name (the app's R). */
public final class layout {
    public static final int recycler_dialog_playlist = app.R.layout.recycler_dialog_playlist;
    public static final int recycler_list_item_square_featured = app.R.layout.recycler_list_item_square_featured;
    public static final int recycler_list_item_notification = app.R.layout.recycler_list_item_notification;
}
