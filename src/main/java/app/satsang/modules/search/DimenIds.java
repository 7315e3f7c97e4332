/*
 * Aliases the 12 sdp dimension id for the search screens; the class holds no state.
 */
package app.satsang.modules.search;

/** Dimensions of the search screens, under the names their files use. */
public final class DimenIds {
    public static final int _12sdp = app.R.dimen._12sdp;

    private DimenIds() {
    }
}
