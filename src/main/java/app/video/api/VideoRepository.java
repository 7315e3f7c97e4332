/*
 * Turns each video catalog request into a call on a lazily created VideoApiService, then hands the
 * service's result and the caller's listener to Helpers.registerCallbackFromTrack. Every request
 * first builds a value from AppUtils.INSTANCE, a fresh StringBuilder, an endpoint path and a
 * descriptive string. Endpoints with query filters use Helpers.hashBuilderContents, path-parameter
 * endpoints use Helpers.hashBuilderContentsWithPath, and the result is always the first service
 * argument. Instance methods forward their arguments as given, while the static helpers take the
 * repository explicitly plus an int defaultsMask whose bits decide which optional filters become
 * null. All requests share one static service field, which getApiService fills on first use.
 */
package app.video.api;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import org.pelletro.satsangapp.video.model.VideoSearchResponse;

import app.util.Helpers;
import r1.y.c.j;
import r1.y.c.x;

/**
 * Repository for the video API. Wraps {@link VideoApiService} and hands each call to the given listener.
 */
public final class VideoRepository {

    /**
     * The shared instance that callers pass to the static helpers as their repository argument;
     * apart from the static service field the class keeps no state.
     */
    public static final VideoRepository INSTANCE = new VideoRepository();

    /**
     * Holds the service used by every request; it stays null until the first getApiService call,
     * and being public it can also be assigned from elsewhere.
     */
    public static VideoApiService videoApiService;

    /**
     * Returns the shared service, creating it through VideoApiService.Companion.create() while the
     * field is null; every request method calls this, so later requests reuse the same service.
     */
    public final VideoApiService getApiService() {
        if (videoApiService == null) {
            // Creation runs in a block synchronized on the object obtained through x.a for
            // VideoApiService.class.
            synchronized (x.a(VideoApiService.class)) {
                videoApiService = VideoApiService.Companion.create();
            }
        }
        // Reads the field once into a local so the null check and the return use the same
        // reference.
        VideoApiService service = videoApiService;
        // If the field is still null, j.m is called with the field name and then throw null runs,
        // which in Java raises a NullPointerException if reached; so this method never returns
        // null.
        if (service == null) {
            j.m("videoApiService");
            throw null;
        }
        return service;
    }

