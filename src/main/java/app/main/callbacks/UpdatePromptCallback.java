/*
 * Listens for a response and, when its "block" entry reads 1, builds and shows a dialog with the
 * response's "message" text and an "Update" button. A click on that button goes to
 * UpdateButtonClickListener. Errors of either kind show nothing.
 */
package app.main.callbacks;

import android.content.DialogInterface;

import v1.b.k.AlertController;

import b2.m0;


import org.pelletro.satsangapp.main.MainActivity;

import app.network.ApiResponseListener;

public final class UpdatePromptCallback implements ApiResponseListener {
   public final MainActivity activity;

   public UpdatePromptCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object response) {
      w1.i.d.r jsonResponse = (w1.i.d.r) response;
      w1.i.d.o blockElement;
      Integer block;
      // block stays null if the response or its "block" entry is missing, so no dialog appears.
      if (jsonResponse != null && (blockElement = jsonResponse.l("block")) != null) {
         block = blockElement.a();
      } else {
         block = null;
      }
      // A "block" value of 1 shows a non-cancelable update prompt
      if (block != null && block == 1) {
         v1.b.k.g.a builder = new v1.b.k.g.a(activity);
         String message = jsonResponse.l("message").e();
         AlertController.b params = builder.a;
         params.h = message;
         params.o = false;
         params.i = "Update";
         params.j = null;
         v1.b.k.g dialog = builder.a();
         dialog.show();
         // The click listener is attached after show(), on the view d returns for the positive
         // button.
         dialog.d(DialogInterface.BUTTON_POSITIVE)
               .setOnClickListener(new UpdateButtonClickListener(this));
      }
   }

   @Override
   public void onError(Throwable throwable) {}

   @Override
   public void onHttpError(int statusCode, m0 errorBody) {}
}
