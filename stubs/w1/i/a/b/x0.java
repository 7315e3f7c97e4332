// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: SimpleExoPlayer, with the members the code calls under their obfuscated names.
package w1.i.a.b;

import com.google.android.exoplayer2.SimpleExoPlayer;

@SuppressWarnings("deprecation")
public class x0 extends SimpleExoPlayer implements s {
    public x0(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** getCurrentWindowIndex */
    public int p() {
        return getCurrentMediaItemIndex();
    }

    /** getCurrentPosition */
    public long H() {
        return getCurrentPosition();
    }

    /** seekTo */
    public void J(long positionMs) {
        seekTo(positionMs);
    }

    /** getPlaybackState */
    public int d() {
        return getPlaybackState();
    }

    /** getPlayWhenReady */
    public boolean D() {
        return getPlayWhenReady();
    }

    /** isPlaying */
    public boolean v() {
        return isPlaying();
    }

    /** stop(reset): stops, and with reset also drops the playlist */
    public void i(boolean reset) {
        stop();
        if (reset) {
            clearMediaItems();
        }
    }
}
