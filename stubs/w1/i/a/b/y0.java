// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: Timeline (holds the real one).
package w1.i.a.b;

import com.google.android.exoplayer2.Timeline;

public class y0 {
    public final Timeline a;

    public y0(Timeline timeline) {
        this.a = timeline;
    }
}
