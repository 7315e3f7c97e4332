/*
 * Receives the playlists Response for MoreBottomSheetFragment through a(Object). It always starts
 * by dismissing the fragment's progress dialog. An empty list opens a dialog around
 * new_playlist_create_dialog with CreatePlaylistClickListenerU, DismissListenerU.instance and a
 * PlaylistNameWatcherU. A non-empty list shows alertDialog, appends the unseen entries to
 * playLists and gives that list to the adapter. A null response or null data ends the call after
 * the progress dismissal.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import v1.b.k.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.Response;

public final class PlaylistsObserverU<T> implements v1.q.s {
    public final MoreBottomSheetFragment fragment;

    public PlaylistsObserverU(MoreBottomSheetFragment moreBottomSheetFragment) {
        this.fragment = moreBottomSheetFragment;
    }

    @Override // v1.q.s
    public void a(Object obj) {
        Response response = (Response) obj;
        // The progress dialog is dismissed first on every call, even when the response is null.
        this.fragment.getProgressDialog().dismiss();
        if (response != null) {
            // Unchecked cast: the response data is assumed to be a list of ListPlayListData.
            List<ListPlayListData> data = (List<ListPlayListData>) response.getData();
            if (data != null) {
                if (data.isEmpty()) {
                    // No playlist yet: ask for the name of a new one
                    MoreBottomSheetFragment moreBottomSheetFragment = this.fragment;
                    // requireContext() throws IllegalStateException if the fragment is not
                    // attached, so this branch needs an attached fragment. The inflated view is
                    // shared between the builder and the click listener.
                    View inputView = View.inflate(moreBottomSheetFragment.requireContext(), R.layout.new_playlist_create_dialog, null);
                    Context context = moreBottomSheetFragment.requireContext();
                    r1.y.c.j.b(context, "requireContext()");
                    r1.y.c.j.b(inputView, "input");
                    String createText = moreBottomSheetFragment.getString(R.string.my_library_new_playlist_create);
                    // The listener keeps the inflated view and reads the name from it when the
                    // create button is pressed.
                    CreatePlaylistClickListenerU createListener = new CreatePlaylistClickListenerU(moreBottomSheetFragment, inputView);
                    String cancelText = moreBottomSheetFragment.getString(R.string.my_library_new_playlist_cancel);
                    DismissListenerU dismissListenerU = DismissListenerU.instance;
                    r1.y.c.j.f(context, "context");
                    r1.y.c.j.f(inputView, "view");
                    v1.b.k.g.a builder = new v1.b.k.g.a(context);
                    AlertController.b params = builder.a;
                    params.o = false;
                    params.w = inputView;
                    params.v = 0;
                    params.x = false;
                    r1.y.c.j.b(builder, "AlertDialog.Builder(cont\u2026           .setView(view)");
                    // A label and its listener are stored together, and only when getString
                    // returned a non-null label.
                    if (createText != null) {
                        AlertController.b positiveParams = builder.a;
                        positiveParams.i = createText;
                        positiveParams.j = createListener;
                    }
                    if (cancelText != null) {
                        AlertController.b negativeParams = builder.a;
                        negativeParams.k = cancelText;
                        negativeParams.l = dismissListenerU;
                    }
                    v1.b.k.g dialog = builder.a();
                    r1.y.c.j.b(dialog, "dialogBuilder.create()");
                    EditText editText = (EditText) inputView.findViewById(R.id.my_library_text_view_create_playlist);
                    if (editText != null) {
                        // The watcher re-evaluates the button on each edit of the name field.
                        editText.addTextChangedListener(new PlaylistNameWatcherU(dialog));
                    }
                    // The first d(-1) result is unused; the second, taken after show(), is the
                    // button that is disabled.
                    dialog.d(-1);
                    dialog.show();
                    Button positiveButton = dialog.d(-1);
                    r1.y.c.j.b(positiveButton, "dialog?.getButton(AlertDialog.BUTTON_POSITIVE)");
                    // The button starts disabled, so creation needs at least one edit that the
                    // watcher accepts.
                    positiveButton.setEnabled(false);
                } else {
                    // alertDialog is shown before merging; when it is null only the show is
                    // skipped.
                    Dialog dialog = this.fragment.alertDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // Order is kept and only entries not already in playLists by equals() are
                    // appended. For example, [A, B] plus a response of [B, C] gives [A, B, C];
                    // nothing is ever removed.
                    for (ListPlayListData listPlayListData : data) {
                        if (!this.fragment.playLists.contains(listPlayListData)) {
                            this.fragment.playLists.add(listPlayListData);
                        }
                    }
                    MoreBottomSheetFragment moreBottomSheetFragment2 = this.fragment;
                    // The adapter is read twice. A null value at either read calls r1.y.c.j.m and
                    // then throw null raises a NullPointerException, so the adapter must exist
                    // before data arrives.
                    v1.v.e.v adapter = moreBottomSheetFragment2.adapter;
                    if (adapter != null) {
                        // q gets the fragment's own playLists list object, which later merges keep
                        // extending.
                        adapter.q(moreBottomSheetFragment2.playLists);
                        v1.v.e.v recyclerAdapter = this.fragment.adapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.a_5.b();
                        } else {
                            r1.y.c.j.m("playListAdapter");
                            throw null;
                        }
                    } else {
                        r1.y.c.j.m("playListAdapter");
                        throw null;
                    }
                }
            }
        }
    }
}
