/*
 * Sends every audio request through one AudioApiService held in a static field, which
 * getApiService creates on first use. Each fetch or search method gets that service, builds a hash
 * string from a fresh StringBuilder, and passes the hash first, followed by the request's paging,
 * sorting or filter values. List methods hash a constant endpoint path. Album-contents and
 * playlist methods instead hash a path built with the id. Filtered track lists reuse the hash
 * input of the matching unfiltered list.
 */
package app.audio.api;

import app.audio.util.AppUtils;
import app.util.Helpers;

import org.pelletro.satsangapp.audio.model.AudioSearchResponse;
import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;
import r1.y.c.x;

/**
 * Every fetch method hashes a fixed endpoint path with AppUtils.INSTANCE, then hands the resulting
 * call and the listener to Helpers.enqueueWithRetry. Results reach callers only through the
 * listener; no method here returns data.
 */
public final class AudioRepository {

    /**
     * Shared instance through which callers reach the fetch methods; the class keeps no
     * per-instance state, only the static service field.
     */
    public static final AudioRepository INSTANCE = new AudioRepository();

    /**
     * Null until getApiService first runs; being public and static, it is the one service seen by
     * every caller, and outside code can replace it.
     */
    public static AudioApiService audioApiService;

    /**
     * Returns the shared service, building it with AudioApiService.Companion.create only when the
     * field is null; later calls reuse the stored one. Every fetch method calls this before
     * building its request.
     */
    public final AudioApiService getApiService() {
        if (audioApiService == null) {
            synchronized (x.a(AudioApiService.class)) {
                audioApiService = AudioApiService.Companion.create();
            }
        }
        // The field is read once into a local so the check and the return use the same value; if
        // it is still null the method cannot return, because that branch ends in throw null.
        AudioApiService service = audioApiService;
        if (service == null) {
            j.m("audioApiService");
            throw null;
        }
        return service;
    }

