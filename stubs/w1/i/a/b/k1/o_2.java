// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DownloadManager(context, index, downloaderFactory). a_5 = the index,
// c = the listener set (adding registers). Unlike the real manager, which starts paused until a
// DownloadService resumes it, this one starts resumed: the app's download service never does.
package w1.i.a.b.k1;

import android.content.Context;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Requirements;
import java.util.concurrent.CopyOnWriteArraySet;

public class o_2 extends o {
    public final b0 a_5;
    public final CopyOnWriteArraySet<d> c = new CopyOnWriteArraySet<>();

    public o_2(Context context, h downloadIndex, i downloaderFactory) {
        super(new DownloadManager(context, downloadIndex.a, downloaderFactory));
        this.a_5 = downloadIndex;
        real.addListener(new DownloadManager.Listener() {
            @Override
            public void onInitialized(DownloadManager manager) {
                for (d listener : c) listener.f(o_2.this);
            }

            @Override
            public void onDownloadsPausedChanged(DownloadManager manager, boolean paused) {
                for (d listener : c) listener.b(o_2.this, paused);
            }

            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
                // The real callback's finalException is dropped here, though the real listener
                // receives it.
                for (d listener : c) listener.a(o_2.this, new j(download));
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                for (d listener : c) listener.e(o_2.this, new j(download));
            }

            @Override
            public void onIdle(DownloadManager manager) {
                for (d listener : c) listener.g(o_2.this);
            }

            @Override
            public void onRequirementsStateChanged(DownloadManager manager, Requirements requirements, int notMet) {
                for (d listener : c) listener.d(o_2.this, new w1.i.a.b.l1.b(requirements), notMet);
            }

            @Override
            public void onWaitingForRequirementsChanged(DownloadManager manager, boolean waiting) {
                for (d listener : c) listener.c(o_2.this, waiting);
            }
        });
        real.resumeDownloads();
    }

    /** DownloadManager.Listener */
    public interface d {
        /** onDownloadChanged */
        void a(o_2 manager, j download);

        /** onDownloadsPausedChanged */
        void b(o_2 manager, boolean paused);

        /** onWaitingForRequirementsChanged */
        void c(o_2 manager, boolean waiting);

        /** onRequirementsStateChanged */
        void d(o_2 manager, w1.i.a.b.l1.b requirements, int notMetRequirements);

        /** onDownloadRemoved */
        void e(o_2 manager, j download);

        /** onInitialized */
        void f(o_2 manager);

        /** onIdle */
        void g(o_2 manager);
    }
}
