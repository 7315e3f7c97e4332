// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: TrackSelectionArray (holds the real Tracks of the change).
package w1.i.a.b.o1;

import com.google.android.exoplayer2.Tracks;

public class h {
    public final Tracks a;

    public h(Tracks tracks) {
        this.a = tracks;
    }
}
