/*
 * Gathers fifteen colour ids that the reader uses, each aliased from the app's R.color, so reader
 * code keeps its own short names. The set holds plain colours, light and dark field shades, four
 * highlight colours, a separate search highlight and the night colours.
 */
package app.reader;

/** Color resources of the reader, under the names its files use. */
public final class ColorRes {
    public static final int black = app.R.color.black;
    public static final int colorPrimary = app.R.color.colorPrimary;
    public static final int colorShadow = app.R.color.colorShadow;
    public static final int field_dark_color = app.R.color.field_dark_color;
    public static final int field_light_color = app.R.color.field_light_color;
    public static final int grey_color = app.R.color.grey_color;
    public static final int highlight_blue = app.R.color.highlight_blue;
    public static final int highlight_green = app.R.color.highlight_green;
    public static final int highlight_pink = app.R.color.highlight_pink;
    public static final int highlight_yellow = app.R.color.highlight_yellow;
    public static final int light_grey_color = app.R.color.light_grey_color;
    public static final int night = app.R.color.night;
    public static final int night_title_text_color = app.R.color.night_title_text_color;
    /**
     * This is a different id from highlight_yellow, so changing one leaves the other as it is.
     */
    public static final int search_highlight_yellow = app.R.color.search_highlight_yellow;
    public static final int white = app.R.color.white;

    private ColorRes() {
    }
}
