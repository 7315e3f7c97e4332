// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DefaultDownloaderFactory.
package w1.i.a.b.k1;

import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;

public class i extends DefaultDownloaderFactory {
    public i(u constructorHelper) {
        super(constructorHelper.a, Runnable::run);
    }
}
