/*
 * Declares the video content endpoints as an interface of annotated methods, each returning a
 * d<...> for a path relative to the configured base URL, and supplies the Factory that builds the
 * implementation. Factory.create wires an HTTP client with two interceptors, one of which stamps
 * the session token and device details onto each outgoing request. It then hands the client, base
 * URL and converter factory to the builder that produces the VideoApiService. Every endpoint takes
 * the X-CONTENT-OPTION-ID value as its first argument. No endpoint carries an auth parameter;
 * AuthHeaderInterceptor reads the token from AppPreferences on each request, so a changed token
 * applies without rebuilding the service.
 */
package app.video.api;

import android.content.Context;
import android.os.Build;

import app.audio.util.AppConfig;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import b2.c0;
import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import d2.d;
import d2.h0;
import d2.n0.e;
import d2.n0.h;
import d2.n0.p;
import d2.n0.q;

import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;
import org.pelletro.satsangapp.video.model.VideoSearchResponse;

public interface VideoApiService {
    /**
     * Shared entry point; Companion and factory at the end refer to this same object.
     */
    public static final Factory FACTORY = Factory.instance;

    /**
     * Long filters are boxed so callers can pass null, whereas page and per_page are primitive
     * ints that must always be given.
     */
    @e("video/dhuns")
    d<TrackAlbumResponse> getDhuns(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("category[]") Long categoryId, @q("singer[]") Long singerId, @q("lyricist[]") Long lyricistId, @q("raaga[]") Long raagaId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    /**
     * The persons endpoints pass the caller's person_type string as given and return
     * CategoryPersonResponse, the same type as the categories endpoints.
     */
    @e("video/dhuns/persons")
    d<CategoryPersonResponse> getDhunPersons(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("person_type") String personType, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    /**
     * Each id parameter carries the name of the placeholder in its path, here dhun_id, so renaming
     * one requires renaming the other.
     */
    @e("video/dhuns/{dhun_id}")
    d<TrackOrAlbumResponse> getDhun(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("dhun_id") long dhunId);

    /**
     * Lists the dhuns of one album as TrackAlbumResponse, while getDhunAlbum below returns the
     * album itself as TrackOrAlbumResponse.
     */
    @e("video/dhun-albums/{dhun_album_id}/dhuns")
    d<TrackAlbumResponse> getDhunsInAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("dhun_album_id") long dhunAlbumId);

    @e("video/dhun-albums/{dhun_album_id}")
    d<TrackOrAlbumResponse> getDhunAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("dhun_album_id") long dhunAlbumId);

    /**
     * Unlike the katha and kirtan featured calls, this one and getFeaturedOthers take no
     * is_home_featured or is_landing_featured flag.
     */
    @e("video/dhuns/featured")
    d<FeaturedResponse> getFeaturedDhuns(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("page") int page, @q("per_page") int perPage);

    /**
     * entitySubType comes first here and in getKirtans, but after authorId in getKirtanAlbums and
     * getOthers, so positional arguments must follow each signature.
     */
    @e("video/kathas")
    d<TrackAlbumResponse> getKathas(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("entity-sub-type[]") String entitySubType, @q("category[]") Long categoryId, @q("orator[]") Long oratorId, @q("author[]") Long authorId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kathas/persons")
    d<CategoryPersonResponse> getKathaPersons(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("person_type") String personType, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kathas/{katha_id}")
    d<TrackOrAlbumResponse> getKatha(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("katha_id") long kathaId);

    @e("video/katha-albums/{katha_album_id}/kathas")
    d<TrackAlbumResponse> getKathasInAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("katha_album_id") long kathaAlbumId);

    @e("video/katha-albums/{katha_album_id}")
    d<TrackOrAlbumResponse> getKathaAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("katha_album_id") long kathaAlbumId);

    /**
     * The two booleans are primitive, so every call must state both flags.
     */
    @e("video/kathas/featured")
    d<FeaturedResponse> getFeaturedKathas(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("page") int page, @q("per_page") int perPage, @q("is_home_featured") boolean isHomeFeatured, @q("is_landing_featured") boolean isLandingFeatured);

