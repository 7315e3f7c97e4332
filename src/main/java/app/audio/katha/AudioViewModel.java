/*
 * Serves katha audio data to the UI. Construction opens the recently played DAO from a shared
 * AudioDatabase. Each fetch method creates a holder, starts an asynchronous request whose handler
 * receives that holder, and returns it at once. searchTrackAlbums delegates to
 * AudioRepository.fetchPlaylistItems. getKathaAlbum and getKatha instead build an endpoint path
 * from the id, create the shared AudioApiService lazily, derive a request header from the path,
 * and enqueue the call through a RetryCallback.
 */
package app.audio.katha;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.audio.api.AudioApiService;
import app.audio.api.AudioRepository;
import app.audio.api.RetryCallback;
import app.recentlyplayed.dao2.RecentlyPlayedDao;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.x;

public final class AudioViewModel extends v1.q.a {
    public RecentlyPlayedDao audioDao;

    public AudioViewModel(Application application) {
        super(application);
        // Builds the shared audio database on first use
        if (AudioDatabase.instance == null) {
            // The database file name, callback and migration are fixed here. The built instance is
            // kept in the static AudioDatabase.instance, so later view models skip this block and
            // reuse it.
            v1.w.k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.callback);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.migration},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        // audioDao is taken from the shared instance on every construction, whether or not this
        // call built it.
        audioDao = AudioDatabase.instance.recentlyPlayedDao();
    }

    public final LiveData<Response<TrackAlbumData>> searchTrackAlbums(long id, int page, int perPage, String orderBy, String order) {
        // The holder comes from w1.b.a.a.a.h, called with orderBy and order each paired with its
        // parameter name, twice over. The same holder is both given to the cache handler and
        // returned.
        v1.q.r liveData = w1.b.a.a.a.h(orderBy, "orderBy", order, "order", orderBy, "orderBy", order, "order");
        AudioRepository.INSTANCE.fetchPlaylistItems(id, page, perPage, orderBy, order, new TrackAlbumCacheHandler(liveData));
        return liveData;
    }

    public final LiveData<Response<TrackAlbumData>> getKathaAlbum(long id) {
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
        // The handler receives the same holder that is returned, which links the request's outcome
        // to the caller.
        TrackOrAlbumResultHandler resultHandler = new TrackOrAlbumResultHandler(liveData);
        // api is the endpoint path for this album, built from the template, its placeholder and
        // String.valueOf(id).
        String api = r1.d0.j.u("audio/katha-albums/{katha_album_id}", "{katha_album_id}", String.valueOf(id), true);
        // The service is stored in AudioRepository.audioApiService and reused by every later
        // request. Its creation runs inside a lock on the object that x.a returns for
        // AudioApiService.class.
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        StringBuilder stringBuilder = new StringBuilder();
        // The request header is derived from the header prefix and the endpoint path
        apiService.getKathaAlbum(w1.b.a.a.a.R(AppUtils.INSTANCE, stringBuilder, "_ExampleOrg_/sb/v1/", api,
                "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), id).enqueue(new RetryCallback<>(resultHandler, 0, 2));
        // enqueue does not block, so liveData is returned before any response has arrived. Callers
        // must observe it rather than read it immediately.
        return liveData;
    }

    /**
     * Follows the same steps as getKathaAlbum for a single katha. It uses the kathas path
     * template, a TrackOrAlbumDetailHandler and apiService.getKatha, with the same RetryCallback
     * arguments 0 and 2.
     */
    public final LiveData<Response<TrackAlbumData>> getKatha(long id) {
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
        TrackOrAlbumDetailHandler detailHandler = new TrackOrAlbumDetailHandler(liveData);
        // The path uses the {katha_id} placeholder and the id as text.
        String api = r1.d0.j.u("audio/kathas/{katha_id}", "{katha_id}", String.valueOf(id), true);
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        StringBuilder stringBuilder = new StringBuilder();
        apiService.getKatha(w1.b.a.a.a.R(AppUtils.INSTANCE, stringBuilder, "_ExampleOrg_/sb/v1/", api,
                "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), id).enqueue(new RetryCallback<>(detailHandler, 0, 2));
        // As in getKathaAlbum, the holder is returned before the enqueued call completes.
        return liveData;
    }
}
