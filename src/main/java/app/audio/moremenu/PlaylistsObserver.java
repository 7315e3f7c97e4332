/*
 * Handles a Response delivered to this s observer, first dismissing the fragment's progress
 * dialog. A null response or null data ends there. An empty list builds and shows a
 * create-playlist dialog: CreatePlaylistClickListener handles create, DismissClickListener handles
 * cancel, and PlaylistNameWatcher watches the name field. A non-empty list shows the fragment's
 * alertDialog and merges the items into playLists before handing them to the audioController
 * adapter.
 */
package app.audio.moremenu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import v1.b.k.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.res.AppLayouts;
import app.res.StringResources;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.b.k.g;
import v1.q.s;
import v1.v.e.v;

public final class PlaylistsObserver<T> implements s {
    public final AudioMoreMenu myLibraryFragment;

    public PlaylistsObserver(final AudioMoreMenu myLibraryFragment) {
        this.myLibraryFragment = myLibraryFragment;
    }

    @Override
    public void a(Object value) {
        final Response t = (Response) value;
        // Dismissed before any check, so the progress dialog closes even when the response or its
        // data is null.
        myLibraryFragment.getProgressDialog().dismiss();

        if (t == null) {
            return;
        }

        List tData = t.getData();
        if (tData == null) {
            return;
        }

        if (tData.isEmpty()) {
            final AudioMoreMenu fragment = myLibraryFragment;
            // Inflated with no parent. CreatePlaylistClickListener later finds the name EditText
            // in this same view.
            final View input = View.inflate(fragment.E0(), AppLayouts.new_playlist_create_dialog, null);
            final Context context = fragment.E0();
            j.b(context, "requireContext()");
            j.b(input, "input");
            final String createTitle = fragment.G(StringResources.my_library_new_playlist_create);
            final DialogInterface.OnClickListener createListener = new CreatePlaylistClickListener(fragment, input);
            final String cancelTitle = fragment.G(StringResources.my_library_new_playlist_cancel);
            final DialogInterface.OnClickListener cancelListener = DismissClickListener.dismissListener;
            j.f(context, "context");
            j.f(input, "view");
            final g.a builder = new g.a(context);
            AlertController.b params = builder.a;
            params.o = false;
            params.w = input;
            params.v = 0;
            params.x = false;
            j.b(builder, "AlertDialog.Builder(cont\u2026           .setView(view)");
            // Each button title and its listener are stored only when that title string is
            // non-null.
            if (createTitle != null) {
                params.i = createTitle;
                params.j = createListener;
            }
            if (cancelTitle != null) {
                params.k = cancelTitle;
                params.l = cancelListener;
            }
            final g dialog = builder.a();
            j.b(dialog, "dialogBuilder.create()");
            EditText editText;
            editText = input.findViewById(ViewIds.my_library_text_view_create_playlist);
            // If the layout has no such EditText, no watcher is attached and the create button
            // stays disabled after the step below.
            if (editText != null) {
                editText.addTextChangedListener(new PlaylistNameWatcher(dialog));
            }
            dialog.d(DialogInterface.BUTTON_POSITIVE);
            dialog.show();
            final Button button = dialog.d(DialogInterface.BUTTON_POSITIVE);
            j.b(button, "dialog?.getButton(AlertDialog.BUTTON_POSITIVE)");
            // Disabled after show(), so the dialog opens with create off until PlaylistNameWatcher
            // sees a non-empty name.
            button.setEnabled(false);
        } else {
            // Shows the fragment's prepared alertDialog instead; if it is null, nothing is shown
            // but the list is still merged.
            final Dialog dialog = myLibraryFragment.alertDialog;
            if (dialog != null) {
                dialog.show();
            }
            // Items are appended only if playLists does not already contain them (by equals), and
            // items missing from this response stay. Example: playLists [A, B] and response [B, C]
            // give [A, B, C].
            for (final ListPlayListData dataItem : (List<ListPlayListData>) tData) {
                if (!myLibraryFragment.playLists.contains(dataItem)) {
                    myLibraryFragment.playLists.add(dataItem);
                }
            }
            // audioController must be set before a non-empty response arrives; otherwise j.m is
            // called, and reaching throw null raises a NullPointerException.
            v adapter = myLibraryFragment.audioController;
            if (adapter == null) {
                j.m("playListAdapter");
                throw null;
            }
            // The whole merged list is passed to q, and then notifyDataSetChanged is called on the
            // same adapter.
            adapter.q(myLibraryFragment.playLists);

            RecyclerView.Adapter v = myLibraryFragment.audioController;
            if (v == null) {
                j.m("playListAdapter");
                throw null;
            }

            v.notifyDataSetChanged();
        }
    }
}
