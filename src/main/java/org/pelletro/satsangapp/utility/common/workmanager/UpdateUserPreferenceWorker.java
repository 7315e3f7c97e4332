/*
 * Background job that sends one preference key/value pair, taken from its input data, to the
 * server. The outcome is only logged, by PreferenceUpdateListener.
 */
package org.pelletro.satsangapp.utility.common.workmanager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.service.ApiService;
import app.api.service.AudioRepository;
import app.api.service.RetryingCallback;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.UserPreferenceRequest;

import r1.y.c.x;

public final class UpdateUserPreferenceWorker extends Worker {
    @Override
    public Result doWork() {

        // A missing preferenceKey or preferenceValue comes back as null and is sent as it is.
        // Nothing here stops such a request.
        String key = getInputData().getString("preferenceKey");
        String value = getInputData().getString("preferenceValue");
        UserPreferenceRequest body = new UserPreferenceRequest(key, value);

        PreferenceUpdateListener listener = new PreferenceUpdateListener();
        // Lazily create the shared API service
        if (AudioRepository.audioApiService == null) {
            synchronized (x.a(ApiService.class)) {
                AudioRepository.audioApiService = ApiService.INSTANCE.create();
            }
        }
        ApiService apiService = AudioRepository.audioApiService;
        String hash = r1.a.a.a.t0.m.j1.a.c(AppUtils.INSTANCE.getHeaderString()
                + "_PelleTro_/sb/v1/user/preferences");
        // Uses the same path string as GetUserPreferenceWorker, so both pass c the same value for
        // the same header string.
        apiService.postUserPreferences(hash, body).N(new RetryingCallback<>(listener, 0, 2));

        // Success is reported whatever the post's outcome, so WorkManager does not retry a failed
        // update.
        Result result = Result.success();
        return result;
    }

    public UpdateUserPreferenceWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
