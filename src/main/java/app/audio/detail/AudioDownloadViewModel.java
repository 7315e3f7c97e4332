/*
 * Opens the shared audio database on construction, takes three DAOs from it, and answers
 * downloaded-track lookups through the track-info DAO. The database instance is a static field of
 * AudioDatabase that every caller shares. Whichever check finds it null builds it, with
 * AudioDatabase.callback and AudioDatabase.migration attached, and later callers reuse that
 * instance.
 */
package app.audio.detail;

import android.app.Application;

import java.util.List;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioGroupDao;
import app.audio.dao.AudioTrackDao;
import app.audio.dao.AudioTrackDaoImpl;
import app.util.Helpers;

public final class AudioDownloadViewModel extends v1.q.a {
    /**
     * Set from downloadDao(). DismissAndReloadListener clears it with deleteAll before a reload.
     */
    public AudioDao audioTrackDao;
    public AudioTrackDao trackInfoDao;
    /**
     * Set from downloadQueueDao().
     */
    public AudioGroupDao albumDao;

    public AudioDownloadViewModel(Application application) {
        super(application);
        // The database singleton is created lazily before each DAO lookup
        if (AudioDatabase.instance == null) {
            v1.w.k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.callback);
            AudioDatabase.instance = (AudioDatabase) Helpers.buildDatabase(
                    builder, new v1.w.y.a[]{AudioDatabase.migration}, "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database = AudioDatabase.instance;
        this.audioTrackDao = database.downloadDao();
        // Same guard as before the first lookup. It builds again only if the shared instance is
        // still null at this point; otherwise it reuses the instance.
        if (AudioDatabase.instance == null) {
            v1.w.k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.callback);
            AudioDatabase.instance = (AudioDatabase) Helpers.buildDatabase(
                    builder, new v1.w.y.a[]{AudioDatabase.migration}, "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database2 = AudioDatabase.instance;
        this.trackInfoDao = database2.trackInfoDao();
        if (AudioDatabase.instance == null) {
            v1.w.k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.callback);
            AudioDatabase.instance = (AudioDatabase) Helpers.buildDatabase(
                    builder, new v1.w.y.a[]{AudioDatabase.migration}, "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database3 = AudioDatabase.instance;
        this.albumDao = database3.downloadQueueDao();
    }

    public final List<AudioTrackDownloadedInfo> getAudioTrackDownloadedInfoData(String postType, String entityType, long entityId) {
        // The cast requires trackInfoDao to be an AudioTrackDaoImpl; any other implementation
        // throws ClassCastException here.
        return ((AudioTrackDaoImpl) this.trackInfoDao).findByTypeAndEntity(postType, entityType, entityId);
    }
}
