package app.video.katha;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.data.VideoDatabase;

import app.audio.util.AppUtils;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.recentlyplayed.dao.ContentCallback;
import r1.y.c.j;
import r1.y.c.x;

/**
 * Exposes katha and album fetches as LiveData. Each fetch method creates a new LiveData, hands it
 * to a callback and returns it without setting a value itself, so only the callback ever writes to
 * it.
 */
public final class VideoListViewModel extends v1.q.a {

    /**
     * Assigned once in the constructor from the shared VideoDatabase; the constructor never
     * returns with it unset.
     */
    public ContentCallback videoDao;

    public VideoListViewModel(Application application) {
        super(application);
        j.f(application, "application");
        j.f(application, "context");
        // The database is built only while the static instance is null, so later view models reuse
        // the same "master-app-video.db" instance. MIGRATION_1_2 is added to the builder and
        // MIGRATION_2_3 is passed with it before the result is stored.
        if (VideoDatabase.instance == null) {
            v1.w.k.a b = v1.b.k.k.e.w(
                    application,
                    VideoDatabase.class,
                    "master-app-video.db"
            );
            b.a(VideoDatabase.MIGRATION_1_2);
            VideoDatabase.instance = (VideoDatabase) w1.b.a.a.a.k(b, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        // Re-reads the static field. If it is still null, j.m is called and throw null then raises
        // a NullPointerException, so no view model is created without a DAO.
        VideoDatabase videoDatabase = VideoDatabase.instance;
        if (videoDatabase != null) {
            this.videoDao = videoDatabase.recentlyPlayedDao();
            return;
        }
        j.m("database");
        throw null;
    }

    /**
     * Fetches albums by type and ordering.
     *
     * @param type     Album type filter.
     * @param page     Page number for pagination.
     * @param limit    Number of items per page.
     * @param orderBy  Field to order by.
     * @param order    Order direction ("asc" or "desc").
     * @return LiveData containing TrackAlbumData list.
     */
    public final LiveData<Response<TrackAlbumData>> fetchAlbums(
            String type,
            int page,
            int limit,
            String orderBy,
            String order
    ) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();

        j.f(orderBy, "orderBy");
        j.f(order, "order");
        // type is the only filter set here; the other optional filters are passed as null.
        VideoRepository.getKathas(
                VideoRepository.INSTANCE,
                type,
                null,
                null,
                null,
                page,
                limit,
                orderBy,
                order,
                new TrackAlbumCallback(liveData),
                14
        );
        return liveData;
    }

    /**
     * Fetches a katha album by its ID.
     *
     * @param kathaAlbumId The ID of the katha album.
     * @return LiveData containing TrackAlbumData for the album.
     */
    public final LiveData<Response<TrackAlbumData>> fetchKathaAlbum(long kathaAlbumId) {
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();

        TrackOrAlbumCallback listener = new TrackOrAlbumCallback(liveData);

        j.f(listener, "listener");
        ApiCallback apiCallback = new ApiCallback(listener, 0, 2);
        StringBuilder sb = new StringBuilder();
        // api is built from the template and kathaAlbumId, and the same id is also passed straight
        // to getKathaAlbum, so both must come from this one parameter.
        String api = r1.d0.j.u("video/katha-albums/{katha_album_id}", "{katha_album_id}", String.valueOf(kathaAlbumId), true);
        // The service is created on first use and kept in VideoRepository.videoApiService for every
        // later call; the lock is taken only when the field is seen as null.
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        VideoApiService videoApiService = VideoRepository.videoApiService;
        // If the field is still null, j.m is called and throw null raises a NullPointerException,
        // so this method returns only after the request has been issued.
        if (videoApiService != null) {
            videoApiService.getKathaAlbum(w1.b.a.a.a.R(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", api,
                    "EncryptionUtil.SHA1(\"${o\u2026ts.HEADER_STRING}${api}\")"), kathaAlbumId).N(apiCallback);
        } else {
            j.m("videoApiService");
            throw null;
        }
        return liveData;
    }

    /**
     * Fetches a katha by its ID.
     *
     * @param kathaId The ID of the katha.
     * @return LiveData containing Response of TrackAlbumData.
     */
    public final LiveData<Response<TrackAlbumData>> fetchKatha(long kathaId) {
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
        TrackOrAlbumCallback listener = new TrackOrAlbumCallback(liveData);
        j.f(listener, "listener");
        ApiCallback apiCallback = new ApiCallback(listener, 0, 2);
        StringBuilder sb = new StringBuilder();

        // Same scheme as fetchKathaAlbum. The first argument to getKatha is produced from url, so
        // editing the path template changes it as well.
        String url = r1.d0.j.u("video/kathas/{katha_id}", "{katha_id}", String.valueOf(kathaId), true);
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        VideoApiService videoApiService = VideoRepository.videoApiService;
        if (videoApiService != null) {
            videoApiService.getKatha(w1.b.a.a.a.R(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", url,
                    "EncryptionUtil.SHA1(\"${o\u2026ts.HEADER_STRING}${api}\")"), kathaId).N(apiCallback);
            return liveData;
        }
        j.m("videoApiService");
        throw null;
    }

    /**
     * Like fetchAlbums, but without a type filter.
     *
     * @param page     Page number.
     * @param limit    Number of items per page.
     * @param orderBy  Field to order by.
     * @param order    Order direction ("asc" or "desc").
     * @return LiveData containing TrackAlbumData list.
     */
    public final LiveData<Response<TrackAlbumData>> fetchAllAlbums(
            int page,
            int limit,
            String orderBy,
            String order
    ) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();

        j.f(orderBy, "orderBy");
        j.f(order, "order");
        // Same request as fetchAlbums with type passed as null, so no type filter applies;
        // AllAlbumsCallback receives the result.
        VideoRepository.getKathas(
                VideoRepository.INSTANCE,
                null,
                null,
                null,
                null,
                page,
                limit,
                orderBy,
                order,
                new TrackAlbumCallback(liveData),
                15
        );
        return liveData;
    }

