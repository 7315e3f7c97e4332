/*
 * Android service that drives audio downloads. It turns start, pause and cancel intents into calls
 * on the download manager, and it polls the manager once a second to post a notification and a
 * local progress broadcast for each active download. When a download completes, it moves the
 * matching track from the queue table to the downloaded table and starts the next queued track.
 * onCreate must run first to obtain the manager and tracker. onStartCommand then opens the DAOs
 * and registers the service as a tracker listener, so update callbacks arrive only once the DAOs
 * are set.
 */
package org.pelletro.satsangapp.audio.player;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioTrackDao;
import app.audio.dao.AudioTrackDaoImpl2;
import app.audio.download.Assertions;
import app.audio.download.AudioNavigation;
import app.audio.download.DownloadState;
import app.audio.download.DownloadTracker;
import app.audio.download.DownloadUtil;
import app.audio.notification.DownloadNotificationTask;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import r1.y.c.j;

import v1.w.k;
import v1.w.y.a;

import w1.i.a.b.k1.o_2;
import w1.i.a.b.k1.r;
import w1.i.a.b.k1.s;

public class AudioDownloadService extends s implements DownloadTracker.DownloadUpdateListener {
    /**
     * Notification channel id created on Android O and later; the poll passes it to each
     * notification.
     */
    public static String channelId = "1017";
    /**
     * Action of the local broadcast that carries per-download progress; receivers must register
     * for this exact string.
     */
    public static String downloadProgressAction = "DownloadProgressBroadcastEvent";
    /**
     * Static, so at most one poll is scheduled at a time; it captures the service instance that
     * created it, and onDestroy clears it so that the next onStartCommand builds a fresh one.
     */
    public static Runnable refreshRunnable;
    public DownloadTracker downloadTracker;
    public o_2 downloader;
    public AudioTrackDao trackDao;
    public AudioDao queueDao;
    public static int notificationId = 1001;
    /**
     * Handler() binds to the looper of the thread that constructs it, which for a service is the
     * main thread, so the poll runs there.
     */
    public Handler handler = new Handler();
    public String tag = "AudioDownloadService";

