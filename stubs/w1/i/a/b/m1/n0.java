// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: TrackGroupArray (holds the real Tracks of the change).
package w1.i.a.b.m1;

import com.google.android.exoplayer2.Tracks;

public class n0 {
    public final Tracks a;

    public n0(Tracks tracks) {
        this.a = tracks;
    }
}
