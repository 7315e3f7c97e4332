/*
 * Aliases the light field colour and the search highlight yellow for the blog rows.
 */
package app.res.ids;

/** Colour resource ids under the names the blog rows use. */
public final class ColorIds {
    public static final int field_light_color = app.R.color.field_light_color;
    public static final int search_highlight_yellow = app.R.color.search_highlight_yellow;
}
