// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: util.Log.
package w1.i.a.b.r1;

import com.google.android.exoplayer2.util.Log;

public final class n {
    private n() {
    }

    /** Log.e */
    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
