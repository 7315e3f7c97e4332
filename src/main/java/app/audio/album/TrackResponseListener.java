/*
 * Turns the outcome of one track API call into a Response and hands it to liveData through h, in
 * the same slot layout as the album listener: data and message on success, status code and error
 * text on error, throwable on failure. Unlike the album listener, success goes straight to the
 * Response without building a log message first.
 */
package app.audio.album;

import b2.m0;

import app.audio.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackResponseListener implements ApiResponseListener {
    public final r<Response<TrackAlbumData>> liveData;

    public TrackResponseListener(r<Response<TrackAlbumData>> rVar) {
        this.liveData = rVar;
    }

    @Override
    public void onSuccess(Object response, String str) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) response;
        // A null response gives null data. The second argument is still carried in the third slot.
        this.liveData.h(new Response<>(null, trackOrAlbumResponse == null ? null : trackOrAlbumResponse.getData(), str, null, null, null));
    }

    @Override
    public void onError(int i, m0 errorBody) {
        String str;
        r<Response<TrackAlbumData>> rVar = this.liveData;
        Integer valueOf = Integer.valueOf(i);
        // Without an error body the message slot stays null; otherwise the value of errorBody.h()
        // fills it.
        if (errorBody == null) {
            str = null;
        } else {
            str = errorBody.h();
        }
        rVar.h(new Response<>(null, null, null, valueOf, str, null));
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        // Only the sixth slot is set, and the boxed code stays null, which separates a failure
        // from an error response.
        this.liveData.h(new Response<>(null, null, null, null, null, th));
    }

}
