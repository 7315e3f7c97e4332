/*
 * Aliases the 8 and 10 sdp dimension ids from the app's R.dimen.
 */
package app.res2;

/** Dimensions under the names the blog files use. */
public final class AppDimens {
    public static final int _8sdp = app.R.dimen._8sdp;
    public static final int _10sdp = app.R.dimen._10sdp;
}
