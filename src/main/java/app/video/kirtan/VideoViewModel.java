/*
 * Supplies kirtan data as LiveData. The constructor opens or reuses the shared VideoDatabase and
 * keeps its recently played DAO. Each fetch method creates a new r, wraps it in a response
 * callback, hands that callback to the API layer, and returns the r as LiveData straight away. The
 * r receives a Response only when one of its callback's methods is called. The two single-item
 * fetches build the path and service themselves, while the list fetches go through
 * VideoRepository.
 */
package app.video.kirtan;

import android.app.Application;

import androidx.lifecycle.LiveData;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.data.VideoDatabase;

import r1.y.c.x;

import app.audio.util.AppUtils;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.recentlyplayed.dao.ContentCallback;

import v1.q.r;

public final class VideoViewModel extends v1.q.a {
    /**
     * This field is set once, in the constructor, from the database's recentlyPlayedDao.
     */
    public ContentCallback videoDao;

    public VideoViewModel(Application application) {
        super(application);
        r1.y.c.j.f(application, "application");
        r1.y.c.j.f(application, "context");
        // VideoDatabase.instance is static, so only a view model that finds it null builds the
        // database on "master-app-video.db" with MIGRATION_1_2 and MIGRATION_2_3; later view
        // models reuse that instance.
        if (VideoDatabase.instance == null) {
            v1.w.k.a builder = v1.b.k.k.e.w(application, VideoDatabase.class, "master-app-video.db");
            builder.a(VideoDatabase.MIGRATION_1_2);
            VideoDatabase.instance = (VideoDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        VideoDatabase videoDatabase = VideoDatabase.instance;
        // throw null raises a NullPointerException, so construction fails if instance is still
        // null here.
        if (videoDatabase == null) {
            r1.y.c.j.m("database");
            throw null;
        }
        this.videoDao = videoDatabase.recentlyPlayedDao();
    }

    /**
     * fetchKirtans gets a null category here when the category mask bit is set.
     */
    public static LiveData fetchKirtans$default(VideoViewModel videoViewModel, String category, int offset, int limit, String orderBy, String order, int mask) {
        // Mask 3 has the lowest bit set, so category becomes null; mask 2 keeps category, because
        // only the lowest bit is read.
        int categoryDefaulted = mask & 1;
        return videoViewModel.fetchKirtans(categoryDefaulted != 0 ? null : category, offset, limit, orderBy, order);
    }

    /**
     * This method uses TrackOrAlbumResponseCallback, so on success the data arrives in the
     * Response's second slot, not the first.
     */
    public final LiveData<Response<TrackAlbumData>> fetchKirtanAlbum(long id) {
        r liveData = new r();
        TrackOrAlbumResponseCallback listener = new TrackOrAlbumResponseCallback(liveData);
        r1.y.c.j.f(listener, "listener");
        // api is built from the path template, its placeholder and the id's decimal text, so id 42
        // supplies "42". It is then folded into the first argument of getKirtanAlbum.
        String api = r1.d0.j.u("video/kirtan-albums/{kirtan_album_id}", "{kirtan_album_id}", String.valueOf(id), true);
        // Create the API service on first use
        if (VideoRepository.videoApiService == null) {
            // VideoRepository.videoApiService is static and also read by fetchKirtan; the caller
            // that finds it null creates it inside a block synchronized on
            // x.a(VideoApiService.class).
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        VideoApiService service = VideoRepository.videoApiService;
        // If create left the field null, throw null raises a NullPointerException.
        if (service == null) {
            r1.y.c.j.m("videoApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        // The first argument comes from w1.b.a.a.a.R with AppUtils.INSTANCE, the builder, a base
        // prefix and api; id is passed again as the second argument, and N receives an ApiCallback
        // wrapping listener.
        service.getKirtanAlbum(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/", api,
                "EncryptionUtil.SHA1(\"${o\u2026ts.HEADER_STRING}${api}\")"), id).N(new ApiCallback<>(listener, 0, 2));
        // liveData is returned right after N is called; its value comes only from listener's
        // methods.
        return liveData;
    }

    /**
     * This follows the same steps as fetchKirtanAlbum but uses the kirtans path and
     * TrackOrAlbumResponseCallbackAlt, which also puts the data in the second slot.
     */
    public final LiveData<Response<TrackAlbumData>> fetchKirtan(long id) {
        r liveData = new r();
        TrackOrAlbumResponseCallbackAlt listener = new TrackOrAlbumResponseCallbackAlt(liveData);
        r1.y.c.j.f(listener, "listener");
        String api = r1.d0.j.u("video/kirtans/{kirtan_id}", "{kirtan_id}", String.valueOf(id), true);
        // Create the API service on first use
        if (VideoRepository.videoApiService == null) {
            synchronized (x.a(VideoApiService.class)) {
                VideoRepository.videoApiService = VideoApiService.Companion.create();
            }
        }
        VideoApiService service = VideoRepository.videoApiService;
        if (service == null) {
            r1.y.c.j.m("videoApiService");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        service.getKirtan(w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/", api,
                "EncryptionUtil.SHA1(\"${o\u2026ts.HEADER_STRING}${api}\")"), id).N(new ApiCallback<>(listener, 0, 2));
        return liveData;
    }

    public final LiveData<Response<CategoryPersonData>> fetchCategoryPersons(String personType, int offset, int limit, String orderBy, String order) {
        // liveData is obtained from w1.b.a.a.a.g with personType. getKirtanPersons receives null
        // for the two arguments after limit, and CategoryPersonResponseCallback puts the results
        // in the first slot.
        r liveData = w1.b.a.a.a.g(personType, "personType", personType, "personType");
        VideoRepository.INSTANCE.getKirtanPersons(personType, offset, limit, null, null, new CategoryPersonResponseCallback(liveData));
        return liveData;
    }

    public final LiveData<Response<TrackAlbumData>> fetchKirtans(String category, int offset, int limit, String orderBy, String order) {
        r liveData = w1.b.a.a.a.h(orderBy, "orderBy", order, "order", orderBy, "orderBy", order, "order");
        // The three nulls after category and the closing 14 are passed to
        // VideoRepository.getKirtans as they stand; TrackAlbumResponseCallbackAlt fills the
        // Response's first slot on success.
        VideoRepository.getKirtans(VideoRepository.INSTANCE, category, null, null, null, offset, limit, orderBy, order, new TrackAlbumResponseCallbackAlt(liveData), 14);
        return liveData;
    }
}
