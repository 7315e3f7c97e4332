/*
 * Handles the confirm button of a dialog that turns on downloading over cellular. It dismisses the
 * dialog first. It then queues a one-time UpdateUserPreferenceWorker job that carries the
 * preference key and the value "true", and may run only while a network is connected. It also
 * stores the same key and value locally through AppPreferences, so the app sees the change before
 * the job runs. Finally it passes control to the wrapped listener.
 */
package app.audio.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.pelletro.satsangapp.utility.common.workmanager.UpdateUserPreferenceWorker;

public final class CellularDownloadConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final DialogInterface.OnClickListener listener;

    public CellularDownloadConfirmListener(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissing first closes the dialog even if a later step throws.
        dialog.dismiss();
        Data inputData = new Data.Builder()
                .putString("preferenceKey", "gn_download_over_cellular")
                .putString("preferenceValue", String.valueOf(true))
                .build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(UpdateUserPreferenceWorker.class);
        request.setInputData(inputData);
        request.setConstraints(constraints);
        OneTimeWorkRequest workRequest = request.build();
        WorkManager.getInstance(context).enqueue(workRequest);
        AppPreferences.setUserPreference(
                context, "gn_download_over_cellular", String.valueOf(true)
        );
        // The wrapped listener always receives 0 as which, whatever button was actually pressed.
        listener.onClick(dialog, 0);
    }
}
