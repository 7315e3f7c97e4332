/*
 * Handles a TrackAlbumData Response for MainActivity: a dismisses the progress dialog, then opens
 * the video player with the "katha" label and the data when data is present, or shows a toast
 * based on the error fields.
 */
package app.main.callbacks;

import android.widget.Toast;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.AppUtils;

import v1.q.s;

public final class KathaObserver<T> implements s {
    public final MainActivity activity;

    public KathaObserver(MainActivity activity, String s, long albumId) {
        this.activity = activity;
    }


    @Override
    public void a(Object response) {
        Response<TrackAlbumData> response1 = (Response<TrackAlbumData>) response;
        // Dismissal comes first, so the dialog closes on success and failure alike.
        MainActivity.getProgressDialog(activity).dismiss();
        if (response1 != null && response1.getDataObject() != null) {
            AppUtils.INSTANCE.navigateToVideoPlayer(v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home), "katha", response1.getDataObject(), null);
        } else {
            // Error code or body wins over failure; with none set, or with a null response, no
            // toast appears.
            if (response1 != null && response1.getErrorCode() != null || response1 != null && response1.getErrorBody() != null) {
                Toast.makeText(activity.getApplicationContext(), "Oops!! Something went wrong", Toast.LENGTH_SHORT).show();
            } else if (response1 != null && response1.getFailure() != null) {
                Toast.makeText(activity.getApplicationContext(), "Please check internet connectivity", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
