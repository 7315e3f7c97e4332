/*
 * Once a Response arrives, the loading dialog is closed and TrackAlbumData is opened in the video
 * player through AppUtils under the label "other". Otherwise an error code or body yields a
 * generic toast, and a failure alone yields a connectivity toast. A null response, or one with
 * nothing set, shows nothing further.
 */
package app.main.callbacks;

import android.widget.Toast;

import androidx.navigation.NavController;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.util.AppUtils;

public final class OtherTrackCallback<T> implements v1.q.s {
   public final MainActivity activity;

   public OtherTrackCallback(MainActivity activity, String title, long id) {
      this.activity = activity;
   }

   @Override
   public void a(Object value) {
      Response response = (Response) value;
      MainActivity.getLoadingDialog(activity).dismiss();
      // Casting before the null test means a non-null data object of another type throws
      // ClassCastException here.
      if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
         NavController navController = v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home);
         // The data object also goes, inside a one-element array, through s for the last argument.
         TrackAlbumData[] data = new TrackAlbumData[] {
               (TrackAlbumData) response.getDataObject()
         };
         AppUtils.INSTANCE.navigateToVideoPlayer(
               navController,
               "other",
               (TrackAlbumData) response.getDataObject(),
               w1.i.a.c.e.s.j.s(data));
      } else if ((response != null ? response.getErrorCode() : null) != null
            || (response != null ? response.getErrorBody() : null) != null) {
         Toast.makeText(activity.getApplicationContext(), "Oops!! Something went wrong", 0).show();
      } else if ((response != null ? response.getFailure() : null) != null) {
         Toast.makeText(activity.getApplicationContext(), "Please check internet connectivity", 0)
               .show();
      }
   }
}
