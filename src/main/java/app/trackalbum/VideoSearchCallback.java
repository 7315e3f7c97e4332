/*
 * Reshapes a video search result into a TrackAlbumRepository Response: the album list fills the
 * data slot and its size, as text, the message slot. Errors reuse the repository's postError and
 * postFailure, so they come out the same as those from the track-album callbacks.
 */
package app.trackalbum;

import b2.m0;

import java.util.List;

import v1.q.r;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.model.VideoSearchData;
import org.pelletro.satsangapp.video.model.VideoSearchResponse;

public final class VideoSearchCallback implements ApiResponseListener {
    public final TrackAlbumRepository repository;

    @Override
    public void onSuccess(Object data, String message) {
        VideoSearchResponse response = (VideoSearchResponse) data;
        // A null response posts nothing, so nothing reaches liveData for that call.
        if (response != null) {
            TrackAlbumRepository trackAlbumRepository = this.repository;
            r<Response<TrackAlbumData>> liveData = trackAlbumRepository.liveData;
            List<TrackAlbumData> albums = null;

            VideoSearchData data1 = response.getData();

            // Without search data the album list stays null.
            if (data1 != null) {
                albums = data1.getAlbums();
            }

            // The message carries the album count, or "null" when there are no albums.
            Response<TrackAlbumData> response2 = new Response<>(albums, null, String.valueOf((data1 != null ? data1.getAlbums() : null) != null ? data1.getAlbums().size() : null), null, null, null);
            // For three albums the message is "3"; an empty list gives "0", not "null".
            liveData.h(response2);
        }
    }

    public VideoSearchCallback(TrackAlbumRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(Throwable throwable) {
        TrackAlbumRepository.postError(repository, throwable);
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        TrackAlbumRepository.postFailure(repository, code, errorBody);
    }
}
