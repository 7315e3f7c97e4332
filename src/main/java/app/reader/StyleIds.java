/*
 * Aliases the reader's day and night themes and the bottom-sheet dialog style; ThemeIds holds the
 * same two themes.
 */
package app.reader;

/** Style resources of the reader, under the names its files use. */
public final class StyleIds {
    public static final int FolioDayTheme = app.R.style.FolioDayTheme;
    public static final int FolioNightTheme = app.R.style.FolioNightTheme;
    public static final int AppBottomSheetDialogTheme = app.R.style.AppBottomSheetDialogTheme;

    private StyleIds() {
    }
}
