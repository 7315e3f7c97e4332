/*
 * Closes the loading dialog for each delivered Response, then picks one outcome. TrackAlbumData
 * opens the audio detail screen via AudioNavigation, with its id as the third argument after the
 * NavController. An error code or body shows a generic toast, and a failure alone shows a
 * connectivity toast. Nothing beyond the dismissal happens for a null response.
 */
package app.main.callbacks;

import android.widget.Toast;

import androidx.navigation.NavController;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.download.AudioNavigation;

public final class TrackNavCallback<T> implements v1.q.s {
   public final MainActivity activity;

   public TrackNavCallback(MainActivity activity, String title, long id) {
      this.activity = activity;
   }

   @Override
   public void a(Object value) {
      Response response = (Response) value;
      // Placed before the branches so the dialog closes on every path.
      MainActivity.getLoadingDialog(activity).dismiss();
      // A non-null data object that is not TrackAlbumData throws ClassCastException at this cast
      // instead of reaching the error checks.
      if ((response != null ? (TrackAlbumData) response.getDataObject() : null) != null) {
         AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
         NavController navController = v1.b.k.k.e.B(activity, R.id.nav_host_fragment_home);
         TrackAlbumData dataObject = (TrackAlbumData) response.getDataObject();
         Long id = dataObject != null ? dataObject.getId() : null;
         w1.i.d.j gson = new w1.i.d.j();
         // 2147483638 and the h(...) result of the data object are passed through as given;
         // sibling callbacks differ in this int and in the id's slot.
         AudioNavigation.navigateToAudioDetailWithController(
               audioNavigation,
               navController,
               null,
               null,
               id,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               gson.h(response.getDataObject()),
               2147483638);
      } else if ((response != null ? response.getErrorCode() : null) != null
            || (response != null ? response.getErrorBody() : null) != null) {
         Toast.makeText(activity.getApplicationContext(), "Oops!! Something went wrong", 0).show();
      } else if ((response != null ? response.getFailure() : null) != null) {
         Toast.makeText(activity.getApplicationContext(), "Please check internet connectivity", 0)
               .show();
      }
   }
}
