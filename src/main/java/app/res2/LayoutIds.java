/*
 * Aliases the slider card layout and the circle blog list fragment layout from the app's R.layout.
 */
package app.res2;

/** Layout resources under the names the slider and blog list files use. */
public final class LayoutIds {
    public static final int layout_slider_card = app.R.layout.layout_slider_card;
    public static final int fragment_blog_list_circle = app.R.layout.fragment_blog_list_circle;
}
