// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: util.Util.
package w1.i.a.b.r1;

import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import com.google.android.exoplayer2.util.Util;

public final class d0 {
    private d0() {
    }

    /** getUserAgent */
    public static String N(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }

    /** getUtf8Bytes */
    public static byte[] O(String value) {
        return Util.getUtf8Bytes(value);
    }

    /** startForegroundService */
    public static ComponentName m0(Context context, Intent intent) {
        return Util.startForegroundService(context, intent);
    }
}