    public final void getOthers(Long pId, Long id, Long qId, String category,
                                int page, int perPage, String orderBy, String order,
                                ApiResponseListener<TrackAlbumResponse> listener) {
        // orderBy, order and listener are each passed to j.f with their own names before the
        // request is built; pId, id, qId and category get no check and may be null.
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // The first service argument comes from hashBuilderContents with the others endpoint path;
        // the remaining arguments follow unchanged in parameter order.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getOthers(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/others", "EncryptionUtil.SHA1(\"${o….Endpoint.VIDEO_OTHERS}\")"),
                pId, id, qId, category, page, perPage, orderBy, order));
    }

    // Only the category is forwarded; the id filters are always sent as null.
    public static void getOthersWithDefaults(VideoRepository repository, Long pId, Long id, Long qId, String category,
                                             int page, int perPage, String orderBy, String order,
                                             ApiResponseListener listener, int defaultsMask) {
        // Bit 8 of defaultsMask replaces the category with null, so a mask of 9 sends category as
        // null while a mask of 1 keeps it; the other bits have no effect, and the j.f checks
        // happen inside getOthers.
        repository.getOthers(null, null, null, (defaultsMask & 8) != 0 ? null : category, page, perPage, orderBy, order,
                listener);
    }

    public final void getPlaylists(String entityType, String pType, int pageNumber, int perPage,
                                   String orderBy, String order,
                                   ApiResponseListener<TrackAlbumResponse> listener) {
        // entityType is checked as well, while pType is not and may be null.
        j.f(entityType, "entityType");
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // Same request pattern as getOthers, using the playlists endpoint path and the paging and
        // sorting arguments in parameter order.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getPlaylists(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/playlists", "EncryptionUtil.SHA1(\"${o…dpoint.VIDEO_PLAYLISTS}\")"),
                entityType, pType, pageNumber, perPage, orderBy, order));
    }

    // The second filter is always sent as null.
    public static void getPlaylistsWithDefaults(VideoRepository repository, String entityType, String pType,
                                                int pageNumber, int perPage, String orderBy, String order,
                                                ApiResponseListener listener, int defaultsMask) {
        repository.getPlaylists(entityType, null, pageNumber, perPage, orderBy, order, listener);
    }

    public final void getPlaylistItems(long playlistId, int page, int perPage, String orderBy, String order,
                                      ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // The request path is derived from the template, its {playlist_id} placeholder and the
        // id's decimal text, so a playlistId of 42 contributes "42".
        String path = r1.d0.j.u("video/playlists/{playlist_id}/items", "{playlist_id}", String.valueOf(playlistId), true);
        // For path endpoints, hashBuilderContentsWithPath receives the base prefix and the derived
        // path as separate arguments; playlistId is also sent again as its own service argument.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getPlaylistItems(
                Helpers.hashBuilderContentsWithPath(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"),
                playlistId, page, perPage, orderBy, order));
    }

    // Only the second filter is forwarded; the other filters are always sent as null.
    public static void getDhuns(VideoRepository repository, Long pId, Long id, Long qId, Long rId, int page, int perPage,
                                String orderBy, String order,
                                ApiResponseListener listener, int defaultsMask) {
        // Only bit 2 matters here: a mask of 2 or 3 sends id as null, while a mask of 0 or 1 keeps
        // it.
        Long resolvedId = (defaultsMask & 2) != 0 ? null : id;
        // The checks are done here because this helper calls the service directly through the
        // passed repository rather than through an instance method.
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // The positions that would carry pId, qId and rId are filled with literal nulls, so only
        // resolvedId, paging and sorting vary.
        Helpers.registerCallbackFromTrack(listener, 0, 2, repository.getApiService().getDhuns(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/dhuns", "EncryptionUtil.SHA1(\"${o…s.Endpoint.VIDEO_DHUNS}\")"),
                null, resolvedId, null, null, page, perPage, orderBy, order));
    }

    public static void getKathas(VideoRepository repository, String type, Long pId, Long id, Long qId,
                                 int page, int perPage, String orderBy, String order,
                                 ApiResponseListener listener, int defaultsMask) {
        // Each of the four low bits clears one filter: 1 type, 2 pId, 4 id, 8 qId. For example,
        // defaultsMask 5 (1 + 4) sends type and id as null while pId and qId keep their values,
        // and a mask of 0 forwards all four.
        String resolvedType = (defaultsMask & 1) != 0 ? null : type;
        Long resolvedPId = (defaultsMask & 2) != 0 ? null : pId;
        Long resolvedId = (defaultsMask & 4) != 0 ? null : id;
        Long resolvedQId = (defaultsMask & 8) != 0 ? null : qId;
        // Only orderBy, order and listener are checked; the resolved filters may be null, whether
        // passed that way or cleared by the mask.
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // The resolved filters are sent in the order type, pId, id, qId, followed by page,
        // perPage, orderBy and order.
        Helpers.registerCallbackFromTrack(listener, 0, 2, repository.getApiService().getKathas(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/kathas", "EncryptionUtil.SHA1(\"${o….Endpoint.VIDEO_KATHAS}\")"),
                resolvedType, resolvedPId, resolvedId, resolvedQId, page, perPage, orderBy, order));
    }

    public static void getKirtans(VideoRepository repository, String type, Long pId, Long id, Long qId,
                                  int page, int perPage, String orderBy, String order,
                                  ApiResponseListener listener, int defaultsMask) {
        // Same bit layout as getKathas; for example, defaultsMask 10 (2 + 8) nulls pId and qId and
        // keeps type and id.
        String resolvedType = (defaultsMask & 1) != 0 ? null : type;
        Long resolvedPId = (defaultsMask & 2) != 0 ? null : pId;
        Long resolvedId = (defaultsMask & 4) != 0 ? null : id;
        Long resolvedQId = (defaultsMask & 8) != 0 ? null : qId;
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // Matches getKathas except for the kirtans endpoint path and the getKirtans service call.
        Helpers.registerCallbackFromTrack(listener, 0, 2, repository.getApiService().getKirtans(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/kirtans", "EncryptionUtil.SHA1(\"${o…Endpoint.VIDEO_KIRTANS}\")"),
                resolvedType, resolvedPId, resolvedId, resolvedQId, page, perPage, orderBy, order));
    }

    // --- Video Catalog Album List endpoints (path params) ---

    public final void getOtherAlbumOthers(long otherAlbumId, ApiResponseListener<TrackAlbumResponse> listener) {
        // Only the listener is checked; the id is a primitive long and cannot be null.
        j.f(listener, "listener");
        // Each album request takes only an id, puts its decimal text into the placeholder template
        // and sends the id again as the sole service parameter, with no paging or sorting.
        String path = r1.d0.j.u("video/other-albums/{other_album_id}/others", "{other_album_id}", String.valueOf(otherAlbumId), true);
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getOthersInAlbum(
                Helpers.hashBuilderContentsWithPath(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"),
                otherAlbumId));
    }

    public final void getDhunAlbumTracks(long dhunAlbumId, ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(listener, "listener");
        // Same as the other-albums request with the dhun-albums template; for example, an id of 7
        // contributes "7" to the path.
        String path = r1.d0.j.u("video/dhun-albums/{dhun_album_id}/dhuns", "{dhun_album_id}", String.valueOf(dhunAlbumId), true);
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getDhunsInAlbum(
                Helpers.hashBuilderContentsWithPath(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"),
                dhunAlbumId));
    }

    public final void getKathaAlbumKathas(long kathaAlbumId, ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(listener, "listener");
        // Same pattern, with the katha-albums template and the {katha_album_id} placeholder.
        String path = r1.d0.j.u("video/katha-albums/{katha_album_id}/kathas", "{katha_album_id}", String.valueOf(kathaAlbumId), true);
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getKathasInAlbum(
                Helpers.hashBuilderContentsWithPath(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"),
                kathaAlbumId));
    }

    public final void getKirtanAlbumKirtans(long kirtanAlbumId, ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(listener, "listener");
        // Same pattern, with the kirtan-albums template and the {kirtan_album_id} placeholder.
        String path = r1.d0.j.u("video/kirtan-albums/{kirtan_album_id}/kirtans", "{kirtan_album_id}", String.valueOf(kirtanAlbumId), true);
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getKirtansInAlbum(
                Helpers.hashBuilderContentsWithPath(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"),
                kirtanAlbumId));
    }

    /** Loads the items similar to the given post. */
    public final void getMoreLikeThis(long postId, ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(listener, "listener");
        // Unlike the album templates, this one starts at get_more_like_this with no video segment,
        // yet it goes to hashBuilderContentsWithPath with the same base prefix.
        String path = r1.d0.j.u("get_more_like_this/{post_id}", "{post_id}", String.valueOf(postId), true);
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getMoreLikeThis(
                Helpers.hashBuilderContentsWithPath(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")"),
                postId));
    }

    // --- Category / Person list ---

    public final void getKathaCategories(int page, int perPage, String orderBy, String order,
                                        ApiResponseListener<CategoryPersonResponse> listener) {
        // Only the listener is checked; page, perPage, orderBy and order are forwarded without a
        // j.f call.
        j.f(listener, "listener");
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getKathaCategories(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/kathas/categories", "EncryptionUtil.SHA1(\"${o…IDEO_KATHAS_CATEGORIES}\")"),
                page, perPage, orderBy, order));
    }

    public final void getKathaPersons(String personType, int page, int perPage, String orderBy, String order,
                                      ApiResponseListener<CategoryPersonResponse> listener) {
        // personType is checked along with the listener and is sent ahead of the paging and
        // sorting arguments.
        j.f(personType, "personType");
        j.f(listener, "listener");
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getKathaPersons(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/kathas/persons", "EncryptionUtil.SHA1(\"${o…t.VIDEO_KATHAS_PERSONS}\")"),
                personType, page, perPage, orderBy, order));
    }

    public final void getKirtanPersons(String personType, int page, int perPage, String orderBy, String order,
                                       ApiResponseListener<CategoryPersonResponse> listener) {
        j.f(personType, "personType");
        j.f(listener, "listener");
        // Same as getKathaPersons apart from the kirtans persons path and the getKirtanPersons
        // service call.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getKirtanPersons(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/kirtans/persons", "EncryptionUtil.SHA1(\"${o….VIDEO_KIRTANS_PERSONS}\")"),
                personType, page, perPage, orderBy, order));
    }

    public final void getDhunPersons(String personType, int page, int perPage, String orderBy, String order,
                                     ApiResponseListener<CategoryPersonResponse> listener) {
        j.f(personType, "personType");
        j.f(listener, "listener");
        // Same as getKathaPersons apart from the dhuns persons path and the getDhunPersons service
        // call.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getDhunPersons(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/dhuns/persons", "EncryptionUtil.SHA1(\"${o…nt.VIDEO_DHUNS_PERSONS}\")"),
                personType, page, perPage, orderBy, order));
    }

    // --- Katha Album list ---

    public final void getKathaAlbums(Long kId, Long oId, Long cId, int page, int perPage,
                                     String orderBy, String order,
                                     ApiResponseListener<TrackAlbumResponse> listener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(listener, "listener");
        // The three nullable filters kId, oId and cId are forwarded as given; no mask decides
        // which of them are cleared.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().getKathaAlbums(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/video/katha-albums", "EncryptionUtil.SHA1(\"${o…int.VIDEO_KATHA_ALBUMS}\")"),
                kId, oId, cId, page, perPage, orderBy, order));
    }

    public final void searchVideos(String q, int page, ApiResponseListener<VideoSearchResponse> listener) {
        // q is checked with j.f; only the search text and page are sent, and the listener is typed
        // for VideoSearchResponse rather than TrackAlbumResponse.
        j.f(q, "q");
        j.f(listener, "listener");
        // The endpoint path sits under search rather than under the video segment that the other
        // list requests use.
        Helpers.registerCallbackFromTrack(listener, 0, 2, getApiService().searchVideos(
                Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/search/video", "EncryptionUtil.SHA1(\"${o….Endpoint.SEARCH_VIDEO}\")"),
                q, page));
    }
}
