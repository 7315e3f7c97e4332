/*
 * Opens a dialog for naming a new video playlist and, on confirmation, asks the fragment's view
 * model to create it. The click inflates the dialog layout and builds a dialog with a create
 * button that runs the listener below and a cancel button that uses the shared dismissing
 * listener. It attaches a name watcher that toggles the create button, then shows the dialog with
 * that button disabled. Results come back through a callback that puts the new entry at the top of
 * the fragment's list, refreshes the empty state and reports the outcome with short toasts.
 */
package app.mylibrary.playlist;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import v1.b.k.AlertController;

import app.res.ids.StringIds;
import app.book.callback.CreatePlayListCallback;
import app.res.drawable2.LayoutResources;
import app.main.modules.mylibrary.StringResources;
import app.main.modules.mylibrary.ViewIds;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListRequest;
import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel;

import r1.y.c.j;

import v1.b.k.g;

public final class CreatePlayListClickListener implements View.OnClickListener {
    public final MyVideoPlaylistFragment fragment;

    public CreatePlayListClickListener(MyVideoPlaylistFragment myVideoPlaylistFragment) {
        this.fragment = myVideoPlaylistFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The inflated view is captured by the create listener, which reads the typed name from it
        // only when the create button is pressed, not at click time.
        final View inflate = View.inflate(this.fragment.E0(), LayoutResources.new_playlist_create_dialog, null);
        Context context = this.fragment.E0();
        j.b(context, "requireContext()");
        j.b(inflate, "input");
        String createText = this.fragment.G(StringResources.my_library_new_playlist_create);
        DialogInterface.OnClickListener createListener = new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(final DialogInterface dialog, int i) {
                View view2 = inflate;
                j.b(view2, "input");
                EditText editText = (EditText) view2.findViewById(ViewIds.my_library_text_view_create_playlist);
                // A missing EditText yields null text, and then the listener sends nothing.
                final Editable text = editText != null ? editText.getText() : null;
                if (text != null) {
                    CharSequence trimmed = r1.d0.j.M(text);
                    // A request is sent only when the sequence M returns is non-null and
                    // non-empty; the same M result becomes the request name, with the type fixed
                    // to "video".
                    if (trimmed != null && trimmed.length() > 0) {
                        CreatePlayListRequest createPlayListRequest = new CreatePlayListRequest(r1.d0.j.M(text).toString(), "video");
                        MyPlayListModel myPlayListModel = CreatePlayListClickListener.this.fragment.playListViewModel;
                        if (myPlayListModel != null) {
                            // The view model calls back later, so each callback method reaches the
                            // fragment through the outer listener at the moment its result
                            // arrives.
                            myPlayListModel.createPlayList("video", createPlayListRequest, new CreatePlayListCallback() {
                                @Override // app.book.callback.CreatePlayListCallback
                                public void onPlayListCreated(CreatePlayListData createPlayListData) {
                                    j.f(createPlayListData, "createPlayListData");
                                    Number collectionId = createPlayListData.getCollectionId();
                                    ListPlayListData listPlayListData = collectionId != null ? new ListPlayListData(collectionId.longValue(), r1.d0.j.M(text).toString(), "video", "1", null) : null;
                                    // Index 0 puts the new playlist first; updateEmptyState is
                                    // called afterwards because the list has just changed.
                                    CreatePlayListClickListener.this.fragment.playLists.add(0, listPlayListData);
                                    MyVideoPlaylistFragment.updateEmptyState(CreatePlayListClickListener.this.fragment);
                                    // A duration of 0 is Toast.LENGTH_SHORT, and every toast in
                                    // this class uses it.
                                    Toast.makeText(CreatePlayListClickListener.this.fragment.m(), CreatePlayListClickListener.this.fragment.B().getString(StringIds.create_playlist), 0).show();
                                }

                                @Override // app.book.callback.CreatePlayListCallback
                                public void onError(Throwable th) {
                                    Toast.makeText(CreatePlayListClickListener.this.fragment.m(), CreatePlayListClickListener.this.fragment.B().getString(StringIds.create_playlist_fail), 0).show();
                                }

                                @Override // app.book.callback.CreatePlayListCallback
                                public void onLoadFinished() {
                                    Context context = CreatePlayListClickListener.this.fragment.m();
                                    // Unlike the other toasts, this one checks the context for
                                    // null first and skips the message when there is none.
                                    if (context != null) {
                                        Toast.makeText(context, CreatePlayListClickListener.this.fragment.G(app.main.modules.core.StringResources.already_added_or_removed_from_playlist), 0).show();
                                    }
                                }

                                @Override // app.book.callback.CreatePlayListCallback
                                public void onLoadStarted() {
                                }

                                @Override // app.book.callback.CreatePlayListCallback
                                public void onResult(Integer num, String str) {
                                    Toast.makeText(CreatePlayListClickListener.this.fragment.m(), CreatePlayListClickListener.this.fragment.B().getString(StringIds.create_playlist_error), 0).show();
                                }
                            });
                        } else {
                            // Without a view model the confirm click ends in an exception instead
                            // of quietly dropping the request.
                            j.m("viewModel");
                            throw null;
                        }
                    }
                }
            }
        };
        String cancelText = this.fragment.G(StringResources.my_library_new_playlist_cancel);
        DismissDialogListener dismissDialogListener = DismissDialogListener.instance;
        j.f(context, "context");
        j.f(inflate, "view");
        g.a builder = new g.a(context);
        AlertController.b params = builder.a;
        // Builder parameters are written directly, and the inflated input view is stored among
        // them before the buttons are configured.
        params.o = false;
        params.w = inflate;
        params.v = 0;
        params.x = false;
        j.b(builder, "AlertDialog.Builder(cont\u2026           .setView(view)");
        // A null label leaves that button's text and listener unset, so no click listener is
        // attached for it.
        if (createText != null) {
            AlertController.b positiveParams = builder.a;
            positiveParams.i = createText;
            positiveParams.j = createListener;
        }
        if (cancelText != null) {
            AlertController.b negativeParams = builder.a;
            negativeParams.k = cancelText;
            negativeParams.l = dismissDialogListener;
        }
        if (0 != 0) {
            AlertController.b neutralParams = builder.a;
            neutralParams.m = null;
            neutralParams.n = null;
        }
        g dialog = builder.a();
        j.b(dialog, "dialogBuilder.create()");
        // The watcher is added before the dialog is shown, so every later edit re-checks whether
        // the button for id -1 (DialogInterface.BUTTON_POSITIVE) may be enabled.
        EditText editText = (EditText) inflate.findViewById(app.main.modules.book.ViewIds.my_library_text_view_create_playlist);
        if (editText != null) {
            editText.addTextChangedListener(new PlayListNameWatcher(dialog));
        }
        dialog.d(-1);
        dialog.show();
        // The button is fetched and disabled after show(), so the dialog opens with create
        // disabled until the watcher sees an accepted name.
        Button positiveButton = dialog.d(-1);
        j.b(positiveButton, "dialog?.getButton(AlertDialog.BUTTON_POSITIVE)");
        positiveButton.setEnabled(false);
    }
}