    @SuppressLint({"NewApi"})
    public AudioTrackInfo findTrackByAudioFile(String str) {
        Context applicationContext = this.getApplicationContext();
        // lazily build the shared audio database
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(applicationContext, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database = AudioDatabase.instance;
        // The cast needs downloadDao to return an AudioTrackDaoImpl2; its database handle and list
        // converters are used directly below instead of a DAO query method.
        AudioTrackDaoImpl2 dao = (AudioTrackDaoImpl2) database.downloadDao();
        v1.w.s query = v1.w.s.g("SELECT * FROM AudioTrackInfo", 0);
        dao.__db.b();
        Cursor cursor = v1.w.z.b.b(dao.__db, query, false, null);
        ArrayList<AudioTrackInfo> list;
        try {
            // Column positions are looked up once by name, so the loop below reads each row by
            // index.
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int audioIdIndex = v1.b.k.k.e.K(cursor, "audioId");
            int nameIndex = v1.b.k.k.e.K(cursor, "name");
            int createDateIndex = v1.b.k.k.e.K(cursor, "createDate");
            int createDateGmtIndex = v1.b.k.k.e.K(cursor, "createDateGmt");
            int contentIndex = v1.b.k.k.e.K(cursor, "content");
            int titleIndex = v1.b.k.k.e.K(cursor, "title");
            int postStatusIndex = v1.b.k.k.e.K(cursor, "postStatus");
            int modifiedDateIndex = v1.b.k.k.e.K(cursor, "modifiedDate");
            int modifiedDateGmtIndex = v1.b.k.k.e.K(cursor, "modifiedDateGmt");
            int postTypeIndex = v1.b.k.k.e.K(cursor, "postType");
            int thumbnailsIndex = v1.b.k.k.e.K(cursor, "thumbnails");
            int oratorIndex = v1.b.k.k.e.K(cursor, "orator");
            int oratorIdIndex = v1.b.k.k.e.K(cursor, "oratorId");
            int authorIndex = v1.b.k.k.e.K(cursor, "author");
            int authorIdIndex = v1.b.k.k.e.K(cursor, "authorId");
            int lyricistIndex = v1.b.k.k.e.K(cursor, "lyricist");
            int lyricistIdIndex = v1.b.k.k.e.K(cursor, "lyricistId");
            int singerIndex = v1.b.k.k.e.K(cursor, "singer");
            int singerIdIndex = v1.b.k.k.e.K(cursor, "singerId");
            int audioFileIndex = v1.b.k.k.e.K(cursor, "audioFile");
            int releaseDateIndex = v1.b.k.k.e.K(cursor, "releaseDate");
            int trackTimeIndex = v1.b.k.k.e.K(cursor, "trackTime");
            int granthIndex = v1.b.k.k.e.K(cursor, "granth");
            int languageIndex = v1.b.k.k.e.K(cursor, "language");
            int viewCountIndex = v1.b.k.k.e.K(cursor, "viewCount");
            int gujaratiPostTitleIndex = v1.b.k.k.e.K(cursor, "gujaratiPostTitle");
            int entityTypeIndex = v1.b.k.k.e.K(cursor, "entityType");
            int entityTypeIdIndex = v1.b.k.k.e.K(cursor, "entityTypeId");
            int downloadStatusIndex = v1.b.k.k.e.K(cursor, "downloadStatus");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long audioId = cursor.getLong(audioIdIndex);
                String name = cursor.getString(nameIndex);
                String createDate = cursor.getString(createDateIndex);
                String createDateGmt = cursor.getString(createDateGmtIndex);
                String content = cursor.getString(contentIndex);
                String title = cursor.getString(titleIndex);
                String postStatus = cursor.getString(postStatusIndex);
                String modifiedDate = cursor.getString(modifiedDateIndex);
                String modifiedDateGmt = cursor.getString(modifiedDateGmtIndex);
                String postType = cursor.getString(postTypeIndex);
                String thumbnailsValue = cursor.getString(thumbnailsIndex);
                // List columns are stored as text and parsed back by the DAO's converters; the
                // same pattern repeats for each name and id list below.
                List<Thumbnail> thumbnails = dao.__listConverters.parseThumbnailList(thumbnailsValue);
                String oratorValue = cursor.getString(oratorIndex);
                List<String> orator = dao.__listConverters.parseStringList(oratorValue);
                String oratorIdValue = cursor.getString(oratorIdIndex);
                List<Long> oratorId = dao.__listConverters.parseLongList(oratorIdValue);
                String authorValue = cursor.getString(authorIndex);
                List<String> author = dao.__listConverters.parseStringList(authorValue);
                String authorIdValue = cursor.getString(authorIdIndex);
                List<Long> authorId = dao.__listConverters.parseLongList(authorIdValue);
                String lyricistValue = cursor.getString(lyricistIndex);
                List<String> lyricist = dao.__listConverters.parseStringList(lyricistValue);
                String lyricistIdValue = cursor.getString(lyricistIdIndex);
                List<Long> lyricistId = dao.__listConverters.parseLongList(lyricistIdValue);
                String singerValue = cursor.getString(singerIndex);
                List<String> singer = dao.__listConverters.parseStringList(singerValue);
                String singerIdValue = cursor.getString(singerIdIndex);
                List<Long> singerId = dao.__listConverters.parseLongList(singerIdValue);
                String audioFile = cursor.getString(audioFileIndex);
                String releaseDate = cursor.getString(releaseDateIndex);
                String trackTime = cursor.getString(trackTimeIndex);
                String granth = cursor.getString(granthIndex);
                String language = cursor.getString(languageIndex);
                String viewCount = cursor.getString(viewCountIndex);
                String gujaratiPostTitle = cursor.getString(gujaratiPostTitleIndex);
                String entityType = cursor.getString(entityTypeIndex);
                // entityTypeId is checked with isNull so that a missing value stays null rather
                // than becoming a number.
                Long entityTypeId = cursor.isNull(entityTypeIdIndex) ? null : Long.valueOf(cursor.getLong(entityTypeIdIndex));
                String downloadStatus = cursor.getString(downloadStatusIndex);
                list.add(new AudioTrackInfo(id, audioId, name, createDate, createDateGmt, content, title, postStatus,
                        modifiedDate, modifiedDateGmt, postType, thumbnails, orator, oratorId, author, authorId,
                        lyricist, lyricistId, singer, singerId, audioFile, releaseDate, trackTime, granth, language,
                        viewCount, gujaratiPostTitle, entityType, entityTypeId, downloadStatus));
            }
        } finally {
            // Runs even if a row fails to map, so the cursor is closed and the query released on
            // every path.
            cursor.close();
            query.h();
        }
        Iterator it = list.iterator();
        do {
            for (; it.hasNext(); ) {
                AudioTrackInfo next = (AudioTrackInfo) it.next();
                // A row whose audioFile is null makes requireNonNull throw NullPointerException;
                // the first case-insensitive match wins, e.g. "Track.MP3" matches a stored
                // "track.mp3".
                if (Objects.requireNonNull(next.getAudioFile()).equalsIgnoreCase(str)) {
                    return next;
                }
            }
            return null;
        } while (true);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the tracker and cancels any pending poll before the service goes away;
        // nulling the static runnable lets the next onStartCommand create and post a new one.
        DownloadTracker dd = AudioDownloadService.this.downloadTracker;
        if (dd != null) {
            dd.listeners.remove(AudioDownloadService.this);
        }
        this.handler.removeCallbacks(refreshRunnable);
        refreshRunnable = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both DAOs come from the one shared database instance; the second null check normally
        // finds it already set by the first.
        Context applicationContext = this.getApplicationContext();
        j.f(applicationContext, "context");
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(applicationContext, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase trackDatabase = AudioDatabase.instance;
        this.trackDao = trackDatabase.trackInfoDao();

        applicationContext = this.getApplicationContext();
        j.f(applicationContext, "context");
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(applicationContext, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase queueDatabase = AudioDatabase.instance;
        this.queueDao = queueDatabase.downloadDao();

        // Registering only after the DAOs are assigned means onDownloadUpdated can rely on them.
        this.downloadTracker.listeners.add(AudioDownloadService.this);
        // intent is null when the system restarts the service after killing it, because this
        // method returns 1 (START_STICKY); only the poll set-up below then runs.
        if (intent != null) {
            Uri intentUri = intent.getData();
            // Finds the download by the intent's data URI; a URI with no download gives null, and
            // each branch below then does nothing.
            r download = this.downloadTracker.getDownload(intentUri);
            // An intent without an action throws NullPointerException here.
            String action = Objects.requireNonNull(intent.getAction());
            int header = -1;
            // The switch on the hash, confirmed with equals, picks a branch index; any other
            // action, or a different string with the same hash, leaves header at -1, and no branch
            // runs.
            switch (action.hashCode()) {
                case -1720783870:
                    if (action.equals("EXO_DOWNLOAD_PAUSE")) {
                        header = 0;
                    }
                    break;
                case -1717466514:
                    if (action.equals("EXO_DOWNLOAD_START")) {
                        header = 1;
                    }
                    break;
                case 2117872078:
                    if (action.equals("EXO_DOWNLOAD_CANCEL")) {
                        header = 2;
                    }
                    break;
            }
            switch (header) {
                case 0:
                    // Pause passes 1 and start passes 0 to downloader.a for the same download.
                    if (download != null)
                        this.downloader.a(download, 1);
                    break;
                case 1:
                    if (download != null)
                        this.downloader.a(download, 0);
                    break;
                case 2:
                    if (download != null) {
                        // ask the download manager to remove this download
                        o_2 manager = this.downloader;
                        // Removal goes through the download's a_5 value rather than through
                        // downloader.a.
                        String downloadId = download.a_5;
                        manager.removeDownload(downloadId);
                    }
                    break;
            }

        }
        j.f("onStartCommand", "msg");
        // Only the first start command, or the first one after onDestroy, builds and posts the
        // poll; later ones leave the running poll alone.
        if (refreshRunnable == null) {
            refreshRunnable = new Runnable() {
                public void run() {
                    Context con = AudioDownloadService.this.getApplicationContext();
                    // Each tick looks at the manager's l collection: when it is empty the poll
                    // stops, and otherwise every entry in state 2 gets a notification and a
                    // progress broadcast.
                    if (AudioDownloadService.this.downloader.l.size() > 0) {

                        boolean downloading = false;
                        Iterator iterator = AudioDownloadService.this.downloader.l.iterator();
                        while (iterator.hasNext()) {
                            final w1.i.a.b.k1.j download = (w1.i.a.b.k1.j) iterator.next();
                            // 2 = downloading
                            if (download.b == 2) {
                                downloading = true;

                                NotificationManager notificationManager = (NotificationManager) con.getSystemService(con.NOTIFICATION_SERVICE);

                                // Notification channels exist only from Android O; creating the
                                // same channel id again on each tick still leaves a single
                                // channel.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                    NotificationChannel channel = new NotificationChannel(AudioDownloadService.this.channelId, "Adaptive Exo Download", NotificationManager.IMPORTANCE_LOW);

                                    channel.setDescription("Adaptive Exoplayer video Download");

                                    channel.enableVibration(false);

                                    ((NotificationManager) con.getSystemService(con.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

                                }

                                // Each intent carries the download's URI as data, which
                                // onStartCommand passes to getDownload to find the download again.
                                Intent startIntent = new Intent(con, AudioDownloadService.class);
                                startIntent.setAction("EXO_DOWNLOAD_START");
                                startIntent.setData(download.a.c);

                                Intent pauseIntent = new Intent(con, AudioDownloadService.class);
                                pauseIntent.setAction("EXO_DOWNLOAD_PAUSE");
                                pauseIntent.setData(download.a.c);
                                // Pause and cancel share request code 100 but differ in action and
                                // data, so each download gets its own pair of PendingIntents.
                                PendingIntent pi_pause = PendingIntent.getService(AudioDownloadService.this, 100, pauseIntent, 0);


                                Intent removeIntent = new Intent(con, AudioDownloadService.class);
                                removeIntent.setData(download.a.c);
                                removeIntent.setAction("EXO_DOWNLOAD_CANCEL");
                                PendingIntent pi_remove = PendingIntent.getService(AudioDownloadService.this, 100, removeIntent, 0);

                                // findTrackByAudioFile queries the database, so it runs on a new
                                // thread; postNotification then hands the notification work back
                                // to the main looper.
                                Thread workerThread = new Thread(() -> postNotification(download, con, AudioDownloadService.this.channelId, pi_pause, pi_remove, notificationManager));
                                workerThread.start();

                                // download.a.a_5 is the same value that findTrackByAudioFile
                                // matches against a track's audioFile; download.h.b goes out as
                                // the progress extra.
                                Intent intent = new Intent(AudioDownloadService.downloadProgressAction);
                                intent.putExtra("downloadUrl", download.a.a_5);
                                intent.putExtra("downloadProgress", download.h.b);
                                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AudioDownloadService.this).sendBroadcast(intent);


                            }
                        }
                        // When downloads are present but none is in state 2, the foreground
                        // notification is dropped while polling continues every second.
                        if (!downloading) {
                            AudioDownloadService.this.stopForeground(true);
                        }
                    } else {
                        AudioDownloadService.this.stopForeground(true);
                        AudioDownloadService.this.handler.removeCallbacks(AudioDownloadService.refreshRunnable);
                        // Nothing left to watch: the poll stops here, and onDownloadUpdated starts
                        // it again when a download comes in.
                        return;
                    }

                    // Reschedules this same runnable, which gives a one-second poll for as long as
                    // the manager's l collection is non-empty.
                    AudioDownloadService.this.handler.postDelayed(this, 1000L);
                }
            };

            this.handler.post(refreshRunnable);
        }
        return 1;
    }

    /**
     * The tracker calls this for every state change of a download; the work after the poll restart
     * runs on a new thread because it reads and writes the database.
     */
    @Override
    public void onDownloadUpdated(w1.i.a.b.k1.j download) {
        // Restarts the progress poll, which stops once no download remains.
        if (refreshRunnable != null) {
            // Removing before posting keeps a single pending copy, so repeated updates do not
            // stack extra polls; a null runnable, before onStartCommand or after onDestroy, is
            // left alone.
            this.handler.removeCallbacks(refreshRunnable);
            this.handler.post(refreshRunnable);
        }
        new Thread(() -> {
            if (download.b == 3) {
                Assertions.validateMessage(" Notification STATE_COMPLETED");
                // The finished download's a_5 value is matched case-insensitively against track
                // audioFile names; with no match, the thread ends without touching the tables.
                AudioTrackInfo trackMatchedByAudioFileName = this.findTrackByAudioFile(download.a.a_5);
                if (trackMatchedByAudioFileName == null) {
                    return;
                }

                AudioTrackDownloadedInfo audioTrackDownloadedInfo = AudioNavigation.INSTANCE.toAudioTrackDownloadedInfo(trackMatchedByAudioFileName);
                // Inserting into the downloaded table before deleting from the queue means a
                // failure between the two leaves the track in both tables rather than in neither.
                this.trackDao.insert(audioTrackDownloadedInfo);
                audioTrackDownloadedInfo.getAudioFile();
                this.queueDao.deleteByAudioFile(download.a.a_5);

                boolean status;
                // Each pass takes one row in DOWNLOAD_QUEUE state. If the manager already reports
                // it completed, it is moved as above and the loop repeats. Otherwise it is handed
                // to AudioNavigation.download and the loop ends, so the next queued row waits for
                // that download's own completion event. When no queued row is left, the loop also
                // ends.
                do {
                    status = false;
                    AudioTrackInfo pendingObject = this.queueDao.findByDownloadStatus(DownloadState.DOWNLOAD_QUEUE.getValue());
                    if (pendingObject != null) {
                        DownloadState downloadState = AudioNavigation.INSTANCE.getDownloadState(pendingObject.getAudioFile(), downloader, downloadTracker);
                        Assertions.validateMessage("Pending Status -" + downloadState + ", trackStatus=" + pendingObject.getDownloadStatus());
                        if (downloadState.getValue().equals(DownloadState.DOWNLOAD_COMPLETED.getValue())) {
                            AudioTrackDownloadedInfo audioTrackDownloadedInfo1 = AudioNavigation.INSTANCE.toAudioTrackDownloadedInfo(pendingObject);
                            this.trackDao.insert(audioTrackDownloadedInfo1);
                            audioTrackDownloadedInfo1.getAudioFile();
                            Assertions.validateMessage("audioTrackDownloadedInfo1 -" + audioTrackDownloadedInfo1);
                            this.queueDao.deleteByAudioFile(audioTrackDownloadedInfo1.getAudioFile());
                            status = true;
                        } else {
                            AudioNavigation.INSTANCE.download(AudioDownloadService.this.getApplicationContext(), pendingObject.getAudioFile(), null, this.downloader, this.downloadTracker, false);
                        }
                    }
                } while (status);
            } else if (download.b == 2) {
                Assertions.validateMessage(" Notification STATE_DOWNLOADING");

            } else if (download.b == 4) {
                Assertions.validateMessage(" Notification STATE_FAILED");
            } else if (download.b == 0) {
                Assertions.validateMessage(" Notification STATE_QUEUED");
            } else if (download.b == 5) {
                Assertions.validateMessage(" Notification STATE_REMOVING");
            } else if (download.b == 7) {
                Assertions.validateMessage(" Notification STATE_RESTARTING");
            } else if (download.b == 1) {
                Assertions.validateMessage(" Notification STATE_STOPPED");
            }
        }).start();
    }

    public void postNotification(final w1.i.a.b.k1.j download, final Context con, final String channelId, final PendingIntent pi_pause, final PendingIntent pi_remove, final NotificationManager notificationManager) {
        // Runs on a worker thread: it does the database lookup here and posts
        // DownloadNotificationTask to the main looper with the found track, which may be null.
        AudioTrackInfo trackMatchedByAudioFileName = this.findTrackByAudioFile(download.a.a_5);
        new Handler(Looper.getMainLooper()).post(new DownloadNotificationTask(this, download, con, channelId, trackMatchedByAudioFileName, pi_pause, pi_remove, notificationManager));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager and tracker come from the shared DownloadUtil instance; they must be set
        // before onStartCommand and the poll use them.
        this.downloader = DownloadUtil.instance.getDownloadManager(this.getApplicationContext());
        this.downloader.f(1);
        this.downloadTracker = DownloadUtil.instance.getDownloadTracker(this.getApplicationContext());
    }

    public AudioDownloadService() {
        super(0);
    }
}
