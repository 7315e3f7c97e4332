/*
 * Aliases the 6, 10 and 12 sdp dimension ids from the app's R.dimen.
 */
package app.res;

/** Dimension ids under this holder's name (the app's R). */
public final class DimenResources {
    public static final int _6sdp = app.R.dimen._6sdp;
    public static final int _10sdp = app.R.dimen._10sdp;
    public static final int _12sdp = app.R.dimen._12sdp;
}
