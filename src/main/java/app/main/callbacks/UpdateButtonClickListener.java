/*
 * Opens this app's store listing when the update prompt's button is tapped, taking the activity
 * from the prompt callback. It first tries a market: link and, if no activity can handle that,
 * opens the web listing instead.
 */
package app.main.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.pelletro.satsangapp.main.MainActivity;

/**
 * The update prompt's button: opens the app's store page. The prompt is not dismissed, so the app
 * stays blocked until it is updated.
 */
public final class UpdateButtonClickListener implements View.OnClickListener {
   /**
    * Supplies the activity that gives the package name and starts the intent.
    */
   public final UpdatePromptCallback callback;

   public UpdateButtonClickListener(UpdatePromptCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onClick(View view) {
      MainActivity activity = callback.activity;
      String packageName = activity.getPackageName();
      try {
         // The package name points the link at this app's own listing, so both attempts open the
         // same page.
         activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
      } catch (ActivityNotFoundException unused) {
         activity.startActivity(new Intent(Intent.ACTION_VIEW,
               Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
      }
   }
}
