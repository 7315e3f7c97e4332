/*
 * Holds only the day and night reader theme ids, the same values that StyleIds carries.
 */
package app.reader;

/** Style resources of the reader, under the names its files use. */
public final class ThemeIds {
    public static final int FolioDayTheme = app.R.style.FolioDayTheme;
    public static final int FolioNightTheme = app.R.style.FolioNightTheme;

    private ThemeIds() {
    }
}
