/*
 * Turns the outcome of one album API call into a Response and hands it to liveData through h:
 * onSuccess carries the data and the second argument, onError the status code and error-body text,
 * onFailure the throwable. Every path hands exactly one Response to liveData.
 */
package app.audio.album;

import b2.m0;

import app.audio.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class AlbumResponseListener implements ApiResponseListener {
    public final r<Response<TrackAlbumData>> liveData;

    public AlbumResponseListener(r<Response<TrackAlbumData>> rVar) {
        this.liveData = rVar;
    }

    @Override
    public void onSuccess(Object response, String str) {
        // The cast fails for any response object that is not a TrackOrAlbumResponse; a null
        // response is allowed and leads to a Response with null data.
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) response;
        String str2 = "NOT FOUND";
        TrackAlbumData data = trackOrAlbumResponse == null ? null : trackOrAlbumResponse.getData();
        if (data != null) {
            String obj = data.toString();
            if (obj != null) {
                str2 = obj;
            }
        }
        j.f(str2, "msg");
        // Response takes six slots; a success fills only the second (data, null when the response
        // or its data is null) and the third (str).
        this.liveData.h(new Response<>(null, trackOrAlbumResponse == null ? null : trackOrAlbumResponse.getData(), str, null, null, null));
    }

    @Override
    public void onError(int i, m0 errorBody) {
        String str;
        r<Response<TrackAlbumData>> rVar = this.liveData;
        Integer valueOf = Integer.valueOf(i);
        // A missing error body leaves the message slot null; otherwise the value of errorBody.h()
        // fills it.
        if (errorBody == null) {
            str = null;
        } else {
            str = errorBody.h();
        }
        // The status code is boxed into the fourth slot and the message goes in the fifth, so
        // observers can tell an error from a success by these slots.
        rVar.h(new Response<>(null, null, null, valueOf, str, null));
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        // A failure fills only the sixth slot, so observers can tell it from an error response,
        // which has a code.
        this.liveData.h(new Response<>(null, null, null, null, null, th));
    }

}
