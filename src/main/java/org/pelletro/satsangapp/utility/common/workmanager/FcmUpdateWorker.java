/*
 * Background job that sends the FCM token from its input data to the server for the signed-in
 * session. It reads the session token from AppPreferences and skips the request entirely when
 * there is none.
 */
package org.pelletro.satsangapp.utility.common.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.service.ApiService;
import app.api.service.AudioRepository;
import app.api.service.RetryingCallback;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.FcmTokenRequest;

import r1.y.c.x;

public final class FcmUpdateWorker extends Worker {
    @Override
    public Result doWork() {

        Context context = getApplicationContext();
        String sessionId = AppPreferences.getSessionToken(context);
        // If the enqueuer did not set fcm_token, getString returns null and the body is built with
        // null.
        String fcmToken = getInputData().getString("fcm_token");
        FcmTokenRequest body = new FcmTokenRequest(fcmToken);

        if(sessionId != null) {
            TokenUpdateListener listener = new TokenUpdateListener();
            // Lazily create the shared API service
            if (AudioRepository.audioApiService == null) {
                synchronized (x.a(ApiService.class)) {
                    AudioRepository.audioApiService = ApiService.Companion.create();
                }
            }
            ApiService apiService = AudioRepository.audioApiService;
            // Unlike the other requests here, the value given to c starts with today's date from
            // AppUtils rather than the header string.
            String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getTodayDate()
                    + "_PelleTro_/sb/v1/user/update_fcm_token");
            apiService.updateFcmToken(hash, sessionId, body).N(new RetryingCallback<>(listener, 0, 2));
        }

        // Success is returned whether or not a session existed and whatever the request's outcome.
        // That outcome reaches only TokenUpdateListener's logs, so WorkManager does not retry this
        // job on its own.
        Result result = Result.success();
        return result;
    }

    public FcmUpdateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
