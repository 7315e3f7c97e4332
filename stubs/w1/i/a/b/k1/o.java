// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DownloadManager, holding the real manager. l = the current downloads (a live
// list), a(request, stopReason) = addDownload, f = setMaxParallelDownloads.
package w1.i.a.b.k1;

import com.google.android.exoplayer2.offline.DownloadManager;
import java.util.AbstractList;
import java.util.List;

public class o {
    /** The manager made last in this process, which the download service hands to ExoPlayer. */
    static volatile DownloadManager current;

    public final DownloadManager real;

    /**
     * Re-reads the manager on every call, so entries may shift between calls; getCurrentDownloads
     * returns one fixed list.
     */
    public final List<j> l = new AbstractList<j>() {
        @Override
        public j get(int index) {
            return new j(real.getCurrentDownloads().get(index));
        }

        @Override
        public int size() {
            return real.getCurrentDownloads().size();
        }
    };

    protected o(DownloadManager real) {
        this.real = real;
        current = real;
    }

    /** addDownload(request, stopReason): 0 lets it run, any other value keeps it stopped. */
    public void a(r request, int stopReason) {
        real.addDownload(request.r(), stopReason);
    }

    /** setMaxParallelDownloads */
    public void f(int maxParallelDownloads) {
        real.setMaxParallelDownloads(maxParallelDownloads);
    }

    public void removeDownload(String id) {
        real.removeDownload(id);
    }
}
