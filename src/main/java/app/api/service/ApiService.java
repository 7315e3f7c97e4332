/*
 * Declares the remote endpoints the app calls for books, highlights and corrections, audio and
 * video listings, user collections, favourites, preferences, activity, blogs and a product list,
 * each as a method returning d of a response type. Every method takes the X-CONTENT-OPTION-ID
 * value from its caller as its first argument; AudioRepository computes that value from today's
 * date, a fixed prefix and the endpoint path before each call. The nested ServiceFactory builds a
 * concrete ApiService from this interface, registering a context-based object and
 * AuthHeaderInterceptor and setting the base URL from AppConfig. AudioRepository obtains it
 * through ApiService.INSTANCE.create() and caches it.
 */
package app.api.service;

import android.content.Context;

import b2.c0;
import b2.m0;

import d2.d;
import d2.h0;
import d2.n0.a;
import d2.n0.b;
import d2.n0.e;
import d2.n0.g;
import d2.n0.h;
import d2.n0.l;
import d2.n0.m;
import d2.n0.p;
import d2.n0.q;

import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.ActivityRequest;
import org.pelletro.satsangapp.utility.common.model.AddToPlayListRequest;
import org.pelletro.satsangapp.utility.common.model.AddToPlayListResponse;
import org.pelletro.satsangapp.utility.common.model.BlogDetailResponse;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListRequest;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListResponse;
import org.pelletro.satsangapp.utility.common.model.FavoriteRequest;
import org.pelletro.satsangapp.utility.common.model.FavoriteResponse;
import org.pelletro.satsangapp.utility.common.model.FcmTokenRequest;
import org.pelletro.satsangapp.utility.common.model.ListPlayListResponse;
import org.pelletro.satsangapp.utility.common.model.RemoveFromPlayListResponse;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;
import org.pelletro.satsangapp.utility.common.model.UserPreferenceRequest;
import org.pelletro.satsangapp.utility.common.model.UserPreferenceResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookCacheResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionPostResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionRequest;
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionTypeResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightGetResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightRequest;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse;
import org.pelletro.satsangapp.utility.common.model.book.BookResponse;
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookDetailResponse;
import org.pelletro.satsangapp.utility.common.model.book.EncryptedBookResponse;
import org.pelletro.satsangapp.utility.common.model.book.IndividualBookResponse;

import app.audio.util.AppConfig;
import app.audio.util.AppUtils;

import r1.y.c.j;

/**
 * Path strings below have no leading slash, and each placeholder such as {book_id} has a parameter
 * tagged with the same name; placeholder ids are long everywhere except the two highlight
 * deletions, which take int.
 */
public interface ApiService {

    // Book APIs

    @e("ebooks")
    d<EncryptedBookResponse> getBooks(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                      @q("page") int page,
                                      @q("per_page") int perPage,
                                      @q("order_by") String orderBy,
                                      @q("order") String order);

    /**
     * Here book_id is an int while the path-based book methods take long, and cache_timestamp is a
     * string, so its format is whatever the caller supplies.
     */
    @e("ebooks/cache")
    d<BookCacheResponse> getBookCache(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                      @q("book_id") int book_id,
                                      @q("cache_timestamp") String cache_timestamp);

    /**
     * Detail lookup by long id with its own EncryptedBookDetailResponse type, unlike getBook
     * below, which shares the list's EncryptedBookResponse.
     */
    @e("ebooks/details/{book_id}")
    d<EncryptedBookDetailResponse> getBookDetail(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                 @p("book_id") long book_id);

    /**
     * AudioRepository.fetchBook computes its header from 'ebooks/' plus this same id, so the id
     * passed here must be the one used for the header.
     */
    @e("ebooks/{book_id}")
    d<EncryptedBookResponse> getBook(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                @p("book_id") long book_id);

     /**
      * Sends all corrections in one BookCorrectionRequest to the bulk path;
      * getBookCorrectionTypes, next, takes only the header.
      */
     @l("ebooks/correction/bulk")
     d<BookCorrectionPostResponse> postBookCorrections(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                     @a BookCorrectionRequest bookCorrectionRequest);

