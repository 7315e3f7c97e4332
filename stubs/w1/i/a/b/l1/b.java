// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: scheduler.Requirements (holds the real one).
package w1.i.a.b.l1;

import com.google.android.exoplayer2.scheduler.Requirements;

public class b {
    public final Requirements a;

    public b(Requirements requirements) {
        this.a = requirements;
    }
}
