/*
 * Gives callers audio data: the constructor makes sure a shared AudioDatabase exists and keeps its
 * recently played DAO. Each fetch method creates a holder, wraps it in a listener, starts a
 * request on a lazily created shared API service, and returns the holder, which the listener later
 * fills. The two methods use different service classes held in different static fields, so each
 * service is created on its own first use.
 */
package app.audio.other;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.api.service.ApiService;
import app.api.service.RetryingCallback;
import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.api.RetryCallback;
import app.recentlyplayed.dao2.RecentlyPlayedDao;
import app.audio.util.AppUtils;
import app.audio.util.EncryptionUtil;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;
import r1.y.c.x;

import v1.w.k;

public final class AudioViewModel extends v1.q.a {

    /**
     * DAO taken from the shared database; it is set in the constructor.
     */
    public RecentlyPlayedDao audioDao;

    public AudioViewModel(Application application) {
        super(application);
        j.f(application, "application");
        j.f(application, "context");
        // The database is built only while AudioDatabase.instance is still unset, and later view
        // models reuse it; the builder targets master-app-audio.db and is given MIGRATION_1_2 and
        // MIGRATION_2_3.
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase audioDatabase = AudioDatabase.instance;
        if (audioDatabase != null) {
            this.audioDao = audioDatabase.recentlyPlayedDao();
        } else {
            j.m("database");
            throw null;
        }
    }

    /**
     * The id fills the {audio_id} placeholder of the request path; the returned holder starts
     * empty and receives its Response from TrackOrAlbumListener.
     */
    public final LiveData<Response<TrackAlbumData>> getAudioTrack(long audioId) {
        new v1.q.r();
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
        TrackOrAlbumListener trackOrAlbumListener = new TrackOrAlbumListener(liveData);
        j.f(trackOrAlbumListener, "listener");
        String path = r1.d0.j.u("audio/{audio_id}", "{audio_id}", String.valueOf(audioId), true);
        // Lazily create the shared service instance
        if (app.api.service.AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                app.api.service.AudioRepository.audioApiService = ApiService.Companion.create();
            }
        }
        ApiService audioApiService = app.api.service.AudioRepository.audioApiService;
        if (audioApiService == null) {
            j.m("audioApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // The first argument is derived from AppUtils and the request path, and the id is passed
        // with it; the RetryingCallback wraps the listener together with the values 0 and 2.
        audioApiService.getAudioTrack(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_API_HEADER_SECRET_/sb/v1/", path,
                "EncryptionUtil.SHA1(\"${o\u2026ts.HEADER_STRING}${api}\")"), audioId).N(new RetryingCallback<>(trackOrAlbumListener, 0, 2));
        return liveData;
    }

    public final LiveData<Response<TrackAlbumData>> getOtherAlbums(long albumId) {
        new v1.q.r();
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
        OtherAlbumTracksListener otherAlbumTracksListener = new OtherAlbumTracksListener(liveData);
        j.f(otherAlbumTracksListener, "listener");
        String path = r1.d0.j.u("audio/other-albums/{other_album_id}", "{other_album_id}", String.valueOf(albumId), true);
        // Lazily create the shared service instance
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService audioApiService = AudioRepository.audioApiService;
        if (audioApiService == null) {
            j.m("audioApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        audioApiService.getOtherAlbum(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_API_HEADER_SECRET_/sb/v1/", path,
                "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), albumId).enqueue(new RetryCallback<>(otherAlbumTracksListener, 0, 2));
        return liveData;
    }
}
