/*
 * Closes the up-next dialog when its view is clicked, by calling dismiss on the fragment it was
 * created with.
 */
package app.audio.upnext;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
  public final AudioUpNextDialog fragment;

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }

  public CloseClickListener(final AudioUpNextDialog audioUpNextDialog) {
    this.fragment = audioUpNextDialog;
  }
}