     @e("ebooks/correctiontype")
     d<BookCorrectionTypeResponse> getBookCorrectionTypes(@h("X-CONTENT-OPTION-ID") String contentOptionId);

    /**
     * postBookHighlights and putBookHighlights share path, body type and result type and differ
     * only in their annotation, so the method chosen decides the request kind.
     */
    @l("ebooks/highlights/bulk")
    d<BookHighlightResponse> postBookHighlights(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                @a BookHighlightRequest bookHighlightRequest);

    @m("ebooks/highlights/bulk")
    d<BookHighlightResponse> putBookHighlights(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                @a BookHighlightRequest bookHighlightRequest);

    /**
     * Takes no paging values and returns all highlights in one BookHighlightGetResponse;
     * AudioRepository.getBookHighlights forms its header from 'ebooks/highlights'.
     */
    @e("ebooks/highlights")
    d<BookHighlightGetResponse> getBookHighlights(@h("X-CONTENT-OPTION-ID") String contentOptionId);

    /**
     * Per-book variant returning the same BookHighlightGetResponse type as getBookHighlights.
     */
    @e("ebooks/{book_id}/highlights")
    d<BookHighlightGetResponse> getBookHighlightsForBook(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("book_id") long book_id);

    /**
     * Declared with method 'DELETE' on the per-book highlights path; book_id is an int, so ids
     * beyond Integer.MAX_VALUE cannot be passed, unlike getBookHighlightsForBook's long.
     */
    @g(method = "DELETE", path = "ebooks/{book_id}/highlights", hasBody = true)
    d<BookHighlightResponse> deleteBookHighlights(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p(value = "book_id") int book_id);

    /**
     * Same DELETE narrowed to one highlight, with both placeholders int.
     */
    @g(method = "DELETE", path = "ebooks/{book_id}/highlights/{highlight_id}", hasBody = true)
    d<BookHighlightResponse> deleteBookHighlight(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p(value = "book_id") int book_id,
                                                 @p(value = "highlight_id") int highlight_id);

    // Audio APIs

    @e("playlists/{playlist_id}")
    d<TrackOrAlbumResponse> getPlaylist(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                   @p("playlist_id") long playlist_id);

    /**
     * AudioRepository.fetchTrackOrAlbum calls this; it returns the same TrackOrAlbumResponse as
     * getPlaylist, so one listener type serves both.
     */
    @e("audio/{audio_id}")
    d<TrackOrAlbumResponse> getAudioTrack(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                          @p("audio_id") long audio_id);

    // User APIs

    @e("user/collections")
    d<ListPlayListResponse> getPlaylists(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                         @q("post_type") String post_type);

    /**
     * Takes post_type and entity_type strings plus page and per_page ints and returns
     * BookResponse, the same type as getSatsangSevakBooks; fetchFavourites forms its header from
     * the path alone, without these values.
     */
    @e("user/favourite")
    d<BookResponse> getFavourites(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                         @q("post_type") String post_type,
                                         @q("entity_type") String entity_type,
                                         @q("page") int page,
                                         @q("per_page") int perPage);

    /**
     * This method and each one through getVideoKirtanCategory take one long id for their single
     * placeholder and return TrackOrAlbumResponse; they differ only in path.
     */
    @e("audio/dhuns/persons/{person_id}")
    d<TrackOrAlbumResponse> getAudioDhunsByPerson(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                  @p("person_id") long person_id);
    @e("audio/dhuns/raagas/{raaga_id}")
    d<TrackOrAlbumResponse> getAudioDhunRaaga(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                              @p("raaga_id") long raaga_id);
    @e("audio/kathas/persons/{person_id}")
    d<TrackOrAlbumResponse> getAudioKathasByPerson(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                   @p("person_id") long person_id);
    @e("audio/kathas/categories/{cat_id}")
    d<TrackOrAlbumResponse> getAudioKathaCategory(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                  @p("cat_id") long cat_id);
    @e("audio/kirtans/persons/{person_id}")
    d<TrackOrAlbumResponse> getAudioKirtansByPerson(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                    @p("person_id") long person_id);
    @e("audio/kirtans/categories/{cat_id}")
    d<TrackOrAlbumResponse> getAudioKirtanCategory(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                   @p("cat_id") long cat_id);
    /**
     * Among these paths, mood lookups exist only for audio kirtans.
     */
    @e("audio/kirtans/moods/{mood_id}")
    d<TrackOrAlbumResponse> getAudioKirtanMood(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                               @p("mood_id") long mood_id
                                              );

