/*
 * Hands each API response outcome to TrackAlbumRepository's static methods for the given loader:
 * exceptions to postThrowable, HTTP errors to postErrorResponse, results to postSuccessResponse.
 */
package app.album.repository;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.video.api.ApiResponseListener;

public final class TrackAlbumCallback6 implements ApiResponseListener {
   public final TrackAlbumRepository loader;

   public TrackAlbumCallback6(TrackAlbumRepository loader) {
      this.loader = loader;
   }

   @Override
   public void onError(Throwable throwable) {
      TrackAlbumRepository.postThrowable(this.loader, throwable);
   }

   @Override
   public void onHttpError(int code, b2.m0 errorBody) {
      TrackAlbumRepository.postErrorResponse(this.loader, code, errorBody);
   }

   @Override
   public void onSuccess(Object result, String message) {
      // A result of the wrong type throws ClassCastException here; a null result is forwarded.
      TrackAlbumResponse response = (TrackAlbumResponse)result;
      TrackAlbumRepository.postSuccessResponse(this.loader, response, message);
   }
}
