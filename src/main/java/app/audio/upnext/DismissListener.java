/*
 * Closes the dialog whose button was pressed and nothing more; the clear-queue confirmation uses
 * its shared INSTANCE.
 */
package app.audio.upnext;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
  public static final DismissListener INSTANCE = new DismissListener();
  @Override
  public final void onClick(DialogInterface dialog, int n) {
    dialog.dismiss();
  }
}
