// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: ExoPlaybackException (wraps the real PlaybackException).
package w1.i.a.b;

import com.google.android.exoplayer2.PlaybackException;

/**
 * Unlike ExoPlayer's, not a PlaybackException.
 */
public class a0 extends Exception {
    public final PlaybackException a;

    public a0(PlaybackException cause) {
        super(cause.getMessage(), cause);
        this.a = cause;
    }
}