    /**
     * Fetches playlists by entity type and an optional katha special type.
     *
     * @param entityType   Entity type.
     * @param kathaSpecial Katha special type; optional.
     * @param page         Page number for pagination.
     * @param limit        Number of items per page.
     * @param orderBy      Field to order by.
     * @param order        Order direction ("desc" or "asc").
     * @return LiveData containing TrackAlbumData list.
     */
    public final LiveData<Response<TrackAlbumData>> fetchAlbumsByType(
            String entityType,
            String kathaSpecial,
            int page,
            int limit,
            String orderBy,
            String order
    ) {
        j.f(entityType, "entityType");
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
        VideoRepository.INSTANCE.getPlaylists(
                entityType,
                kathaSpecial,
                page,
                limit,
                orderBy,
                order,
                new TrackAlbumCallback(liveData)
        );
        return liveData;
    }

    /**
     * Fetches the items of a playlist by its ID.
     *
     * @param albumId  The ID of the playlist.
     * @param page     Page number.
     * @param limit    Number of items per page.
     * @param orderBy  Field to order by.
     * @param order    Order direction ("asc" or "desc").
     * @return LiveData containing list of TrackAlbumData for items in the album.
     */
    public final LiveData<Response<TrackAlbumData>> fetchAlbumsByKatha(
            long albumId,
            int page,
            int limit,
            String orderBy,
            String order
    ) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();

        j.f(orderBy, "orderBy");
        j.f(order, "order");
        // Unlike fetchKathaAlbum, the path for this request is not built here; albumId goes to
        // VideoRepository unchanged.
        VideoRepository.INSTANCE.getPlaylistItems(
                albumId,
                page,
                limit,
                orderBy,
                order,
                new TrackAlbumCallback(liveData)
        );
        return liveData;
    }
}
