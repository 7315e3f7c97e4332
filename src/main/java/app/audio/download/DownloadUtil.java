/*
 * Lazily builds one shared set of download objects kept in static fields: a database provider, a
 * download index over it, the cache from AudioNavigation, a data source factory, a downloader
 * factory, the manager and the tracker. getDownloadManager and getDownloadTracker run initialize
 * when no manager exists yet. getDownloadStatus and getStatusForUrl read the tracker's map and the
 * manager's l list, and turn what they find into a label paired with the caller's id through
 * createStatus.
 */
package app.audio.download;

import android.content.Context;
import android.net.Uri;

import app.res.StringResources;

import java.io.File;
import java.io.IOException;

import r1.k;

import v1.z.t;

import w1.i.a.b.k1.o_2;
import w1.i.a.b.q1.u;
import w1.i.a.b.q1.z;
import w1.i.a.b.r1.d0;

public final class DownloadUtil {
    public static o_2 downloadManager;
    public static DownloadTracker downloadTracker;
    public static w1.i.a.b.d1.b databaseProvider;
    public static w1.i.a.b.q1.i0.b downloadCache;
    public static File downloadDirectory;

    public static final DownloadUtil instance = new DownloadUtil();

    public final z.b createDataSourceFactory(Context context) {
        return new u(d0.N(context, context.getString(StringResources.app_name)),
                null, 8000, 8000, false);
    }

    /**
     * Holds the instance lock while building. The provider is kept across calls, but each call
     * makes a new index, manager and tracker and replaces the stored ones.
     */
    public final void initialize(Context context) {
        synchronized(this) {
            if (databaseProvider == null) {
                databaseProvider = new w1.i.a.b.d1.c(context);
            }
            w1.i.a.b.d1.b provider = databaseProvider;
            if (provider != null) {
                w1.i.a.b.k1.h downloadIndex = new w1.i.a.b.k1.h(provider);
                // Both files, "actions" with completed false and "tracked_actions" with true, go
                // to t.x1 with the new index before the manager is built on that same index.
                saveActions(context, "actions", downloadIndex, false);
                saveActions(context, "tracked_actions", downloadIndex, true);

                w1.i.a.b.q1.i0.b cache = getDownloadCache(context);
                z.b dataSourceFactory = createDataSourceFactory(context);
                w1.i.a.b.k1.u constructorHelper = new w1.i.a.b.k1.u(cache, dataSourceFactory);
                w1.i.a.b.k1.i downloaderFactory = new w1.i.a.b.k1.i(constructorHelper);

                downloadManager = new o_2(context, downloadIndex, downloaderFactory);

                downloadTracker = new DownloadTracker(downloadManager);
            } else {
                r1.y.c.j.m("databaseProvider");
                throw null;
            }
        }
    }

    public final void saveActions(Context context, String fileName, w1.i.a.b.k1.h downloadIndex, boolean completed) {
        try {
            // The directory is resolved only on the first call and then cached: the external app
            // files directory, or the internal files directory when the external one is null.
            if (downloadDirectory == null) {
                downloadDirectory = context.getExternalFilesDir(null);
                if (downloadDirectory == null) {
                    downloadDirectory = context.getFilesDir();
                }
            }
            // An IOException for one file is swallowed, so initialize goes on to the other file
            // and to building the manager.
            t.x1(new File(downloadDirectory, fileName), null, downloadIndex, true, completed);
        } catch (IOException e) {
            // ignored
        }
    }

    public final w1.i.a.b.q1.i0.b getDownloadCache(Context context) {
        synchronized(this) {
            downloadCache = AudioNavigation.INSTANCE.getCache(context);
            if (downloadCache != null) {
                return downloadCache;
            } else {
                r1.y.c.j.m("downloadCache");
                throw null;
            }
        }
    }

    public final o_2 getDownloadManager(Context context) {
        r1.y.c.j.f(context, "context");
        if (downloadManager == null) {
            initialize(context);
        }
        o_2 manager = downloadManager;
        if (manager != null) {
            return manager;
        } else {
            r1.y.c.j.m("downloadManager");
            throw null;
        }
    }