    /**
     * The video paths repeat the audio ones except the raaga and mood lookups.
     */
    @e("video/dhuns/persons/{person_id}")
    d<TrackOrAlbumResponse> getVideoDhunsByPerson(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                  @p("person_id") long person_id);
    @e("video/kathas/persons/{person_id}")
    d<TrackOrAlbumResponse> getVideoKathasByPerson(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                   @p("person_id") long person_id);
    @e("video/kathas/categories/{cat_id}")
    d<TrackOrAlbumResponse> getVideoKathaCategory(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                  @p("cat_id") long cat_id);
    @e("video/kirtans/persons/{person_id}")
    d<TrackOrAlbumResponse> getVideoKirtanByPerson(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                   @p("person_id") long person_id);
    @e("video/kirtans/categories/{cat_id}")
    d<TrackOrAlbumResponse> getVideoKirtanCategory(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                   @p("cat_id") long cat_id);


    // === Playlist APIs ===

    @b("user/collections/{collection_id}/item/{post_id}")
    d<RemoveFromPlayListResponse> removeFromPlaylist(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p(value = "collection_id") long collectionId, @p(value = "post_id") long postId);

    /**
     * Takes post_type as a separate named value next to the CreatePlayListRequest body;
     * getPlaylists takes the same post_type string.
     */
    @l("user/collections")
    d<CreatePlayListResponse> createPlaylist(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q(value = "post_type") String post_type, @a CreatePlayListRequest createAlbumRequest);

    /**
     * Adding uses the plural '/items' path with a request body, while removeFromPlaylist names one
     * post in the singular '/item/{post_id}' path.
     */
    @l("user/collections/{collection_id}/items")
    d<AddToPlayListResponse> addToPlaylist(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p(value = "collection_id") long collectionId, @a AddToPlayListRequest addToPlayListRequest);

    /**
     * Shares its annotation and RemoveFromPlayListResponse result with removeFromPlaylist,
     * dropping the item segment so only the collection id is given.
     */
    @b("user/collections/{collection_id}")
    d<RemoveFromPlayListResponse> deletePlaylist(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p(value = "collection_id") long collectionId);

    // === Related Items API ===
    @e(value = "related-items/{post_id}")
    d<TrackAlbumResponse> getRelatedItems(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                              @p("post_id") long post_id,
                                              @q(value = "type") String type,
                                              @q(value = "post_type") String post_type,
                                              @q(value = "entity_type") String entity_type);

    // === Content Item Lists API ===

    @e("user/collections/{collection_id}/items")
    d<TrackAlbumResponse> getPlaylistItems(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("collection_id") long collectionId);

    // === User Preferences API ===

    @e("user/preferences")
    d<UserPreferenceResponse> getUserPreferences(@h("X-CONTENT-OPTION-ID") String contentOptionId);

    /**
     * Returns m0 rather than a model type, as postUserActivity and updateFcmToken also do.
     */
    @l("user/preferences")
    d<m0> postUserPreferences(@h("X-CONTENT-OPTION-ID") String contentOptionId, @a UserPreferenceRequest preferenceRequest);

    /**
     * AudioRepository.postActivity sends this with NoOpCallback, so its m0 result is never read.
     */
    @l("user/activity")
    d<m0> postUserActivity(@h("X-CONTENT-OPTION-ID") String contentOptionId, @a ActivityRequest activityRequest);

