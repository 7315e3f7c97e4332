/*
 * Re-exports the bottom-sheet dialog theme id from the app's R class.
 */
package app.drawable;

/** Styles of the book screens, under the names their files use. */
public final class StyleRes {
    public static final int AppBottomSheetDialogTheme = app.R.style.AppBottomSheetDialogTheme;

    private StyleRes() {
    }
}
