/*
 * Reacts to an album lookup result passed to a. The value is cast to Response and the activity's
 * progress dialog is dismissed. A TrackAlbumData payload then leads to
 * AppUtils.navigateToVideoDetail on the home nav host, carrying the album id and a string built
 * from the payload. Without a payload, the response's error fields choose one of two toasts, or no
 * feedback at all.
 */
package app.main.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.navigation.NavController;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import v1.q.s;

public final class AlbumDetailAltCallback<T> implements s {

    /**
     * Source of the progress dialog, the toast context and the nav controller, set once by the
     * constructor.
     */
    public final MainActivity activity;

    @Override
    public final void a(Object value) {
        Response response = (Response) value;
        MainActivity mainActivity = activity;
        MainActivity.getProgressDialog(mainActivity).dismiss();
        if ((response == null ? null : (TrackAlbumData) response.getDataObject()) != null) {
            AppUtils appUtils = AppUtils.instance;
            NavController controller = v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home);
            TrackAlbumData dataObject = (TrackAlbumData) response.getDataObject();
            // The id sits in the 40th argument after the controller. Moving it by one slot hands
            // it to a different parameter.
            Long id = dataObject == null ? null : dataObject.getId();
            // Only the album id and its JSON are passed; every other argument is left to its default
            appUtils.navigateToVideoDetail(controller,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, id,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null,
                    new w1.i.d.j().h(response.getDataObject()));
        } else {
            Context applicationContext;
            String message;
            // An error code or an error body selects the generic message, and only a failure with
            // neither shows the connectivity message. A null response leaves all three null, so
            // the method returns without a toast.
            if ((response == null ? null : response.getErrorCode()) == null
                    && (response == null ? null : response.getErrorBody()) == null) {
                if ((response == null ? null : response.getFailure()) == null) {
                    return;
                }
                applicationContext = activity.getApplicationContext();
                message = "Please check internet connectivity";
            } else {
                applicationContext = activity.getApplicationContext();
                message = "Oops!! Something went wrong";
            }
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(applicationContext, message, 0).show();
        }
    }

    public AlbumDetailAltCallback(MainActivity mainActivity, String entityType, long id) {
        this.activity = mainActivity;
    }
}
