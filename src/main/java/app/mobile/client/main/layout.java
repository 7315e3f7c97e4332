/*
 * Aliases three featured-row layout ids from the app's R, in a lowercase holder named like R's
 * nested class.
 */
package app.mobile.client.main;

/** Layout ids under this holder's name (the app's R). */
public final class layout {
    public static final int recycler_list_item_featured_rectangle = app.R.layout.recycler_list_item_featured_rectangle;
    public static final int recycler_list_item_horizontal_rectangle_featured = app.R.layout.recycler_list_item_horizontal_rectangle_featured;
    public static final int recycler_list_item_square_featured = app.R.layout.recycler_list_item_square_featured;
}
