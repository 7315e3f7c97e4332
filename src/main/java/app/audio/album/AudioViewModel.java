/*
 * Gives screens access to audio data: the constructor opens the shared audio database once and
 * takes its recently-played DAO, and three lookup methods start network requests. Each lookup
 * creates a new holder, hands it to a listener, starts an asynchronous request that will report to
 * that listener, and returns the holder at once. Callers therefore get no value until the listener
 * writes the outcome. searchTracks goes through AudioRepository, while fetchAlbum and fetchKirtan
 * build an endpoint path from the id, create the shared AudioApiService on first use, and enqueue
 * the call wrapped in a RetryCallback.
 */
package app.audio.album;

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

import r1.y.c.j;
import r1.y.c.x;

import v1.q.r;

public final class AudioViewModel extends v1.q.a {
    /**
     * DAO for recently played entries, taken from the shared database when the view model is
     * built.
     */
    public RecentlyPlayedDao audioDao;

    public AudioViewModel(Application application) {
        super(application);
        j.f(application, "application");
        j.f(application, "context");
        // Build the shared audio database on first use
        if (AudioDatabase.instance == null) {
            // The Room builder targets the file "master-app-audio.db" and gets the database
            // callback before the migration is added and the database is built.
            v1.w.k.a builder = v1.b.k.k.e.w(application, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.callback);
            // Storing the built database in the static AudioDatabase.instance makes every later
            // view model reuse it instead of opening another one.
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.migration},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database = AudioDatabase.instance;
        if (database == null) {
            j.m("database");
            throw null;
        }
        this.audioDao = database.recentlyPlayedDao();
    }

    public final LiveData<Response<TrackAlbumData>> searchTracks(
            String q, int page, int limit, String sortBy, String sortOrder) {
        r<Response<TrackAlbumData>> rVar =
                w1.b.a.a.a.h(sortBy, "orderBy", sortOrder, "order", sortBy, "orderBy", sortOrder, "order");
        // The listener holds rVar, so the search result reaches callers only through the holder
        // returned below.
        TrackAlbumResultListener listener = new TrackAlbumResultListener(rVar);

        // All query, paging and sort arguments are passed to the repository unchanged.
        AudioRepository.INSTANCE.fetchKirtanAlbums(q, page, limit, sortBy, sortOrder, listener);

        return rVar;
    }

    public final LiveData<Response<TrackAlbumData>> fetchAlbum(
            long id) {
        r<Response<TrackAlbumData>> rVar =
                new r<Response<TrackAlbumData>>();
        // This detail listener differs from the one used by fetchKirtan, but it writes its outcome
        // to the same kind of holder.
        TrackOrAlbumDetailListener listener = new TrackOrAlbumDetailListener(rVar);
        j.f(listener, "listener");
        // The path template and the album id's decimal text are combined here into api, which is
        // later used both in the header value and as the request path.
        String api = r1.d0.j.u("audio/kirtan-albums/{kirtan_album_id}", "{kirtan_album_id}", String.valueOf(id), true);
        // Create the API service on first use
        if (AudioRepository.audioApiService == null) {
            // AudioRepository.audioApiService is static, so once fetchAlbum or fetchKirtan creates
            // it, both methods reuse the same service.
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        if (apiService == null) {
            j.m("audioApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // The header value is derived from the fixed prefix and api, and the id is passed as well;
        // enqueue runs the call asynchronously, so this method returns before the listener is
        // called.
        apiService.getKirtanAlbum(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/", api,
                "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), id).enqueue(new RetryCallback<>(listener, 0, 2));

        return rVar;
    }

    public final LiveData<Response<TrackAlbumData>> fetchKirtan(
            long id) {
        r<Response<TrackAlbumData>> rVar =
                new r<Response<TrackAlbumData>>();
        // Kirtan lookups use TrackOrAlbumResultListener, while album lookups use the detail
        // listener.
        TrackOrAlbumResultListener listener = new TrackOrAlbumResultListener(rVar);
        j.f(listener, "listener");
        String api = r1.d0.j.u("audio/kirtans/{kirtan_id}", "{kirtan_id}", String.valueOf(id), true);
        // Create the API service on first use
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                AudioRepository.audioApiService = AudioApiService.Companion.create();
            }
        }
        AudioApiService apiService = AudioRepository.audioApiService;
        if (apiService == null) {
            j.m("audioApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // The call is built the same way as in fetchAlbum, with the kirtan path in place of the
        // album path.
        apiService.getKirtan(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/", api,
                "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), id).enqueue(new RetryCallback<>(listener, 0, 2));

        return rVar;
    }
}
