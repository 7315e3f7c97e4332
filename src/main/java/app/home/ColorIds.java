/*
 * Re-exports one border colour id from the app's R class.
 */
package app.home;

/** Colour resources under the names the home screen's files use. */
public final class ColorIds {
    public static final int colorBorder = app.R.color.colorBorder;
}
