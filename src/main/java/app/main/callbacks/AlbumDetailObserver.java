/*
 * Reacts to a Response carrying TrackAlbumData for MainActivity. a first dismisses the progress
 * dialog, then, if data is present, navigates to the video detail destination through the home
 * NavController with the album id and the value w1.i.d.j().h returns for the data; otherwise it
 * shows a toast chosen by which failure field is set.
 */
package app.main.callbacks;

import android.widget.Toast;

import androidx.navigation.NavController;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.AppUtils;

import v1.q.s;

public final class AlbumDetailObserver<T> implements s {
    public final MainActivity activity;

    public AlbumDetailObserver(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(Object response) {
        Response<TrackAlbumData> response1 = (Response<TrackAlbumData>) response;
        // The dialog is dismissed before any branch, so it closes whether or not the data arrived.
        MainActivity.getProgressDialog(activity).dismiss();
        if (response1 != null && response1.getDataObject() != null) {

            NavController navController = v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home);
            // Only the controller and the album id are passed; the rest keep their defaults
            AppUtils.INSTANCE.navigateToVideoDetail(navController,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, response1.getDataObject().getId(),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null,
                    new w1.i.d.j().h(response1.getDataObject()));

        } else {
            // An error code or error body takes precedence over a failure, and a null response or
            // one with none of these set shows no toast at all.
            if (response1 != null && response1.getErrorCode() != null || response1 != null && response1.getErrorBody() != null) {
                Toast.makeText(activity.getApplicationContext(), "Oops!! Something went wrong", Toast.LENGTH_SHORT).show();
            } else if (response1 != null && response1.getFailure() != null) {
                Toast.makeText(activity.getApplicationContext(), "Please check internet connectivity", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
