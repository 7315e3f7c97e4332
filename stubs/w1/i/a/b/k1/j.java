// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.Download, a snapshot of a real Download: a = request, b = state
// (0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed, 5 removing, 7 restarting),
// h = progress (h.b percent downloaded).
package w1.i.a.b.k1;

import com.google.android.exoplayer2.offline.Download;

public class j {
    public final r a;
    public final int b;
    public final a h;
    public final Download real;

    public j(Download download) {
        this.real = download;
        this.a = new r(download.request);
        this.b = download.state;
        this.h = new a(download.getBytesDownloaded(), download.getPercentDownloaded());
    }

    /** DownloadProgress: a = bytes downloaded, b = percent downloaded. */
    public static class a {
        public final long a;
        public final float b;

        public a(long bytesDownloaded, float percentDownloaded) {
            this.a = bytesDownloaded;
            this.b = percentDownloaded;
        }
    }
}
