/*
 * Reacts to a click by asking the user to confirm deleting the owner's selected playlist, and on
 * confirmation asks the playlist model to remove it. The alert dialog is built from string
 * resources. Its message is derived from the playlist's collection name. The positive button
 * dismisses the dialog and calls removePlayList. Each method of that call's callback calls the
 * owner's V0() after a toast, and onLoadFinished shows its toast only when a context is available.
 * Only onLoadStarted also reports the playlist through owner.listener.onPlayListChosen. The
 * negative button just dismisses the dialog and calls V0().
 */
package app.library.playlist;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import v1.b.k.AlertController;

import app.book.callback.CreatePlayListCallback;
import app.client.feature.library.R;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;

import r1.y.c.j;

import v1.b.k.g;

public final class DeletePlaylistClickListener implements View.OnClickListener {

    public final PlaylistMoreMenuFragment owner;

    public DeletePlaylistClickListener(PlaylistMoreMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.owner.m();
        // With no context from m(), no dialog is built and the click has no effect.
        if (context != null) {
            j.b(context, "it");
            String title = this.owner.G(R.string.delete_playlist_confirmation_alert_title);

            String message = this.owner.G(R.string.delete_playlist_confirmation_alert_message);
            j.b(message, "getString(R.string.delet…nfirmation_alert_message)");

            // message2 is produced by r1.d0.j.w from the resource message, the "$1" token and the
            // collection name, and it becomes the dialog's message.
            String message2 = r1.d0.j.w(message, "$1", this.owner.listPlayListData.getCollectionName(), false, 4);

            String positiveButton = this.owner.G(R.string.delete_playlist_confirmation_alert_positive_button);
            DialogInterface.OnClickListener positiveButtonClickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    // Removal is keyed only by the collection id. The outcome arrives through the
                    // CreatePlayListCallback methods below, each of which ends by calling V0().
                    owner.playlistModel.removePlayList(owner.listPlayListData.getCollectionId(), new CreatePlayListCallback() {

                        @Override
                        public void onLoadStarted() {
                            Toast.makeText(owner.m(), owner.B().getString(app.client.feature.common.R.string.delete_playlist), Toast.LENGTH_SHORT).show();
                            // This is the one callback that informs owner.listener, and it passes
                            // the same listPlayListData whose id was sent for removal.
                            owner.listener.onPlayListChosen(owner.listPlayListData);
                            owner.V0();
                        }

                        @Override
                        public void onError(Throwable th) {
                            Toast.makeText(owner.m(), owner.B().getString(app.client.feature.common.R.string.delete_playlist_error), Toast.LENGTH_SHORT).show();
                            owner.V0();
                        }

                        @Override
                        public void onResult(Integer num, String str) {
                            Toast.makeText(owner.m(), owner.B().getString(app.client.feature.common.R.string.delete_playlist_error), Toast.LENGTH_SHORT).show();
                            owner.V0();
                        }

                        @Override
                        public void onPlayListCreated(CreatePlayListData createPlayListData) {
                            j.f(createPlayListData, "createPlayListData");
                            Toast.makeText(owner.m(), owner.B().getString(app.client.feature.common.R.string.create_playlist), Toast.LENGTH_SHORT).show();
                            owner.V0();
                        }

                        @Override
                        public void onLoadFinished() {
                            Context context = owner.m();
                            // Unlike the other callback methods, this one checks m() for null
                            // before showing its toast.
                            if (context != null) {
                                Toast.makeText(context, owner.G(R.string.already_added_or_removed_from_playlist), Toast.LENGTH_SHORT).show();
                            }
                            owner.V0();
                        }
                    });
                }
            };
            String negativeButton = this.owner.G(R.string.delete_playlist_confirmation_alert_negative_button);
            DialogInterface.OnClickListener negativeButtonClickListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    // Cancelling only closes the dialog and calls V0(). No removal request is
                    // sent.
                    dialogInterface.dismiss();
                    owner.V0();
                }
            };
            j.f(context, "context");
            // Title and message are written straight into the builder's params fields.
            g.a builder = new g.a(context);
            AlertController.b params = builder.a;
            params.f = title;
			params.h = message2;
            j.b(builder, "AlertDialog.Builder(cont…     .setMessage(message)");

            // A button's label and listener are set only when its string is non-null, so a null
            // label leaves that button's fields unset.
            if (positiveButton != null) {
                params.i = positiveButton;
                params.j = positiveButtonClickListener;
            }
            if (negativeButton != null) {
                params.k = negativeButton;
                params.l = negativeButtonClickListener;
            }
            // builder.a() creates the dialog from those params. It is shown right away and is not
            // kept in any field.
            Dialog create = builder.a();
            j.b(create, "alertDialog.create()");
            create.show();

        }
    }
}
