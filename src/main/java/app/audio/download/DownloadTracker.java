/*
 * Keeps an in-memory map from each download's URI (download.a.c) to its latest record. The map is
 * filled from the manager's index at construction and then kept current by a listener on that
 * manager: callback a stores or replaces a record, callback e removes it, and both then hand the
 * record to every DownloadUpdateListener. getDownload reads only this map.
 */
package app.audio.download;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import w1.i.a.b.k1.b0;
import w1.i.a.b.k1.j;
import w1.i.a.b.k1.l;
import w1.i.a.b.k1.o_2;
import w1.i.a.b.k1.p;
import w1.i.a.b.k1.r;
import w1.i.a.b.r1.n;

public class DownloadTracker {
    /**
     * Copy-on-write, so a listener added or removed during a callback's loop does not disturb that
     * loop, which walks a snapshot.
     */
    public final CopyOnWriteArraySet<DownloadUpdateListener> listeners;
    public final HashMap<Uri, j> downloads;
    public final b0 downloadIndex;

    public DownloadTracker(o_2 downloadManager) {
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.a_5;
        DownloadTracker.DownloadManagerListener listener = new DownloadTracker.DownloadManagerListener();
        downloadManager.c.add(listener);
        l cursor;
        try {
            cursor = downloadIndex.a();
        } catch (IOException e) {
            // If the query fails, the constructor returns with the map empty, but the listener
            // stays registered and later callbacks still fill the map.
            n.c("DownloadTracker", "Failed to query downloads", e);
            return;
        }
        try {
            while (cursor.moveToNext()) {
                j download = ((w1.i.a.b.k1.h.b) cursor).a();
                downloads.put(download.a.c, download);
            }
        } catch (Throwable thrown) {
            // The cursor is closed on both paths; if closing fails while a read error is already
            // being thrown, the close error is attached to it as suppressed.
            try {
                ((w1.i.a.b.k1.h.b) cursor).a.close();
            } catch (Throwable suppressed) {
                thrown.addSuppressed(suppressed);
            }
            throw thrown;
        }
        ((w1.i.a.b.k1.h.b) cursor).a.close();
    }

    public r getDownload(Uri uri) {
        if (uri == null) {
            return null;
        } else {
            // Spaces are encoded before the lookup, so a URI like ".../my song.mp3" matches a key
            // stored as ".../my%20song.mp3".
            uri = Uri.parse(uri.toString().replaceAll(" ", "%20"));
            j download = downloads.get(uri);
            // A missing record, or one whose state field b is 4, yields null; otherwise the caller
            // gets the record's a field, not the record itself.
            boolean unavailable = download == null || download.b == 4;
            return unavailable ? null : download.a;
        }
    }

    public interface DownloadUpdateListener {
        void onDownloadUpdated(j download);
    }

    public class DownloadManagerListener implements o_2.d {
        @Override
        public void b(o_2 downloadManager, boolean b) {
            p.a(this, downloadManager, b);
        }

        @Override
        public void e(o_2 downloadManager, j download) {
            downloads.remove(download.a.c);
            for (DownloadTracker.DownloadUpdateListener listener : listeners) {
                listener.onDownloadUpdated(download);
            }
        }

        @Override
        public void f(o_2 downloadManager) {
            p.b(this, downloadManager);
        }

        @Override
        public void g(o_2 downloadManager) {
            p.c(this, downloadManager);
        }

        @Override
        public void c(o_2 manager, boolean loading) {
            p.e(this, manager, loading);
        }

        @Override
        public void d(o_2 manager, w1.i.a.b.l1.b requirements, int i) {
            p.d(this, manager, requirements, i);
        }

        @Override
        public void a(o_2 downloadManager, j download) {
            downloads.put(download.a.c, download);
            for (DownloadUpdateListener listener : listeners) {
                listener.onDownloadUpdated(download);
            }
        }
    }
}
