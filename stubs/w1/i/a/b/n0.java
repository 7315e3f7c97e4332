// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: PlaybackParameters (holds the real ones).
package w1.i.a.b;

import com.google.android.exoplayer2.PlaybackParameters;

public class n0 {
    public final PlaybackParameters a;

    public n0(PlaybackParameters playbackParameters) {
        this.a = playbackParameters;
    }
}
