/*
 * Adapts a video search request to TrackAlbumRepository: failures go to the shared static post
 * methods, while a successful VideoSearchResponse is posted directly into the repository's
 * trackAlbumResult with its video list as data.
 */
package app.album.repository;

import app.video.api.ApiResponseListener;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.video.model.VideoSearchData;
import org.pelletro.satsangapp.video.model.VideoSearchResponse;

public final class VideoSearchLoadCallback implements ApiResponseListener<VideoSearchResponse> {
    public final TrackAlbumRepository repository;

    public VideoSearchLoadCallback(TrackAlbumRepository trackAlbumRepository) {
        this.repository = trackAlbumRepository;
    }

    @Override
    public void onError(Throwable throwable) {
        TrackAlbumRepository.postThrowable(this.repository, throwable);
    }

    @Override
    public void onHttpError(int code, b2.m0 errorBody) {
        TrackAlbumRepository.postErrorResponse(this.repository, code, errorBody);
    }

    @Override
    public void onSuccess(VideoSearchResponse videoSearchResponse, String message) {
        // A null response posts nothing at all, unlike postSuccessResponse, which still posts a
        // Response with null data.
        if (videoSearchResponse != null) {
            v1.q.r<Response<TrackAlbumData>> trackAlbumResult = this.repository.trackAlbumResult;
            VideoSearchData data = videoSearchResponse.getData();
            Integer videoCount = null;
            // The list goes into the data slot and its size into the message slot; for example
            // three videos give the message "3".
            List videos = data != null ? data.getVideo() : null;
            // getData() is read a second time here, so a null data object leaves videoCount null
            // as well.
            VideoSearchData data2 = videoSearchResponse.getData();
            if (data2 != null) {
                List<TrackAlbumData> video = data2.getVideo();
                if (video != null) {
                    videoCount = video.size();
                }
            }
            // the video count is posted as text; it reads "null" when there is no list
            String countText = String.valueOf(videoCount);
            trackAlbumResult.h(new Response<>(videos, null, countText, null, null, null));
        }
    }
}
