/*
 * Background job that pulls the user's saved preferences from the server and stores each key/value
 * pair through AppPreferences. doWork builds an anonymous listener, makes sure the shared service
 * exists, and hands the preferences call to N with a RetryingCallback around that listener. Only
 * onSuccess writes anything. Failures and error codes are just logged.
 */
package org.pelletro.satsangapp.utility.common.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b2.m0;

import app.api.service.ApiResponseListener;
import app.api.service.ApiService;
import app.api.service.AudioRepository;
import app.api.service.RetryingCallback;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.UserPreferenceRequest;
import org.pelletro.satsangapp.utility.common.model.UserPreferenceResponse;

import r1.y.c.x;

public final class GetUserPreferenceWorker extends Worker {
    @Override
    public Result doWork() {

        ApiResponseListener listener = new ApiResponseListener() {
            @Override
            public void onSuccess(Object response, String message) {

                // The cast assumes the response is a UserPreferenceResponse. A null response is
                // skipped.
                UserPreferenceResponse responseData = (UserPreferenceResponse) response;
                if(responseData != null){
                    Iterable<UserPreferenceRequest> userPreferenceRequests = responseData.getData();
                    if(userPreferenceRequests != null) {
                        // Entries with a null key or a null value are skipped one at a time, so a
                        // partly filled list still stores its complete pairs. An empty list makes
                        // no calls and leaves stored preferences as they were.
                        for( UserPreferenceRequest preferenceDao : userPreferenceRequests){
                            String key = preferenceDao.getPreferenceKey();
                            if(key != null) {
                                String value = preferenceDao.getPreferenceValue();
                                if(value != null)
                                    AppPreferences.setUserPreference(getApplicationContext(), key, value);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("GetUserPreferenceWorker", "fcm token failed", throwable);
            }

            @Override
            public void onError(int errCode, m0 errorBody) {

                // Only the status code is logged. errorBody is never read.
                Log.d("GetUserPreferenceWorker", "" + errCode);
            }
        };

        // Lazily create the shared API service
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.INSTANCE.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/user/preferences");
        apiService.getUserPreferences(hash).N(new RetryingCallback<>(listener, 0, 2));

        // Success is returned whether or not the preferences were fetched or stored.
        Result result = Result.success();
        return result;
    }

    public GetUserPreferenceWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
