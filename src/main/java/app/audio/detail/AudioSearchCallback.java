/*
 * Turns search API callbacks into updates on a TrackAlbumLiveDataHolder. A successful
 * AudioSearchResponse becomes a Response that carries the audio list and, as text, that list's
 * size. Thrown failures go to the holder's static postException helper, and HTTP errors with their
 * status go to postHttpError.
 */
package app.audio.detail;

import java.util.List;

import app.audio.api.ApiResponseListener;
import org.pelletro.satsangapp.audio.model.AudioSearchData;
import org.pelletro.satsangapp.audio.model.AudioSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class AudioSearchCallback implements ApiResponseListener {

    public final TrackAlbumLiveDataHolder owner;

    public AudioSearchCallback(TrackAlbumLiveDataHolder this_) {
        this.owner = this_;
    }

    @Override
    public void onSuccess(Object result, String code) {
        AudioSearchResponse data = (AudioSearchResponse) result;
        // A null result is dropped: nothing is posted, so the live data keeps its last value.
        if (data != null) {
            TrackAlbumLiveDataHolder this_ = this.owner;
            v1.q.r<Response<TrackAlbumData>> liveData = this_.liveData;
            AudioSearchData audioSearchData = data.getData();
            List list = audioSearchData != null ? audioSearchData.getAudio() : null;
            AudioSearchData audioSearchData2 = data.getData();
            List<TrackAlbumData> audio;
            // The count is null when data or its audio list is missing, and String.valueOf then
            // gives the text "null". For a list of 3 tracks the count string is "3".
            Integer audioCount = (audioSearchData2 == null || (audio = audioSearchData2.getAudio()) == null) ? null : Integer.valueOf(audio.size());
            liveData.h(new Response(list, null, String.valueOf(audioCount), null, null, null));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        TrackAlbumLiveDataHolder.postException(this.owner, (Throwable) throwable);
    }

    @Override
    public void onError(int statusCode, b2.m0 error) {
        TrackAlbumLiveDataHolder.postHttpError(this.owner, statusCode, error);
    }
}
