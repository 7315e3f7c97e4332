/*
 * Aliases the 6 sdp dimension id; the class cannot be instantiated.
 */
package app.satsang.modules.core;

/** Common dimensions, under the names the search files use. */
public final class CoreDimenIds {
    public static final int _6sdp = app.R.dimen._6sdp;

    private CoreDimenIds() {
    }
}