    public final DownloadTracker getDownloadTracker(Context context) {
        r1.y.c.j.f(context, "context");
        // Checks downloadManager rather than downloadTracker; initialize sets both in the same
        // locked block, the tracker right after the manager.
        if (downloadManager == null) {
            initialize(context);
        }
        DownloadTracker tracker = downloadTracker;
        if (tracker != null) {
            return tracker;
        } else {
            r1.y.c.j.m("downloadTracker");
            throw null;
        }
    }

    public final k<String, Long> getDownloadStatus(Context context, String url, Long id) {
        r1.y.c.j.f(context, "context");
        // If the tracker map is empty, the answer comes from getStatusForUrl. When records exist,
        // a URL whose record has h.b above 99, such as 99.5 or 100, is "Downloaded", and any other
        // record for that URL is settled by getStatusForUrl. A null URL, or one with no record,
        // gives "Start Download".
        int size = getDownloadTracker(context).downloads.size();
        if (size > 0) {
            if (url != null) {
                w1.i.a.b.k1.j download = getDownloadTracker(context).downloads.get(Uri.parse(url));
                if (download != null) {
                    if (download.h.b > 99d) {
                        return createStatus("Downloaded", id);
                    } else {
                        createStatus("Resume Download", id);
                        return getStatusForUrl(context, url, id);
                    }
                }
            }
            return createStatus("Start Download", id);
        } else {
            return getStatusForUrl(context, url, id);
        }
    }

    public final k<String, Long> getStatusForUrl(Context context, String url, Long id) {
        // Unlike the getters above, this does not run initialize; with no manager yet it ends in
        // r1.y.c.j.m followed by throw null.
        if (downloadManager == null) {
            r1.y.c.j.m("downloadManager");
            throw null;
        }
        if (downloadManager.l.size() > 0) {
            int size = downloadManager.l.size();
            // Scans the manager's l list for an entry whose a.c equals the parsed URL. For that
            // entry, the tracker's record for the URL picks the label; if the tracker has no
            // record, the scan goes on.
            for (int i = 0; i < size; i++) {
                w1.i.a.b.k1.j current = (w1.i.a.b.k1.j) downloadManager.l.get(i);
                r1.y.c.j.b(current, "downloadManager.currentDownloads[i]");
                if (url != null && url.length() > 0 && r1.y.c.j.a(current.a.c, Uri.parse(url))
                        && getDownloadTracker(context).downloads.size() > 0
                        && r1.y.c.j.a(current.a.c, Uri.parse(url))) {
                    w1.i.a.b.k1.j tracked = getDownloadTracker(context).downloads.get(Uri.parse(url));
                    if (tracked != null) {
                        // State to label: 0 is "Download In Queue", 1 is "Resume Download", 2 is
                        // "Pause Download", 3 is "Downloaded" and 4 is "Retry Download". Any other
                        // state leaves the switch and the scan continues.
                        switch (tracked.b) {
                            case 2:
                                return createStatus("Pause Download", id);
                            case 3:
                                return createStatus("Downloaded", id);
                            case 1:
                                return createStatus("Resume Download", id);
                            case 0:
                                return createStatus("Download In Queue", id);
                            case 4:
                                return createStatus("Retry Download", id);
                            default:
                                break;
                        }
                    }
                }
            }
        }
        return createStatus("Start Download", id);
    }

    /**
     * Pairs the status with the id for the six labels listed; any other string returns null. Every
     * call in this class passes one of the six, so here the result is never null, and a null id is
     * passed through unchanged.
     */
    public final k<String, Long> createStatus(String status, Long id) {
        switch(status) {
            case "Start Download":
                return new k<String, Long>(status, id);
            case "Resume Download":
                return new k<String, Long>(status, id);
            case "Pause Download":
                return new k<String, Long>(status, id);
            case "Download In Queue":
                return new k<String, Long>(status, id);
            case "Retry Download":
                return new k<String, Long>(status, id);
            case "Downloaded":
                return new k<String, Long>(status, id);
            default:
                return null;
        }
    }
}
