/*
 * Re-exports one dimension id from the app's R class; the holder is never instantiated.
 */
package app.client.modules.library;

/** Dimensions of the library screens, under the names their files use. */
public final class dimen {
    public static final int _12sdp = app.R.dimen._12sdp;

    private dimen() {
    }
}
