/*
 * Re-exports the app's _6sdp dimension id under this package.
 */
package app.audio;

/** Audio dimensions, under the names the library's files use. */
public final class AudioDimens {
    public static final int _6sdp = app.R.dimen._6sdp;

    private AudioDimens() {
    }
}
