/*
 * Aliases six list-row layouts from the app's R.layout, in a lowercase holder named like R's
 * nested class. They are the blog, album, circle, horizontal and vertical rectangle, and square
 * audio album rows.
 */
package app.res.ids;

/** Layout ids under this holder's name (the app's R). */
public final class layout {
    public static final int recycler_item_blog = app.R.layout.recycler_item_blog;
    public static final int recycler_list_item_album = app.R.layout.recycler_list_item_album;
    public static final int recycler_list_item_circle = app.R.layout.recycler_list_item_circle;
    public static final int recycler_list_item_horizontal_rectangle = app.R.layout.recycler_list_item_horizontal_rectangle;
    public static final int recycler_list_item_square_audio_album = app.R.layout.recycler_list_item_square_audio_album;
    public static final int recycler_list_item_vertical_rectangle = app.R.layout.recycler_list_item_vertical_rectangle;
}
