/*
 * Asks the user to confirm before the up-next queue is cleared. A click builds and shows a dialog
 * from the fragment's strings. The positive button goes to ClearQueueListener, which does the
 * clearing, and the negative button goes to the shared DismissListener, which only closes the
 * dialog.
 */
package app.audio.upnext;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import v1.b.k.AlertController;

import app.res.StringResources;

public final class ClearQueueClickListener implements View.OnClickListener {
  public final AudioUpNextDialog fragment;

  @Override
  public final void onClick(View view) {
    final Context context = this.fragment.getContext();
    // If the fragment has no context, no dialog is built and the click does nothing.
    if (context != null) {
      final Context it = context;
      final String title = this.fragment.getString(StringResources.clear_queue_confirmation_alert_title);
      final String message = this.fragment.getString(StringResources.clear_queue_confirmation_alert_message);
      final String positiveText = this.fragment.getString(StringResources.clear_queue_confirmation_alert_positive_button);
      // Each click makes a new ClearQueueListener for the same fragment, so it reads the
      // fragment's fields when the button is pressed.
      final ClearQueueListener positiveListener = new ClearQueueListener(this.fragment);
      final String negativeText = this.fragment.getString(StringResources.delete_playlist_confirmation_alert_negative_button);
      final DismissListener negativeListener = DismissListener.INSTANCE;
      final v1.b.k.g.a builder = new v1.b.k.g.a(it);
      final AlertController.b params = builder.a;
      params.f = title;
      params.h = message;
      if (positiveText != null) {
        params.i = positiveText;
        params.j = positiveListener;
      }
      if (negativeText != null) {
        params.k = negativeText;
        params.l = negativeListener;
      }
      final Dialog dialog = builder.a();
      dialog.show();
    }
  }

  public ClearQueueClickListener(final AudioUpNextDialog audioUpNextDialog) {
    this.fragment = audioUpNextDialog;
  }
}
