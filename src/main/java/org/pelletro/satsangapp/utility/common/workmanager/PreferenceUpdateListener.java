/*
 * Logs the outcome of the preference update sent by UpdateUserPreferenceWorker. None of its
 * methods changes any state or reads the response or error body.
 */
package org.pelletro.satsangapp.utility.common.workmanager;

import android.util.Log;

import b2.m0;

import app.api.service.ApiResponseListener;

public final class PreferenceUpdateListener implements ApiResponseListener {

    @Override
    public void onSuccess(Object response, String message) {
        Log.d("UserPreferenceWorker", "fcm token updated successfully");
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e("UserPreferenceWorker", "fcm token failed", throwable);
    }

    @Override
    public void onError(int errCode, m0 errorBody) {
        Log.d("UserPreferenceWorker", "" + errCode);
    }

}
