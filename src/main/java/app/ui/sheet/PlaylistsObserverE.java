/*
 * Receives the playlists Response for MoreBottomSheet through a(Object). It first dismisses the
 * sheet's progress dialog. For an empty list it builds and shows a dialog around
 * new_playlist_create_dialog, wiring CreatePlaylistClickListenerE, DismissListenerE.instance and a
 * PlaylistNameWatcherE. For a non-empty list it shows the sheet's dialog, merges the entries into
 * fragment.playlists and hands that list to itemAdapter. A null response or null data stops right
 * after the progress dismissal.
 */
package app.ui.sheet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import v1.b.k.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.R;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.Response;

public final class PlaylistsObserverE<T> implements v1.q.s {
    public final MoreBottomSheet fragment;

    public PlaylistsObserverE(MoreBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override // v1.q.s
    public void a(Object obj) {
        Response response = (Response) obj;
        // The progress dialog is dismissed on every call, including a null response, before
        // anything else is examined.
        fragment.getProgressDialog().dismiss();
        if (response != null) {
            // Unchecked cast: getData() is treated as a list of ListPlayListData.
            List<ListPlayListData> data = (List<ListPlayListData>) response.getData();
            if (data != null) {
                if (data.isEmpty()) {
                    // No playlist yet: ask for the name of a new one
                    MoreBottomSheet fragment = this.fragment;
                    // The same inflated view goes to the builder and to
                    // CreatePlaylistClickListenerE, which is how the click listener later finds
                    // the typed name.
                    View inputView = View.inflate(fragment.getActivity(), R.layout.new_playlist_create_dialog, null);
                    Activity activity = fragment.getActivity();
                    r1.y.c.j.b(activity, "activity");
                    r1.y.c.j.b(inputView, "input");
                    String createText = fragment.getString(R.string.my_library_new_playlist_create);
                    CreatePlaylistClickListenerE createListener = new CreatePlaylistClickListenerE(fragment, inputView);
                    String cancelText = fragment.getString(R.string.my_library_new_playlist_cancel);
                    DismissListenerE dismissListenerE = DismissListenerE.instance;
                    r1.y.c.j.f(activity, "context");
                    r1.y.c.j.f(inputView, "view");
                    v1.b.k.g.a builder = new v1.b.k.g.a(activity);
                    AlertController.b params = builder.a;
                    params.o = false;
                    params.w = inputView;
                    params.v = 0;
                    params.x = false;
                    r1.y.c.j.b(builder, "AlertDialog.Builder(cont\u2026           .setView(view)");
                    // Each label and listener pair is stored only when its label is non-null.
                    if (createText != null) {
                        AlertController.b positiveParams = builder.a;
                        positiveParams.i = createText;
                        positiveParams.j = createListener;
                    }
                    if (cancelText != null) {
                        AlertController.b negativeParams = builder.a;
                        negativeParams.k = cancelText;
                        negativeParams.l = dismissListenerE;
                    }
                    v1.b.k.g dialog = builder.a();
                    r1.y.c.j.b(dialog, "dialogBuilder.create()");
                    EditText editText = (EditText) inputView.findViewById(R.id.my_library_text_view_create_playlist);
                    if (editText != null) {
                        // Attaching the watcher ties the button state to every later edit of the
                        // name field.
                        editText.addTextChangedListener(new PlaylistNameWatcherE(dialog));
                    }
                    // d(-1) is called once before show() with its result discarded, then again
                    // after show() to get the button that is disabled.
                    dialog.d(-1);
                    dialog.show();
                    Button positiveButton = dialog.d(-1);
                    r1.y.c.j.b(positiveButton, "dialog?.getButton(AlertDialog.BUTTON_POSITIVE)");
                    // Starting disabled means creation needs at least one edit that passes the
                    // watcher's check.
                    positiveButton.setEnabled(false);
                } else {
                    // fragment.dialog is shown before the merge; a null dialog skips only the
                    // show.
                    Dialog dialog = fragment.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // The merge keeps the existing order and appends only entries not already
                    // present by equals(). For example, [A, B] merged with [B, C] gives [A, B, C];
                    // entries absent from a later response are never removed.
                    for (ListPlayListData listPlayListData : data) {
                        if (!fragment.playlists.contains(listPlayListData)) {
                            fragment.playlists.add(listPlayListData);
                        }
                    }
                    MoreBottomSheet fragment = this.fragment;
                    // itemAdapter is read twice. If it is null at either read, r1.y.c.j.m is
                    // called and throw null raises a NullPointerException, so the adapter must be
                    // set before data arrives.
                    v1.v.e.v adapter = fragment.itemAdapter;
                    if (adapter != null) {
                        // q receives the fragment's own playlists list object, the same one later
                        // merges keep appending to.
                        adapter.q(fragment.playlists);
                        v1.v.e.v recyclerAdapter = fragment.itemAdapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.a_5.b();
                            return;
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
