/*
 * Picks which VideoRepository request loads an album's tracks and gathers the outcome in
 * trackAlbumResult. loadTrackAlbum reads the post type and entity type from albumJson, starts one
 * request and gives it a new callback bound to this repository. That callback later calls a static
 * post method, which wraps the outcome in a Response and passes it to trackAlbumResult.h. Some
 * paths return without starting a request, so nothing is posted for them.
 */
package app.album.repository;

import app.video.api.VideoRepository;
import java.util.List;
import java.util.Locale;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumRepository {
    /**
     * Shared by every callback created here; each of the three post methods hands its Response to
     * it through h.
     */
    public v1.q.r<Response<TrackAlbumData>> trackAlbumResult = new v1.q.r<>();

    /**
     * Static and taking the repository as a parameter so the package's callbacks can call it; the
     * boxed code and errorBody.h() fill their slots, the latter null when errorBody is null.
     */
    public static final void postErrorResponse(TrackAlbumRepository trackAlbumRepository, int code, b2.m0 errorBody) {
        trackAlbumRepository.trackAlbumResult.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }

    /**
     * Only the data and message slots are set; a null response posts null data instead of failing.
     */
    public static final void postSuccessResponse(TrackAlbumRepository trackAlbumRepository, TrackAlbumResponse trackAlbumResponse, String message) {
        trackAlbumRepository.trackAlbumResult.h(new Response<>(trackAlbumResponse != null ? trackAlbumResponse.getData() : null, null, message, null, null, null));
    }

    public static final void postThrowable(TrackAlbumRepository trackAlbumRepository, Throwable throwable) {
        trackAlbumRepository.trackAlbumResult.h(new Response<>(null, null, null, null, null, throwable));
    }

    /**
     * page, pageSize, sortBy and sortOrder reach only the playlist request; every other request
     * takes albumId alone.
     */
    public final void loadTrackAlbum(long albumId, String albumJson, int page, int pageSize, String sortBy, String sortOrder) {
        String postType;
        if (albumJson != null) {
            TrackAlbumData trackAlbumData = new w1.i.d.j().b(albumJson, TrackAlbumData.class);
            if (trackAlbumData != null) {
                postType = trackAlbumData.getPostType();
            } else {
                postType = null;
            }
            // The playlist load needs hash 461228772 plus equals("video-playlist") and the album
            // branch needs hash -62710115 plus equals("video-album"); every other postType returns
            // and posts nothing.
            if (postType != null) {
                int hashCode = postType.hashCode();
                if (hashCode != -62710115) {
                    if (hashCode == 461228772 && postType.equals("video-playlist")) {
                        VideoRepository.INSTANCE.getPlaylistItems(albumId, page, pageSize, sortBy, sortOrder, new TrackAlbumLoadCallbackA(this));
                        return;
                    }
                    return;
                } else if (!postType.equals("video-album")) {
                    return;
                } else {
                    // trackAlbumData cannot be null here because postType came from it; a null
                    // entity type list goes straight to the katha load.
                    if (trackAlbumData.getEntityType() == null) {
                        VideoRepository.INSTANCE.getKathaAlbumKathas(albumId, new TrackAlbumLoadCallbackS(this));
                        return;
                    }
                    List<String> entityType = trackAlbumData.getEntityType();
                    // A non-null list for which r1.v.f.j returns null ends the call with no
                    // request.
                    if ((entityType != null ? r1.v.f.j(entityType) : null) == null) {
                        return;
                    }
                }
            } else {
                return;
            }
            List<String> entityType2 = trackAlbumData.getEntityType();
            String entityTypeName = null;
            if (entityType2 != null) {
                String firstEntityType = r1.v.f.j(entityType2);
                if (firstEntityType != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale; for
                    // example "Kirtan" becomes "kirtan" and selects the kirtan request.
                    Locale locale = Locale.ROOT;
                    entityTypeName = firstEntityType.toLowerCase(locale);
                }
            }
            if (entityTypeName != null) {
                switch (entityTypeName) {
                    case "dhun":
                        VideoRepository.INSTANCE.getDhunAlbumTracks(albumId, new TrackAlbumLoadCallbackC(this));
                        return;
                    case "kirtan":
                        VideoRepository.INSTANCE.getKirtanAlbumKirtans(albumId, new TrackAlbumLoadCallbackE(this));
                        return;
                    case "other":
                        VideoRepository.INSTANCE.getOtherAlbumOthers(albumId, new TrackAlbumLoadCallbackD(this));
                        return;
                }
            }
            // "katha" and any unrecognised entity type load katha tracks
            VideoRepository.INSTANCE.getKathaAlbumKathas(albumId, new TrackAlbumLoadCallbackS(this));
        } else {
            // A null albumJson skips every type check and loads playlist items with the paging and
            // sort arguments.
            VideoRepository.INSTANCE.getPlaylistItems(albumId, page, pageSize, sortBy, sortOrder, new TrackAlbumLoadCallbackA(this));
        }
    }
}
