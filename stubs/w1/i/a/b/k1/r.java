// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DownloadRequest (a_5 = id, b = type, c = uri); r() gives the real request.
package w1.i.a.b.k1;

import android.net.Uri;
import com.google.android.exoplayer2.offline.DownloadRequest;
import java.util.Collections;
import java.util.List;

public class r {
    public final String a_5;
    public final String b;
    public final Uri c;
    public final List<a0> d;
    public final String e;
    public final byte[] f;

    public r(String id, String type, Uri uri, List<a0> streamKeys, String customCacheKey, byte[] data) {
        this.a_5 = id;
        this.b = type;
        this.c = uri;
        this.d = streamKeys == null ? Collections.emptyList() : streamKeys;
        this.e = customCacheKey;
        this.f = data;
    }

    public r(DownloadRequest request) {
        this(request.id, "progressive", request.uri, null, request.customCacheKey, request.data);
    }

    public DownloadRequest r() {
        return new DownloadRequest.Builder(a_5, c).setCustomCacheKey(e).setData(f).build();
    }

    @Override
    public String toString() {
        return "DownloadRequest(" + a_5 + ", " + c + ")";
    }
}
