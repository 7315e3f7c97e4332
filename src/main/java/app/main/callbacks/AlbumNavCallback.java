/*
 * Handles an album lookup result passed to a. It dismisses the progress dialog and, when the
 * Response carries TrackAlbumData, opens the audio detail screen through
 * AudioNavigation.navigateToAudioDetailWithController with the album id and a string built from
 * the payload. A missing payload falls back to a toast chosen from the error fields, or to
 * nothing.
 */
package app.main.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.audio.download.AudioNavigation;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import v1.q.s;

public final class AlbumNavCallback<T> implements s {
    public AlbumNavCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Supplies the progress dialog, the nav controller and the toast context.
     */
    public final MainActivity activity;

    @Override
    public final void a(Object value) {
        Response it = (Response) value;
        MainActivity mainActivity = activity;
        MainActivity.getProgressDialog(mainActivity).dismiss();
        if ((it == null ? null : (TrackAlbumData) it.getDataObject()) != null) {
            AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
            NavController controller = v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home);
            TrackAlbumData dataObject = (TrackAlbumData) it.getDataObject();
            // The id is passed as the 12th argument after the controller, and the trailing int
            // follows the payload string.
            Long id = dataObject == null ? null : dataObject.getId();
            // Only the album id and its JSON are passed; the mask marks every other argument as default
            AudioNavigation.navigateToAudioDetailWithController(
                    audioNavigation, controller,
                    null, null, null, null, null, null, null, null, null, null,
                    null, id, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    new w1.i.d.j().h(it.getDataObject()), 2147479550);
        } else {
            Context applicationContext;
            String message;
            // An error code or body gives the generic message. A failure alone gives the
            // connectivity text with its audio playlist suffix, and a null response returns
            // silently.
            if ((it == null ? null : it.getErrorCode()) == null
                    && (it == null ? null : it.getErrorBody()) == null) {
                if ((it == null ? null : it.getFailure()) == null) {
                    return;
                }
                applicationContext = activity.getApplicationContext();
                message = "Please check internet connectivity - AUDIO PLAYLIST";
            } else {
                applicationContext = activity.getApplicationContext();
                message = "Oops!! Something went wrong";
            }
            Toast.makeText(applicationContext, message, 0).show();
        }
    }
}
