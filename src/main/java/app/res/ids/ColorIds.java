package app.res.ids;

/** Color ids under this holder's name (the app's R). */
public final class ColorIds {
    public static final int field_light_color = app.R.color.field_light_color;
    public static final int search_highlight_yellow = app.R.color.search_highlight_yellow;
}
