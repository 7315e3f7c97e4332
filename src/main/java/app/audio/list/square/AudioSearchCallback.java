/*
 * Turns an audio search result into a track album Response on the result field of
 * TrackAlbumViewModel. On success it posts the album list from the response data, with the size of
 * that list, as text, as the message. Failures and HTTP errors go to the view model's shared
 * posters. A null response posts nothing at all.
 */
package app.audio.list.square;

import b2.m0;

import app.audio.api.ApiResponseListener;

import java.util.List;

import org.pelletro.satsangapp.audio.model.AudioSearchData;
import org.pelletro.satsangapp.audio.model.AudioSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import v1.q.r;

/**
 * Posts the albums of an audio search to {@link TrackAlbumViewModel},
 * with the album count as message
 */
public final class AudioSearchCallback implements ApiResponseListener<AudioSearchResponse> {

    public final TrackAlbumViewModel viewModel;

    public AudioSearchCallback(TrackAlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(AudioSearchResponse data, String message) {
        AudioSearchResponse audioSearchResponse = (AudioSearchResponse) data;
        if (audioSearchResponse != null) {
            r<Response<TrackAlbumData>> result = this.viewModel.result;
            AudioSearchData searchData = audioSearchResponse.getData();
            Integer albumCount = null;
            List albums = searchData != null ? searchData.getAlbums() : null;

            // The data is read a second time for the count; when either the data or its album list
            // is null, albumCount stays null.
            AudioSearchData countData = audioSearchResponse.getData();
            if (countData != null) {
                List<TrackAlbumData> countAlbums = countData.getAlbums();
                if (countAlbums != null) {
                    albumCount = countAlbums.size();
                }
            }

            // The count becomes "null" when there are no albums
            String count = String.valueOf(albumCount);
            // With a list of three albums, this posts that list as data with the message "3"; the
            // code, body and throwable slots stay null.
            result.h(new Response(albums, null, count, null, null, null));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        TrackAlbumViewModel.postFailure(this.viewModel, throwable);
    }

    @Override
    public void onError(int code, m0 errorBody) {
        TrackAlbumViewModel.postHttpError(this.viewModel, code, errorBody);
    }
}
