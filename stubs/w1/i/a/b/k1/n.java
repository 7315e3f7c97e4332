// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DownloadHelper as the holder of one progressive download's type, uri and cache key.
package w1.i.a.b.k1;

import android.net.Uri;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.MediaSource;

public class n {
    /** the default track selector parameters used without a context */
    public static final Object f = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;

    public final String a;
    public final Uri b;
    public final String c;
    public final MediaSource d;
    public final w1.i.a.b.o1.c.c e;

    /**
     * The renderer capabilities are dropped here; the real DownloadHelper keeps them for track
     * selection.
     */
    public n(String downloadType, Uri uri, String cacheKey, MediaSource mediaSource,
            w1.i.a.b.o1.c.c trackSelectorParameters, w1.i.a.b.t[] rendererCapabilities) {
        this.a = downloadType;
        this.b = uri;
        this.c = cacheKey;
        this.d = mediaSource;
        this.e = trackSelectorParameters;
    }
}
