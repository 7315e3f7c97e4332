package library.video.callback;

import b2.m0;

import app.audio.api.ApiResponseListener2;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

/*
  Response callback for getting tracks inside an album
  **/
public final class TrackAlbumCallback implements ApiResponseListener2 {

    public final r liveData;

    public TrackAlbumCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object result, String message) {
        // The last two arguments are the default-argument mask and marker of the Response constructor
        liveData.h(new Response<>((TrackAlbumResponse) result != null ? ((TrackAlbumResponse) result).getData() : null, null, message, null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        // Mask 31 is binary 011111, so every argument except the sixth, the throwable, takes its
        // default.
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        // Mask 39 is binary 100111, keeping only the fourth and fifth arguments: the code and the
        // error body text, which stays null when the body is null.
        liveData.h(new Response<>(null, null, null, code, errorBody != null ? errorBody.h() : null, null));

    }
}
