/*
 * Opens the local audio database on first use, keeps its recently-played DAO, and starts network
 * requests for one dhun or one dhun album. Each fetch makes a fresh liveData, wraps a listener
 * around it, makes sure the AudioApiService held statically in AudioRepository exists, and
 * enqueues the call. The liveData is returned at once and gets a Response only when the listener
 * is called. The database instance and the API service are static, so every AudioViewModel shares
 * them.
 */
package app.audio.dhun;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.api.RetryCallback;
import app.recentlyplayed.dao2.RecentlyPlayedDao;
import app.audio.util.AppUtils;

import r1.y.c.x;

import v1.q.r;

public final class AudioViewModel extends v1.q.a {
    /**
     * Set in the constructor from the shared AudioDatabase instance.
     */
    public RecentlyPlayedDao audioDao;

    public AudioViewModel(Application application) {
        super(application);
        r1.y.c.j.f(application, "application");
        r1.y.c.j.f(application, "context");
        // The database is built only while the static instance is null, so later view models reuse
        // it and the file name and migrations matter only for that first build.
        if (AudioDatabase.instance == null) {
            v1.w.k.a databaseBuilder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            databaseBuilder.a(AudioDatabase.MIGRATION_1_2);
            // MIGRATION_1_2 is added to the builder above and MIGRATION_2_3 is passed in here; the
            // result is cast to AudioDatabase and stored in the static field.
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(databaseBuilder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3}, "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database = AudioDatabase.instance;
        if (database == null) {
            r1.y.c.j.m("database");
            // throw null raises a NullPointerException, so the constructor never finishes without
            // a database.
            throw null;
        }
        this.audioDao = database.recentlyPlayedDao();
    }

    public final LiveData<Response<TrackAlbumData>> fetchDhun(long dhunId) {
        r<Response<TrackAlbumData>> liveData = new r<>();
        TrackOrAlbumDetailListener trackOrAlbumDetailListener = new TrackOrAlbumDetailListener(liveData);
        r1.y.c.j.f(trackOrAlbumDetailListener, "listener");
        String path = r1.d0.j.u("audio/dhuns/{dhun_id}", "{dhun_id}", String.valueOf(dhunId), true);
        // Lazily create the shared API service
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        // Both fetch methods read this same static field, so whichever runs first creates the
        // service and the other reuses it.
        AudioApiService apiService = AudioRepository.audioApiService;
        if (apiService == null) {
            r1.y.c.j.m("audioApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // The request's first argument is built from AppUtils, the prefix and the filled path.
        // Enqueueing lets this method return before any result arrives.
        apiService.getDhun(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_PelleTro_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), dhunId).enqueue(new RetryCallback<>(trackOrAlbumDetailListener, 0, 2));
        // Starts with no value; observers later get a Response whose second slot holds the dhun,
        // because TrackOrAlbumDetailListener fills that slot and leaves the first one null.
        return liveData;
    }

    public final LiveData<Response<TrackAlbumData>> fetchDhunAlbum(long albumId) {
        r<Response<TrackAlbumData>> liveData = new r<>();
        TrackOrAlbumListener trackOrAlbumListener = new TrackOrAlbumListener(liveData);
        r1.y.c.j.f(trackOrAlbumListener, "listener");
        String path = r1.d0.j.u("audio/dhun-albums/{dhun_album_id}", "{dhun_album_id}", String.valueOf(albumId), true);
        // Lazily create the shared API service
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        if (apiService == null) {
            r1.y.c.j.m("audioApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // Same shape as fetchDhun but for the album endpoint; TrackOrAlbumListener also puts its
        // payload in the second slot of the Response.
        apiService.getDhunAlbum(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_PelleTro_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), albumId).enqueue(new RetryCallback<>(trackOrAlbumListener, 0, 2));
        return liveData;
    }
}
