/*
 * Handles the create button of the new-playlist dialog opened from MoreBottomSheetFragment. It
 * reads the typed name from the inflated view and, if r1.d0.j.M of it has length above zero, calls
 * the fragment's playListModel.createPlayList with a "video" request. The anonymous
 * CreatePlayListCallback maps each outcome to a short toast built from the fragment's context. A
 * successful creation dismisses the fragment and hands any returned collection id to
 * MoreBottomSheetFragment.addTrackToPlayList.
 */
package app.ui.sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.R;
import app.book.callback.CreatePlayListCallback;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListRequest;

public final class CreatePlaylistClickListenerU implements DialogInterface.OnClickListener {
    /**
     * Fragment that owns playListModel and supplies the context and resources for every toast
     * here.
     */
    public final MoreBottomSheetFragment fragment;
    /**
     * Inflated new_playlist_create_dialog view; the name EditText is found in it on each click
     * rather than cached.
     */
    public final View inputView;

    public CreatePlaylistClickListenerU(MoreBottomSheetFragment moreBottomSheetFragment, View view) {
        this.fragment = moreBottomSheetFragment;
        this.inputView = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        r1.y.c.j.b(this.inputView, "input");
        EditText editText = (EditText) this.inputView.findViewById(R.id.my_library_text_view_create_playlist);
        // Without an EditText or with null text, the click ends here and no request is made.
        Editable editable = editText != null ? editText.getText() : null;
        if (editable != null) {
            CharSequence name = r1.d0.j.M(editable);
            // The emptiness test and the request both use M of the same Editable, so a name that
            // passes here is the exact string sent; length 0 sends nothing.
            if ((name != null && name.length() > 0) == true) {
                CreatePlayListRequest createPlayListRequest = new CreatePlayListRequest(r1.d0.j.M(editable).toString(), "video");
                // createPlayList receives "video" both as its first argument and inside the
                // request.
                this.fragment.playListModel.createPlayList("video", createPlayListRequest, new CreatePlayListCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // getContext() is passed to makeText without a null check here.
                        Toast.makeText(CreatePlaylistClickListenerU.this.fragment.getContext(), CreatePlaylistClickListenerU.this.fragment.getResources().getString(R.string.create_playlist_fail), 0).show();
                    }

                    @Override
                    public void onResult(Integer code, String message) {
                        // Any code and message lead to the same create_playlist_error toast;
                        // neither value is read.
                        Toast.makeText(CreatePlaylistClickListenerU.this.fragment.getContext(), CreatePlaylistClickListenerU.this.fragment.getResources().getString(R.string.create_playlist_error), 0).show();
                    }

                    @Override
                    public void onLoadStarted() {
                    }

                    @Override
                    public void onPlayListCreated(CreatePlayListData createPlayListData) {
                        r1.y.c.j.f(createPlayListData, "createPlayListData");
                        // Dismissal precedes reading the id, and a null id skips
                        // addTrackToPlayList but not the create_playlist toast.
                        CreatePlaylistClickListenerU.this.fragment.dismiss();
                        Number collectionId = createPlayListData.getCollectionId();
                        if (collectionId != null) {
                            // longValue() turns the boxed Number into the primitive id the static
                            // helper takes.
                            MoreBottomSheetFragment.addTrackToPlayList(CreatePlaylistClickListenerU.this.fragment, collectionId.longValue());
                        }
                        Toast.makeText(CreatePlaylistClickListenerU.this.fragment.getContext(), CreatePlaylistClickListenerU.this.fragment.getResources().getString(R.string.create_playlist), 0).show();
                    }

                    @Override
                    public void onLoadFinished() {
                        // This is the only callback here that skips its toast when getContext() is
                        // null.
                        Context context = CreatePlaylistClickListenerU.this.fragment.getContext();
                        if (context != null) {
                            Toast.makeText(context, CreatePlaylistClickListenerU.this.fragment.getString(R.string.already_added_or_removed_from_playlist), 0).show();
                        }
                    }
                });
            }
        }
    }
}
