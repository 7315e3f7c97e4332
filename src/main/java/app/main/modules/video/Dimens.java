/*
 * Aliases the app's 12sdp dimension id for code in this package.
 */
package app.main.modules.video;

/** Dimension ids under this package's name (the app's R). */
public final class Dimens {
    public static final int _12sdp = app.R.dimen._12sdp;
}
