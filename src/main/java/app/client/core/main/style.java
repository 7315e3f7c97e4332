/*
 * Re-exports one bottom-sheet dialog style id from the app's R class.
 */
package app.client.core.main;

/** Style ids under this package's name (the app's R). */
public final class style {
    public static final int AppBottomSheetDialogTheme = app.R.style.AppBottomSheetDialogTheme;
}
