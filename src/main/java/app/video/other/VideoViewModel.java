/*
 * Starts video API requests and exposes each result as a LiveData holder. The constructor lazily
 * creates the shared VideoDatabase with its migrations and keeps its recentlyPlayedDao in
 * videoDao. Each request method creates or obtains a holder, wraps it in one of the response
 * callbacks, starts the request through VideoRepository or VideoApiService and returns the holder
 * at once; observers get a Response later, when the callback posts it.
 */
package app.video.other;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.audio.util.AppUtils;
import app.recentlyplayed.dao.ContentCallback;
import app.util.Helpers;
import app.video.api.ApiCallback;
import app.video.api.VideoApiService;
import app.video.api.VideoRepository;
import app.video.dhun.TrackAlbumSearchCallback;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.data.VideoDatabase;

import r1.y.c.x;

import v1.q.r;

/**
 * VIDEOVIEWMODEL CLASS INHERITS ANDROIDVIEWMODEL.
 */

 public final class VideoViewModel extends v1.q.a {
 
     /**
      * Set in the constructor from VideoDatabase.recentlyPlayedDao().
      */
     public ContentCallback videoDao;

     public VideoViewModel(Application application) {
         super(application);
         r1.y.c.j.f(application, "application");
         r1.y.c.j.f(application, "context");
         // The database is created only while the static instance is still null, so later view
         // models reuse the same one.
         if (VideoDatabase.instance == null) {
             v1.w.k.a databaseBuilder = v1.b.k.k.e.w(application, VideoDatabase.class, "master-app-video.db");
             // MIGRATION_1_2 is added to the builder here and MIGRATION_2_3 is passed to
             // Helpers.buildWorkRequest, whose result is cast to VideoDatabase.
             databaseBuilder.a(VideoDatabase.MIGRATION_1_2);
             VideoDatabase.instance = (VideoDatabase) Helpers.buildWorkRequest(databaseBuilder, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3}, "Room.databaseBuilder(con…                 .build()");
         }
         VideoDatabase videoDatabase = VideoDatabase.instance;
         // If instance is still null, r1.y.c.j.m is called and throw null raises a
         // NullPointerException.
         if (videoDatabase == null) {
             r1.y.c.j.m("database");
             throw null;
         }
         this.videoDao = videoDatabase.recentlyPlayedDao();
     }
 
     /**
      * Requests one other album by id and delivers it through TrackOrAlbumListCallback, so the
      * album lands in the Response's second slot.
      */
     public final LiveData<Response<TrackAlbumData>> getOtherAlbumDetail(long id) {
         r liveData = new r();
         TrackOrAlbumListCallback trackOrAlbumListCallback = new TrackOrAlbumListCallback(liveData);
         r1.y.c.j.f(trackOrAlbumListCallback, "listener");
         String api = r1.d0.j.u("video/other-albums/{other_album_id}", "{other_album_id}", String.valueOf(id), true);
         // The API service is created on first use, with the assignment synchronized on
         // x.a(VideoApiService.class); later calls reuse the stored service.
         if (VideoRepository.videoApiService == null) {
             synchronized (x.a(VideoApiService.class)) {
                 VideoRepository.videoApiService = VideoApiService.factory.create();
             }
         }
         VideoApiService videoApiService = VideoRepository.videoApiService;
         if (videoApiService != null) {
             StringBuilder stringBuilder = new StringBuilder();
             // Helpers.buildSignedUrl combines AppUtils.instance, a fresh StringBuilder, the fixed
             // prefix and api into the first argument of getOtherAlbum; the listener reaches the
             // call through an ApiCallback.
             videoApiService.getOtherAlbum(Helpers.buildSignedUrl(AppUtils.instance, stringBuilder, "_ExampleApp_/sb/v1/", api, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"), id).N(new ApiCallback(trackOrAlbumListCallback, 0, 2));
             // The holder is returned right after the request is handed off; its Response arrives
             // later through the callback.
             return liveData;
         }
         // Reached only if the service is still null after creation; throw null ends in a
         // NullPointerException.
         r1.y.c.j.m("videoApiService");
         throw null;
     }
 
     public final LiveData<Response<TrackAlbumData>> fetchTracks(long albumId, int page, int size, String orderBy, String order) {
         // The holder comes from Helpers.createStringPairs, given orderBy and order twice each
         // with their names, rather than from new r().
         r liveData = Helpers.createStringPairs(orderBy, "orderBy", order, "order", orderBy, "orderBy", order, "order");
         TrackAlbumSearchCallback trackAlbumSearchCallback = new TrackAlbumSearchCallback(liveData);
         // albumId, paging and ordering go unchanged to VideoRepository.getPlaylistItems, and
         // TrackAlbumSearchCallback posts into the returned holder.
         VideoRepository.INSTANCE.getPlaylistItems(albumId, page, size, orderBy, order, trackAlbumSearchCallback);
         return liveData;
     }
 
     /**
      * Same flow as getOtherAlbumDetail but for one item at video/others/{other_id}, via getOther
      * and TrackOrAlbumPageCallback, which puts the data in the Response's second slot.
      */
     public final LiveData<Response<TrackAlbumData>> getOtherVideo(long id) {
         r liveData = new r();
         TrackOrAlbumPageCallback value = new TrackOrAlbumPageCallback(liveData);
         r1.y.c.j.f(value, "listener");
         String any = r1.d0.j.u("video/others/{other_id}", "{other_id}", String.valueOf(id), true);
         if (VideoRepository.videoApiService == null) {
             synchronized (x.a(VideoApiService.class)) {
                 VideoRepository.videoApiService = VideoApiService.factory.create();
             }
         }
         VideoApiService videoApiService = VideoRepository.videoApiService;
         if (videoApiService != null) {
             StringBuilder buffer = new StringBuilder();
             videoApiService.getOther(Helpers.buildSignedUrl(AppUtils.instance, buffer, "_ExampleApp_/sb/v1/", any, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"), id).N(new ApiCallback(value, 0, 2));
             return liveData;
         }
         r1.y.c.j.m("videoApiService");
         throw null;
     }
 
     public final LiveData<Response<TrackAlbumData>> fetchEntities(String entityType, String postType, int page, int pageSize, String orderBy, String order) {
         // postType is the only String parameter not passed to r1.y.c.j.f.
         r1.y.c.j.f(entityType, "entityType");
         r1.y.c.j.f(orderBy, "orderBy");
         r1.y.c.j.f(order, "order");
         r1.y.c.j.f(entityType, "entityType");
         r1.y.c.j.f(orderBy, "orderBy");
         r1.y.c.j.f(order, "order");
         r liveData = new r();
         TrackAlbumDetailCallback trackAlbumDetailCallback = new TrackAlbumDetailCallback(liveData);
         // The result arrives through TrackAlbumDetailCallback, which puts the data in the
         // Response's first slot.
         VideoRepository.INSTANCE.getPlaylists(entityType, postType, page, pageSize, orderBy, order, trackAlbumDetailCallback);
         return liveData;
     }
 
     /**
      * Static form taking a bit mask i, e.g. i = 8 or 9 sends the request with plaeylistType null,
      * while i = 0 keeps the value passed in.
      */
     public static LiveData getOthersWithDefaults(VideoViewModel viewModel, Long entityId, Long excludeId, Long relatedCategoryId, String plaeylistType, int page, int pageSize, String orderBy, String order, int i) {
         if ((i & 8) != 0) {
             plaeylistType = null;
         }
         // A null viewModel ends in a NullPointerException from throw null; the request itself
         // goes through VideoRepository.INSTANCE, not the view model.
         if (viewModel == null) {
             throw null;
         }
         r liveData = Helpers.createStringPairs(orderBy, "orderBy", order, "order", orderBy, "orderBy", order, "order");
         // All filters, including a plaeylistType cleared by the mask, go to getOthers;
         // TrackAlbumListCallback posts the data in the Response's first slot.
         VideoRepository.INSTANCE.getOthers(entityId, excludeId, relatedCategoryId, plaeylistType, page, pageSize, orderBy, order, new TrackAlbumListCallback(liveData));
         return liveData;
     }

    // The videos of one category (the group sections of the other-videos tab), as a page of tracks.
    public final LiveData<Response<TrackAlbumData>> fetchGroupVideos(long categoryId, int page, int pageSize, String orderBy, String order) {
        r liveData = new r();
        // categoryId fills the entityId position of getOthers, with excludeId, relatedCategoryId
        // and plaeylistType all null, so only the category narrows the request.
        VideoRepository.INSTANCE.getOthers(Long.valueOf(categoryId), null, null, null, page, pageSize, orderBy, order, new TrackAlbumListCallback(liveData));
        return liveData;
    }
}