    /**
     * One page of dhun albums: pageNo and pageSize pick the page, orderBy and order the sort, all
     * forwarded unchanged to listDhunAlbums. Only the fixed dhun-albums path is hashed, so every
     * page and sort order uses the same hash input.
     */
    public final void fetchDhunAlbums(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        // A new builder for each request, so no hash input is shared between calls or threads; the
        // same holds in every method below.
        StringBuilder sb = new StringBuilder();
        // The hash is computed first and becomes the first argument of listDhunAlbums; the
        // resulting call and the listener then go to Helpers.enqueueWithRetry, and results reach
        // the caller only through that listener.
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhunAlbums(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/dhun-albums", "EncryptionUtil.SHA1(\"${U\u2026int.AUDIO_DHUNS_ALBUMS}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Same flow as fetchDhunAlbums but for individual dhun tracks; fetchDhunsByRaaga and
     * fetchDhunsBySinger hash this same dhuns path.
     */
    public final void fetchDhuns(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhuns(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/dhuns", "EncryptionUtil.SHA1(\"${U\u2026s.Endpoint.AUDIO_DHUNS}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Tracks of one dhun album, identified by albumId alone: no page, page size or sort values are
     * sent.
     */
    public final void fetchDhunAlbumDhuns(long albumId, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        // The path is built from the template, the placeholder text and the album id; the
        // placeholder argument has to match the braces in the template exactly.
        String path = r1.d0.j.u("audio/dhun-albums/{dhun_album_id}/dhuns", "{dhun_album_id}", String.valueOf(albumId), true);
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        // hashBuilderWithPath receives the base prefix and the id-bearing path as separate
        // arguments, where hashBuilderContents gets one full path; albumId is also sent to
        // listDhunAlbumDhuns on its own.
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhunAlbumDhuns(Helpers.hashBuilderWithPath(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), albumId));
    }

    /**
     * personType is forwarded to listDhunPersons together with the paging and sort values, but it
     * is not part of the hashed path, so every personType yields the same hash input.
     */
    public final void fetchDhunPersons(String personType, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<CategoryPersonResponse> apiResponseListener) {
        j.f(personType, "personType");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhunPersons(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/dhuns/persons", "EncryptionUtil.SHA1(\"${U\u2026nt.AUDIO_DHUNS_PERSONS}\")"), personType, pageNo, pageSize, orderBy, order));
    }

    /**
     * Raagas come back as a CategoryPersonResponse like the persons lists, not as track albums;
     * only paging and sort values are forwarded.
     */
    public final void fetchDhunRaagas(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<CategoryPersonResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhunRaagas(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/dhuns/raagas", "EncryptionUtil.SHA1(\"${U\u2026int.AUDIO_DHUNS_RAAGAS}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Unfiltered katha-album pages; this method hashes the same katha-albums path as
     * fetchKathaAlbumsBySubType, and the two differ only in the service method and the extra
     * entitySubType argument.
     */
    public final void fetchKathaAlbums(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listAllKathaAlbums(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/katha-albums", "EncryptionUtil.SHA1(\"${U\u2026int.AUDIO_KATHA_ALBUMS}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * entitySubType is sent to listKathaAlbumsBySubType as a call argument only; the hash input is
     * the same as in fetchKathaAlbums, so the filter leaves the hash unchanged.
     */
    public final void fetchKathaAlbumsBySubType(String entitySubType, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(entitySubType, "entitySubType");
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathaAlbumsBySubType(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/katha-albums", "EncryptionUtil.SHA1(\"${U\u2026int.AUDIO_KATHA_ALBUMS}\")"), entitySubType, pageNo, pageSize, orderBy, order));
    }

    /**
     * Katha counterpart of fetchDhunAlbumDhuns: albumId appears both in the path that is hashed
     * and as a separate call argument, and nothing is paged.
     */
    public final void fetchKathaAlbumKathas(long albumId, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        String path = r1.d0.j.u("audio/katha-albums/{katha_album_id}/kathas", "{katha_album_id}", String.valueOf(albumId), true);
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathaAlbumKathas(Helpers.hashBuilderWithPath(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), albumId));
    }

    /**
     * Pages of katha categories, typed CategoryPersonResponse; only paging and sort values are
     * forwarded, over a fixed categories path.
     */
    public final void fetchKathaCategories(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<CategoryPersonResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathaCategories(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kathas/categories", "EncryptionUtil.SHA1(\"${U\u2026UDIO_KATHAS_CATEGORIES}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Same shape as fetchDhunPersons on the kathas persons path; personType is again kept out of
     * the hash input and goes only to listKathaPersons.
     */
    public final void fetchKathaPersons(String personType, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<CategoryPersonResponse> apiResponseListener) {
        j.f(personType, "personType");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathaPersons(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kathas/persons", "EncryptionUtil.SHA1(\"${U\u2026nt.AUDIO_KATHAS_PERSON}\")"), personType, pageNo, pageSize, orderBy, order));
    }

    /**
     * Unfiltered katha pages; fetchKathasByCategory, fetchKathasByAuthor and fetchKathasByOrator
     * hash this same kathas path and add one id to the call.
     */
    public final void fetchKathas(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathas(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kathas", "EncryptionUtil.SHA1(\"${U\u2026.Endpoint.AUDIO_KATHAS}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Kirtan albums have one method for all sub-types, unlike the katha side: entitySubType is
     * always forwarded to listKirtanAlbums, while the hashed kirtan-albums path stays constant.
     */
    public final void fetchKirtanAlbums(String entitySubType, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtanAlbums(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kirtan-albums", "EncryptionUtil.SHA1(\"${U\u2026nt.AUDIO_KIRTAN_ALBUMS}\")"), entitySubType, pageNo, pageSize, orderBy, order));
    }

    /**
     * Tracks of one kirtan album; the path built with albumId is the one hashed, and albumId is
     * also passed to listKirtanAlbumKirtans, with no paging.
     */
    public final void fetchKirtanAlbumKirtans(long albumId, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        String path = r1.d0.j.u("audio/kirtan-albums/{kirtan_album_id}/kirtans", "{kirtan_album_id}", String.valueOf(albumId), true);
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtanAlbumKirtans(Helpers.hashBuilderWithPath(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), albumId));
    }

    /**
     * Pages of kirtan categories as a CategoryPersonResponse, over a fixed categories path; only
     * paging and sort values are forwarded.
     */
    public final void fetchKirtanCategories(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<CategoryPersonResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtanCategories(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kirtans/categories", "EncryptionUtil.SHA1(\"${U\u2026DIO_KIRTANS_CATEGORIES}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Unfiltered kirtan pages; the four fetchKirtansBy methods further down hash this same kirtans
     * path and each add one id.
     */
    public final void fetchKirtans(int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtans(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kirtans", "EncryptionUtil.SHA1(\"${U\u2026Endpoint.AUDIO_KIRTANS}\")"), pageNo, pageSize, orderBy, order));
    }

    /**
     * Kirtan version of the persons lists: personType goes to listKirtanPersons beside the paging
     * and sort values, and the hashed persons path is fixed.
     */
    public final void fetchKirtanPersons(String personType, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<CategoryPersonResponse> apiResponseListener) {
        j.f(personType, "personType");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtanPersons(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/kirtans/persons", "EncryptionUtil.SHA1(\"${U\u2026.AUDIO_KIRTANS_PERSONS}\")"), personType, pageNo, pageSize, orderBy, order));
    }

    /**
     * Album pages for a given entitySubType, which is forwarded to listOtherAlbums with the page
     * and sort values; the other-albums path is hashed as a constant.
     */
    public final void fetchOtherAlbums(String entitySubType, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(entitySubType, "entitySubType");
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listOtherAlbums(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/audio/other-albums", "EncryptionUtil.SHA1(\"${U\u2026int.AUDIO_OTHER_ALBUMS}\")"), entitySubType, pageNo, pageSize, orderBy, order));
    }

    /**
     * Tracks of one album from the other-albums group; the path ends in tracks and the call is
     * listOtherAlbumTracks, but the id handling matches the other album-contents methods.
     */
    public final void fetchOtherAlbumTracks(long albumId, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(apiResponseListener, "listener");
        String path = r1.d0.j.u("audio/other-albums/{other_album_id}/tracks", "{other_album_id}", String.valueOf(albumId), true);
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listOtherAlbumTracks(Helpers.hashBuilderWithPath(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), albumId));
    }

    /**
     * The only method that both hashes a path built with an id and pages and sorts the result:
     * playlistId goes into the hashed path and is sent again with pageNo, pageSize, orderBy and
     * order.
     */
    public final void fetchPlaylistItems(long playlistId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        j.f(orderBy, "orderBy");
        j.f(order, "order");
        j.f(apiResponseListener, "listener");
        // The playlist id fills the playlist_id placeholder here; the resulting path is what
        // hashBuilderWithPath hashes under the base prefix.
        String path = r1.d0.j.u("audio/playlists/{playlist_id}/items", "{playlist_id}", String.valueOf(playlistId), true);
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listPlaylistItems(Helpers.hashBuilderWithPath(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/", path, "EncryptionUtil.SHA1(\"${U\u2026ts.HEADER_STRING}${api}\")"), playlistId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Search sends only the query q and a page number, with no page size or sort order. q is not
     * part of the hashed search path, so every query shares one hash input, and results arrive
     * typed as AudioSearchResponse.
     */
    public final void searchAudio(String q, int pageNo, ApiResponseListener<AudioSearchResponse> apiResponseListener) {
        j.f(q, "q");
        j.f(apiResponseListener, "listener");
        AudioApiService service = getApiService();
        StringBuilder sb = new StringBuilder();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.searchAudio(Helpers.hashBuilderContents(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/search/audio", "EncryptionUtil.SHA1(\"${U\u2026.Endpoint.SEARCH_AUDIO}\")"), q, pageNo));
    }

    /**
     * Tracks of one category or person, paged and sorted as the other track lists; the id is a
     * call argument only, so every id shares the list's hash string.
     */
    public final void fetchKathasByCategory(long categoryId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathasByCategory(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kathas", "hash"), categoryId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Same pattern as fetchKathasByCategory, keyed by authorId over the kathas path, with the
     * literal "hash" as the final hash argument.
     */
    public final void fetchKathasByAuthor(long authorId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathasByAuthor(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kathas", "hash"), authorId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Katha list filtered by oratorId; the hash input is again the plain kathas path, and the id,
     * paging and sort go to listKathasByOrator.
     */
    public final void fetchKathasByOrator(long oratorId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKathasByOrator(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kathas", "hash"), oratorId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Kirtan list filtered by categoryId; the kirtans path is hashed unchanged, so it matches the
     * hash input of fetchKirtans apart from the final "hash" argument.
     */
    public final void fetchKirtansByCategory(long categoryId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtansByCategory(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kirtans", "hash"), categoryId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Kirtans filtered by singerId; as with the other filtered lists, the id is only a call
     * argument and does not enter the hash.
     */
    public final void fetchKirtansBySinger(long singerId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtansBySinger(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kirtans", "hash"), singerId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Kirtans filtered by lyricistId, hashed over the plain kirtans path; paging and sort are
     * forwarded as given.
     */
    public final void fetchKirtansByLyricist(long lyricistId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtansByLyricist(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kirtans", "hash"), lyricistId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Kirtans filtered by moodId; the hash input is again the unfiltered kirtans path.
     */
    public final void fetchKirtansByMood(long moodId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listKirtansByMood(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/kirtans", "hash"), moodId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Dhuns filtered by raagaId; the hash input is the plain dhuns path that fetchDhuns also
     * hashes.
     */
    public final void fetchDhunsByRaaga(long raagaId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhunsByRaaga(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/dhuns", "hash"), raagaId, pageNo, pageSize, orderBy, order));
    }

    /**
     * Dhuns filtered by singerId; like fetchDhunsByRaaga, only the service method and the id
     * differ from the plain dhuns list.
     */
    public final void fetchDhunsBySinger(long singerId, int pageNo, int pageSize, String orderBy, String order, ApiResponseListener<TrackAlbumResponse> apiResponseListener) {
        AudioApiService service = getApiService();
        Helpers.enqueueWithRetry(apiResponseListener, 0, 2, service.listDhunsBySinger(Helpers.hashBuilderContents(AppUtils.INSTANCE, new StringBuilder(), "_ExampleOrg_/sb/v1/audio/dhuns", "hash"), singerId, pageNo, pageSize, orderBy, order));
    }
}