    /**
     * Same 'user/favourite' path as getFavourites; the add and delete methods both take a
     * FavoriteRequest and return FavoriteResponse.
     */
    @l("user/favourite")
    d<FavoriteResponse> postFavourite(@h("X-CONTENT-OPTION-ID") String contentOptionId, @a FavoriteRequest activityRequest);

    /**
     * Declared with method 'DELETE' and hasBody true, so this DELETE carries the FavoriteRequest
     * body.
     */
    @g(method = "DELETE", path = "user/favourite", hasBody = true)
    d<FavoriteResponse> deleteFavourite(@h("X-CONTENT-OPTION-ID") String contentOptionId, @a FavoriteRequest activityRequest);

    /**
     * The only method that takes X-AUTH-USER-TOKEN from its caller; AuthHeaderInterceptor also
     * passes a value under that name, from the saved session token, for every request on the
     * factory's client.
     */
    @l("user/update_fcm_token")
    d<m0> updateFcmToken(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                @h("X-AUTH-USER-TOKEN") String userToken,
                                @a FcmTokenRequest fcmTokenRequest);

    // Blog APIs
    @e("blogs/{blog_id}")
    d<BlogDetailResponse> getBlogDetail(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p(value = "blog_id") long blog_id);


    // Satsang Sevak APIs

    @e("products/satsangsevak")
    d<BookResponse> getSatsangSevakBooks(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                         @q(value = "page") int page,
                                         @q(value = "per_page") int perPage);

    /**
     * Single product by long id, returning IndividualBookResponse rather than the list's
     * BookResponse.
     */
    @e("products/satsangsevak/{book_id}")
    d<IndividualBookResponse> getSatsangSevakBook(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                                 @p(value = "book_id") long book_id);

    /**
     * Interface fields are implicitly public static final, so INSTANCE and the three names on the
     * next line all refer to the one ServiceFactory.INSTANCE.
     */
    ServiceFactory INSTANCE = ServiceFactory.INSTANCE;
    ServiceFactory factory = INSTANCE, Companion = INSTANCE, FACTORY = INSTANCE;

    /**
     * Holds no state; create() is its only behaviour and INSTANCE its only instance.
     */
    public static final class ServiceFactory {

        public static final ServiceFactory INSTANCE = new ServiceFactory();

        /**
         * Builds a new client and service on each call with no caching of its own; AudioRepository
         * keeps the first result in a static field.
         */
        public final ApiService create() {
            c0.b clientBuilder = new c0.b();
            j.e(AppUtils.Companion.getContext(), "context");
            Context context = AppUtils.Companion.getContext();
            j.e(context, "context");
            String[] headerNames = new String[]{"X-AUTH-USER-TOKEN", "Bearer"};
            j.e(headerNames, "headerNames");
            // The object built from the context is registered on the client builder before
            // AuthHeaderInterceptor, so the two are added in that order.
            w1.d.a.a.a apiKeyInterceptor = new w1.d.a.a.a(context, null, null, null, null, 30);
            clientBuilder.a(apiKeyInterceptor);
            clientBuilder.a(AuthHeaderInterceptor.INSTANCE);
            c0 client = new c0(clientBuilder);
            h0.b retrofitBuilder = new h0.b();
            // A null AppConfig.ApiUrls.urls makes create throw a NullPointerException, since throw
            // null does so, before any base URL is read.
            if (AppConfig.ApiUrls.urls == null) {
                throw null;
            }
            // The base URL is the only address given to the builder; every path declared above is
            // written without it.
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofitBuilder.c(client);
            d2.m0.a.a converterFactory = d2.m0.a.a.c();
            // Objects.requireNonNull throws a NullPointerException with message 'factory == null'
            // if c() returns null, so no null entry reaches the builder's list d.
            retrofitBuilder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            // retrofitBuilder.b() runs once per create(), after the URL, client and list entry are
            // all set.
            Object service = retrofitBuilder.b().b(ApiService.class);
            j.b(service, "retrofit.create(ApiService::class.java)");
            return (ApiService) service;
        }
    }
}
