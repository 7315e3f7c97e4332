/*
 * Fills the activity's user name view from a UserResponse and saves the composed name through
 * AppPreferences. When the request fails or returns an HTTP error, the view shows
 * AppPreferences.getUserName instead.
 */
package app.main.callbacks;

import android.widget.TextView;

import b2.m0;

import com.google.android.material.textview.MaterialTextView;

import app.audio.util.AppPreferences;
import app.ids.ResourceIds;
import app.network.ApiResponseListener;

import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.model.UserData;
import org.pelletro.satsangapp.model.UserResponse;

public final class UserNameCallback implements ApiResponseListener {
   public final MainActivity activity;

   public UserNameCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object response) {
      UserResponse userResponse = (UserResponse) response;
      UserData data;
      String firstName;
      // Any null along the response, its data or the first name gives an empty first name, and the
      // last name defaults the same way.
      if (userResponse == null
            || (data = userResponse.getData()) == null
            || (firstName = data.getFirst_name()) == null) {
         firstName = "";
      }
      String lastName = "";
      if (userResponse != null) {
         UserData userData = userResponse.getData();
         if (userData != null) {
            String last = userData.getLast_name();
            if (last != null) {
               lastName = last;
            }
         }
      }
      // The two parts are always joined with one space: first name "A" with no last name gives "A
      // ", and both missing give " ".
      String userName = firstName + " " + lastName;
      TextView textView = (MaterialTextView) activity.findCachedViewById(ResourceIds.text_view_user_name);
      if (textView != null) {
         textView.setText(userName);
      }
      // Saved even when the view is not found, so the stored name stays current.
      AppPreferences.setUserName(activity, userName);
   }

   @Override
   public void onError(Throwable throwable) {
      String userName = AppPreferences.getUserName(activity);
      TextView textView = (MaterialTextView) activity.findCachedViewById(ResourceIds.text_view_user_name);
      if (textView != null) {
         textView.setText(userName);
      }
   }

   @Override
   public void onHttpError(int statusCode, m0 errorBody) {
      // The status code and error body are ignored; only the stored name is shown, as in onError.
      String userName = AppPreferences.getUserName(activity);
      TextView textView = (MaterialTextView) activity.findCachedViewById(ResourceIds.text_view_user_name);
      if (textView != null) {
         textView.setText(userName);
      }
   }
}
