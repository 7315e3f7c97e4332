/*
 * Sends the app's book, audio, playlist, favourite and activity requests through one lazily built
 * ApiService. Before each request it computes the X-CONTENT-OPTION-ID value by passing today's
 * date, a fixed prefix and the endpoint path (ids substituted, no query values) to
 * r1.a.a.a.t0.m.j1.a.c, then hands the call a RetryingCallback wrapping the caller's listener,
 * which later gets onSuccess, onFailure or onError. postActivity instead discards the outcome
 * through NoOpCallback. The service lives in a static field shared by all callers.
 */
package app.api.service;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.ActivityRequest;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookResponse;
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse;

import r1.y.c.j;
import r1.y.c.x;

public final class AudioRepository {
    /**
     * Stays null until getAudioApiService first runs, so read it through that method rather than
     * directly.
     */
    public static ApiService audioApiService;
    public static final AudioRepository INSTANCE = new AudioRepository();

    public final ApiService getAudioApiService() {
        // The first call builds the service through ApiService.INSTANCE.create(), which sets up a
        // new client each time it runs; later calls reuse the stored one.
        if (audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                audioApiService = ApiService.INSTANCE.create();
            }
        }

        ApiService service = audioApiService;
        if (service == null) {
            j.m("audioApiService");
            throw null;
        }
        return service;
    }

    public final void fetchBook(long bookId, final ApiResponseListener<EncryptedBookResponse> listener) {
        j.f(listener, "listener");

        // For bookId 42 the path is 'ebooks/42', the getBook declaration's path with its
        // placeholder filled, so the header covers the exact path requested.
        String path = "ebooks/{book_id}".replace("{book_id}", String.valueOf(bookId));
        ApiService service = this.getAudioApiService();
        StringBuilder builder = new StringBuilder();

        // The content option header is a hash of the header string and the API path
        builder.append(AppUtils.Companion.getTodayDate()).append("_PelleTro_/sb/v1/").append(path);
        // The input is the date, the fixed prefix and the path concatenated, so the value changes
        // from one day to the next for the same book.
        String header = r1.a.a.a.t0.m.j1.a.c(builder.toString());
        j.b(header, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");
        // Flags 2 forces maxRetries to 0 in RetryingCallback, so the first failure or unsuccessful
        // response goes straight to the listener; every request here passes the same arguments.
        service.getBook(header, bookId).N(new RetryingCallback(listener, 0, 2));
    }

    public final void fetchPlaylist(long playlistId, final ApiResponseListener<TrackOrAlbumResponse> listener) {
        j.f(listener, "listener");

        // Playlist 7 gives the path 'playlists/7'.
        String path = "playlists/{playlist_id}".replace("{playlist_id}", String.valueOf(playlistId));
        ApiService service = this.getAudioApiService();
        StringBuilder builder = new StringBuilder();

        builder.append(AppUtils.Companion.getTodayDate()).append("_PelleTro_/sb/v1/").append(path);
        String header = r1.a.a.a.t0.m.j1.a.c(builder.toString());
        j.b(header, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");
        service.getPlaylist(header, playlistId).N(new RetryingCallback(listener, 0, 2));
    }

    public final void fetchPlaylistItems(long collectionId, final ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(listener, "listener");

        // Collection 5 gives the path 'user/collections/5/items'.
        String path = "user/collections/{collection_id}/items".replace("{collection_id}", String.valueOf(collectionId));

        ApiService service = this.getAudioApiService();
        StringBuilder builder = new StringBuilder();

        builder.append(AppUtils.Companion.getTodayDate()).append("_PelleTro_/sb/v1/").append(path);
        String header = r1.a.a.a.t0.m.j1.a.c(builder.toString());
        j.b(header, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");

        service.getPlaylistItems(header, collectionId).N(new RetryingCallback(listener, 0, 2));
    }

    // Fetches related items with no post type and no entity type
    public static void fetchRelatedItemsWithDefaults(AudioRepository repository, long id, String relatedTitle, String karta,  String type, ApiResponseListener listener, int flags) {
        repository.fetchRelatedItems(id, relatedTitle, null, null, listener);
    }

    public final void fetchRelatedItems(long id, String relatedTitle, String type, String karta , final ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(listener, "listener");

        String path = "related-items/{post_id}".replace("{post_id}", String.valueOf(id));

        ApiService service = this.getAudioApiService();
        StringBuilder builder = new StringBuilder();

        builder.append(AppUtils.Companion.getTodayDate()).append("_PelleTro_/sb/v1/").append(path);
        String header = r1.a.a.a.t0.m.j1.a.c(builder.toString());
        j.b(header, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")");

        // Arguments map by position: relatedTitle becomes type, type becomes post_type, and karta
        // becomes entity_type.
        service.getRelatedItems(header, id, relatedTitle, type, karta).N(new RetryingCallback(listener, 0, 2));
    }

    public final void fetchFavourites(String postType, String entityType, int page, int perPage, final ApiResponseListener<BookResponse> listener) {
        j.f(postType, "postType");
        j.f(entityType, "entityType");
        j.f(listener, "listener");

        ApiService service = this.getAudioApiService();
        StringBuilder builder = new StringBuilder();

        // The header input uses the fixed 'user/favourite' path only; postType, entityType, page
        // and perPage are not part of it, so all pages share one header value on a given day.
        builder.append(AppUtils.Companion.getTodayDate()).append("_PelleTro_/sb/v1/user/favourite");
        String header = r1.a.a.a.t0.m.j1.a.c(builder.toString());
        j.b(header, "EncryptionUtil.SHA1(\"${o…ndpoint.USER_FAVOURITE}\")");

        service.getFavourites(header, postType, entityType, page, perPage).N(new RetryingCallback(listener, 0, 2));
    }

    public final void postActivity(ActivityRequest activityRequest) {
        j.f(activityRequest, "activityRequest");
        ApiService service = this.getAudioApiService();
        String path = "user/activity";
        String date = AppUtils.Companion.getTodayDate();
        String header = r1.a.a.a.t0.m.j1.a.c(date + "_PelleTro_/sb/v1/" + path);
        j.b(header, "EncryptionUtil.SHA1(\"${o…Endpoint.USER_ACTIVITY}\")");
        // NoOpCallback ignores both outcomes, so a failed activity post is neither retried nor
        // reported.
        service.postUserActivity(header, activityRequest).N(new NoOpCallback());
    }

    // Book members the book view models call.
    /** One page of the book list (encrypted payload), newest order as the caller asks. */
    public final void getBooks(int perPage, int page, String orderBy, String order, final ApiResponseListener listener) {
        // The header input is 'ebooks' alone, without page or ordering values. Arguments are
        // reordered for the service: perPage comes first here but second in the getBooks
        // declaration.
        String header = r1.a.a.a.t0.m.j1.a.c(AppUtils.Companion.getTodayDate() + "_PelleTro_/sb/v1/ebooks");
        this.getAudioApiService().getBooks(header, page, perPage, orderBy, order).N(new RetryingCallback(listener, 0, 2));
    }

    /** Every highlight the user keeps on the server. */
    public final void getBookHighlights(final ApiResponseListener listener) {
        // Header input is 'ebooks/highlights', with no other values.
        String header = r1.a.a.a.t0.m.j1.a.c(AppUtils.Companion.getTodayDate() + "_PelleTro_/sb/v1/ebooks/highlights");
        this.getAudioApiService().getBookHighlights(header).N(new RetryingCallback(listener, 0, 2));
    }

    /** One track, album or playlist by id (audio/{audio_id}), which the featured rows route on. */
    public final void fetchTrackOrAlbum(long audioId, final ApiResponseListener<TrackOrAlbumResponse> listener) {
        j.f(listener, "listener");
        // Audio id 9 gives the path 'audio/9'.
        String path = "audio/{audio_id}".replace("{audio_id}", String.valueOf(audioId));
        ApiService service = this.getAudioApiService();
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.Companion.getTodayDate()).append("_PelleTro_/sb/v1/").append(path);
        String header = r1.a.a.a.t0.m.j1.a.c(builder.toString());
        service.getAudioTrack(header, audioId).N(new RetryingCallback(listener, 0, 2));
    }
}
