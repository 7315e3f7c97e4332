/*
 * Re-exports one dimension id from the app's R class; never instantiated.
 */
package app.drawable;

/** Dimensions of the book screens, under the names their files use. */
public final class Dimens {
    public static final int _7sdp = app.R.dimen._7sdp;

    private Dimens() {
    }
}
