/*
 * Starts video requests and exposes each result as a new LiveData created for that call.
 * queryEntities goes through VideoRepository.getPlaylists. loadAlbum and loadDhun fill an id into
 * a path template, create the shared VideoApiService on first use, sign the URL and call the
 * service with a callback that writes into the returned LiveData. The constructor opens the shared
 * VideoDatabase on first use and keeps its recently played DAO in videoDao.
 */
package app.video.dhun;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.audio.util.AppUtils;
import app.recentlyplayed.dao.ContentCallback;
import app.util.Helpers;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.data.VideoDatabase;

import r1.y.c.j;
import r1.y.c.x;

import v1.q.r;

public final class VideoViewModel extends v1.q.a {

    public ContentCallback videoDao;

    public final LiveData<Response<TrackAlbumData>> queryEntities(String entityType, String category, int page, int perPage, String orderBy, String order) {
        j.f(entityType, "entityType");
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(entityType, "entityType");
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        r<Response<TrackAlbumData>> liveData;
        // A new instance per call means observers of an earlier query never receive this query's
        // result.
        liveData = new r<>();

        VideoRepository.INSTANCE.getPlaylists(entityType, category, page, perPage, orderBy, order, new TrackAlbumListCallback(liveData));

        return liveData;
    }

    public final LiveData<Response<TrackAlbumData>> loadAlbum(long id) {
        r<Response<TrackAlbumData>> liveData = new r<>();
        String urlExternal = "video/dhun-albums/{dhun_album_id}";
        TrackOrAlbumDataCallback listener = new TrackOrAlbumDataCallback(liveData);
        j.f(listener, "listener");

        // The id's decimal text is passed to u together with the {dhun_album_id} placeholder; for
        // example, id 42 is passed as "42".
        urlExternal = r1.d0.j.u(urlExternal, "{dhun_album_id}", String.valueOf(id), true);
        // Lazily create the shared API service
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.factory.create();
            }
        }

        VideoApiService apiService = VideoRepository.videoApiService;
        // If the service is still null here, j.m is called and then throw null raises a
        // NullPointerException, so no request is made.
        if (apiService == null) {
            j.m("videoApiService");
            throw null;
        }

        String signedUrl = Helpers.buildSignedUrl(AppUtils.instance,
                new StringBuilder(), "_ExampleOrg_/sb/v1/",
                urlExternal,
                "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");

        // The LiveData is returned at once and gets a value only when the listener wrapped in
        // ApiCallback is called.
        apiService.getDhunAlbum(signedUrl, id).N(new ApiCallback<>(listener, 0, 2));
        return liveData;
    }

    public final LiveData<Response<TrackAlbumData>> loadDhun(long id) {
        r<Response<TrackAlbumData>> liveData;


        liveData = new r<>();

        String urlExternal = "video/dhuns/{dhun_id}";

        TrackOrAlbumResponseCallback listener = new TrackOrAlbumResponseCallback(liveData);
        j.f(listener, "listener");

        // Path building works as in loadAlbum, but with the {dhun_id} placeholder.
        urlExternal = r1.d0.j.u(urlExternal, "{dhun_id}", String.valueOf(id), true);

        // Lazily create the shared API service
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.factory.create();
            }
        }

        VideoApiService apiService = VideoRepository.videoApiService;
        if (apiService == null) {
            j.m("videoApiService");
            throw null;
        }

        String signedUrl = Helpers.buildSignedUrl(AppUtils.instance, new StringBuilder(), "_ExampleOrg_/sb/v1/",
                urlExternal,
                "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");

        apiService.getDhun(signedUrl, id).N(new ApiCallback<>(listener, 0, 2));
        return liveData;
    }


    public VideoViewModel(Application app) {
        super(app);
        j.f(app, "application");
        j.f(app, "context");

        // The database is built only when VideoDatabase.instance is null, so later view models
        // reuse it. MIGRATION_1_2 goes to the builder through a, and MIGRATION_2_3 is passed with
        // the builder to Helpers.buildWorkRequest, whose result is cast and stored.
        if (VideoDatabase.instance == null) {
            v1.w.k.a builder = v1.b.k.k.e.w(app, VideoDatabase.class, "master-app-video.db");
            builder.a(VideoDatabase.MIGRATION_1_2);
            VideoDatabase.instance = (VideoDatabase) Helpers.buildWorkRequest(builder, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        VideoDatabase database = VideoDatabase.instance;
        if (database == null) {
            j.m("database");
            throw null;
        }
        // videoDao is the only field the constructor sets on this view model.
        this.videoDao = database.recentlyPlayedDao();
    }
}
