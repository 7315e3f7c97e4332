/*
 * Logs the outcome of the FCM token update sent by FcmUpdateWorker, under that worker's tag.
 * Success and error codes go to the debug log, and failures go with their throwable to the error
 * log.
 */
package org.pelletro.satsangapp.utility.common.workmanager;

import android.util.Log;

import b2.m0;

import app.api.service.ApiResponseListener;

public final class TokenUpdateListener implements ApiResponseListener {

    @Override
    public void onSuccess(Object response, String message) {
        Log.d("FcmUpdateWorker", "fcm token updated successfully");
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e("FcmUpdateWorker", "fcm token failed", throwable);
    }

    @Override
    public void onError(int errCode, m0 errorBody) {
        Log.d("FcmUpdateWorker", "" + errCode);
    }

}
