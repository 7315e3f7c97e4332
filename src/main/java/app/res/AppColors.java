/*
 * Aliases four colour ids from the app's R.color, among them the unselected background of a
 * waveform, under this holder's names.
 */
package app.res;

/** Colour ids under this holder's name (the app's R). */
public final class AppColors {
    public static final int colorBlack = app.R.color.colorBlack;
    public static final int colorPrimary = app.R.color.colorPrimary;
    public static final int colorShadow = app.R.color.colorShadow;
    public static final int waveformUnselectedBackground = app.R.color.waveformUnselectedBackground;
}
