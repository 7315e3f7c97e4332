/*
 * Handles the create button of the new-playlist dialog opened from MoreBottomSheet. On click it
 * reads the name from the inflated input view and, if r1.d0.j.M of that text is non-empty, asks
 * the sheet's playListModel to create a "video" playlist. The anonymous CreatePlayListCallback
 * turns each outcome into a short toast. On creation it dismisses the sheet and passes any
 * returned collection id to MoreBottomSheet.addTrackToPlaylist.
 */
package app.ui.sheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.R;
import app.book.callback.CreatePlayListCallback;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListRequest;

public final class CreatePlaylistClickListenerE implements DialogInterface.OnClickListener {

    /**
     * Sheet that supplies playListModel, the activity and resources for toasts, and is dismissed
     * once the playlist exists.
     */
    public final MoreBottomSheet fragment;
    /**
     * View inflated from new_playlist_create_dialog; the name field is looked up in it only at
     * click time, so the text read is whatever was typed when the button was pressed.
     */
    public final View inputView;

    public CreatePlaylistClickListenerE(MoreBottomSheet fragment,
                                        View inputView) {
        this.fragment = fragment;
        this.inputView = inputView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        r1.y.c.j.b(inputView, "input");
        EditText editText = (EditText) inputView.findViewById(R.id.my_library_text_view_create_playlist);
        // A missing EditText or a null Editable makes the click do nothing: no request is sent and
        // no toast appears.
        Editable editable = editText != null ? editText.getText() : null;
        if (editable != null) {
            CharSequence name = r1.d0.j.M(editable);
            // Text whose length is 0 after M sends nothing. M is applied again when building the
            // request, so the name sent is derived the same way as the one checked.
            if ((name != null && name.length() > 0) == true) {
                // The literal "video" is used twice, as the request's second field and as the
                // first argument to createPlayList.
                CreatePlayListRequest createPlayListRequest = new CreatePlayListRequest(r1.d0.j.M(editable).toString(), "video");
                fragment.playListModel.createPlayList("video", createPlayListRequest, new CreatePlayListCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Duration 0 is Toast.LENGTH_SHORT; this path reports create_playlist_fail
                        // for any Throwable.
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.create_playlist_fail), 0).show();
                    }

                    @Override
                    public void onResult(Integer code, String message) {
                        // Neither code nor message is inspected; every onResult call shows
                        // create_playlist_error.
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.create_playlist_error), 0).show();
                    }

                    @Override
                    public void onLoadStarted() {
                    }

                    @Override
                    public void onPlayListCreated(CreatePlayListData createPlayListData) {
                        r1.y.c.j.f(createPlayListData, "createPlayListData");
                        // The sheet is dismissed first; a null collection id skips the add step,
                        // but the create_playlist toast is still shown.
                        fragment.dismiss();
                        Number collectionId = createPlayListData.getCollectionId();
                        if (collectionId != null) {
                            MoreBottomSheet.addTrackToPlaylist(fragment, collectionId.longValue());
                        }
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.create_playlist), 0).show();
                    }

                    @Override
                    public void onLoadFinished() {
                        // Only this callback checks getActivity() for null before making its
                        // toast.
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, fragment.getString(R.string.already_added_or_removed_from_playlist), 0).show();
                        }
                    }
                });
            }
        }
    }
}