    /**
     * Album listing takes the same category, orator and author filters as getKathas but no entity
     * sub-type.
     */
    @e("video/katha-albums")
    d<TrackAlbumResponse> getKathaAlbums(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("category[]") Long categoryId, @q("orator[]") Long oratorId, @q("author[]") Long authorId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kathas/categories")
    d<CategoryPersonResponse> getKathaCategories(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kirtans")
    d<TrackAlbumResponse> getKirtans(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("entity-sub-type[]") String entitySubType, @q("category[]") Long categoryId, @q("singer[]") Long singerId, @q("lyricist[]") Long lyricistId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kirtans/featured")
    d<FeaturedResponse> getFeaturedKirtans(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("page") int page, @q("per_page") int perPage, @q("is_home_featured") boolean isHomeFeatured, @q("is_landing_featured") boolean isLandingFeatured);

    @e("video/kirtans/persons")
    d<CategoryPersonResponse> getKirtanPersons(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("person_type") String personType, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kirtans/{kirtan_id}")
    d<TrackOrAlbumResponse> getKirtan(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("kirtan_id") long kirtanId);

    @e("video/kirtan-albums/{kirtan_album_id}/kirtans")
    d<TrackAlbumResponse> getKirtansInAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("kirtan_album_id") long kirtanAlbumId);

    @e("video/kirtan-albums/{kirtan_album_id}")
    d<TrackOrAlbumResponse> getKirtanAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("kirtan_album_id") long kirtanAlbumId);

    /**
     * Filters by orator[] and author[] like the katha endpoints, not by singer[] and lyricist[] as
     * getKirtans does.
     */
    @e("video/kirtan-albums")
    d<TrackAlbumResponse> getKirtanAlbums(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("category[]") Long categoryId, @q("orator[]") Long oratorId, @q("author[]") Long authorId, @q("entity-sub-type[]") String entitySubType, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/kirtans/categories")
    d<CategoryPersonResponse> getKirtanCategories(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/others")
    d<TrackAlbumResponse> getOthers(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("category[]") Long categoryId, @q("orator[]") Long oratorId, @q("author[]") Long authorId, @q("entity-sub-type[]") String entitySubType, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/others/{other_id}")
    d<TrackOrAlbumResponse> getOther(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("other_id") long otherId);

    @e("video/other-albums/{other_album_id}/others")
    d<TrackAlbumResponse> getOthersInAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("other_album_id") long otherAlbumId);

    @e("video/other-albums/{other_album_id}")
    d<TrackOrAlbumResponse> getOtherAlbum(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("other_album_id") long otherAlbumId);

    @e("video/others/featured")
    d<FeaturedResponse> getFeaturedOthers(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("page") int page, @q("per_page") int perPage);

    /**
     * getVideos, getVideosPage and getFilteredVideos all use the videos path; getVideos and
     * getFilteredVideos have identical parameters, and getVideosPage drops order_by and order.
     */
    @e("videos")
    d<TrackAlbumResponse> getVideos(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("after_date") String afterDate, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("videos")
    d<TrackAlbumResponse> getVideosPage(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("after_date") String afterDate, @q("page") int page, @q("per_page") int perPage);

    @e("videos")
    d<TrackAlbumResponse> getFilteredVideos(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("after_date") String afterDate, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    /**
     * Returns its own VideoSearchResponse type; query goes out under q and topK under top_k
     * unchanged.
     */
    @e("search/video")
    d<VideoSearchResponse> searchVideos(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("q") String query, @q("top_k") int topK);

    /**
     * postId fills the post_id placeholder, and the result is a TrackAlbumResponse like the list
     * endpoints.
     */
    @e("get_more_like_this/{post_id}")
    d<TrackAlbumResponse> getMoreLikeThis(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("post_id") long postId);

    /**
     * entity-type and entity-sub-type[] are both plain strings; items of a playlist come from
     * getPlaylistItems by its id.
     */
    @e("video/playlists")
    d<TrackAlbumResponse> getPlaylists(@h("X-CONTENT-OPTION-ID") String contentOptionId, @q("entity-type") String entityType, @q("entity-sub-type[]") String entitySubType, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    @e("video/playlists/{playlist_id}/items")
    d<TrackAlbumResponse> getPlaylistItems(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("playlist_id") long playlistId, @q("page") int page, @q("per_page") int perPage, @q("order_by") String orderBy, @q("order") String order);

    /**
     * Holds no state: each create() call builds a new client and service.
     */
    public static final class Factory {
        public static final Factory instance = new Factory();

        /** Adds the session token and device details as headers to every request. */
        public static final class AuthHeaderInterceptor implements z {
            /**
             * Stateless, so one shared instance serves every client that create() builds.
             */
            public static final AuthHeaderInterceptor instance = new AuthHeaderInterceptor();

            @Override // b2.z
            public final k0 a(z.a chain) {
                // The cast gives access to fields e, b and c: e is read as the request to copy,
                // while b and c are passed on unchanged with the new request.
                f realChain = (f) chain;
                f0 request = realChain.e;
                // The token is read on every request rather than once at creation.
                String sessionToken = AppPreferences.getSessionToken(AppUtils.instance.getContext());
                f0.a requestBuilder = new f0.a(request);
                // A missing token becomes an empty string, so the X-AUTH-USER-TOKEN header is
                // still added with a non-null value.
                if (sessionToken == null) {
                    sessionToken = "";
                }
                requestBuilder.c.a("X-AUTH-USER-TOKEN", sessionToken);
                requestBuilder.c.a("source", "mobileapp");
                requestBuilder.c.a("os", "android");
                // device reads as manufacturer and model joined by " - ", and details reads as SDK
                // level and release joined the same way.
                requestBuilder.c.a("device", Build.MANUFACTURER + " - " + Build.MODEL);
                requestBuilder.c.a("details", Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE);
                requestBuilder.c(request.b, request.d);
                // The rebuilt request replaces the original for the rest of the chain, and
                // whatever the chain returns is returned unchanged.
                return realChain.b(requestBuilder.a(), realChain.b, realChain.c);
            }
        }

        /**
         * Each call registers the two interceptors in this order on a fresh builder, so the
         * resulting client and service share nothing with earlier ones.
         */
        public final VideoApiService create() {
            c0.b builder = new c0.b();
            Context context = AppUtils.instance.getContext();
            // HTTP inspection interceptor; the remaining constructor arguments take their defaults.
            builder.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            builder.a(AuthHeaderInterceptor.instance);
            c0 client = new c0(builder);
            h0.b retrofitBuilder = new h0.b();
            // baseUrl comes from AppConfig, and every endpoint path above is taken relative to it.
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofitBuilder.c(client);
            d2.m0.a.a converterFactory = d2.m0.a.a.c();
            // requireNonNull throws with the message "factory == null" if c() returns null, before
            // the factory joins the list d.
            retrofitBuilder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            // The unchecked cast relies on the built object returning a VideoApiService for the
            // interface class passed in.
            Object service = retrofitBuilder.b().b(VideoApiService.class);
            return (VideoApiService) service;
        }
    }

    /** The factory under the other names its callers use. */
    public static final Factory Companion = FACTORY, factory = FACTORY;
}
