// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DefaultDownloadIndex(DatabaseProvider), holding the real index.
package w1.i.a.b.k1;

import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DownloadCursor;
import java.io.IOException;

public class h implements b0 {
    public final DefaultDownloadIndex a;

    public h(w1.i.a.b.d1.b databaseProvider) {
        this.a = new DefaultDownloadIndex(databaseProvider);
    }

    @Override
    public l a() throws IOException {
        return new b(a.getDownloads());
    }

    /** DownloadCursorImpl: a = the underlying cursor (closed by the caller), a() = the current download. */
    public static class b implements l {
        public final DownloadCursor a;

        public b(DownloadCursor cursor) {
            this.a = cursor;
        }

        public j a() {
            return new j(a.getDownload());
        }

        @Override
        public boolean moveToNext() {
            return a.moveToNext();
        }
    }
}
