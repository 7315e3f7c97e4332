/*
 * Handles the create button of the new-playlist dialog. It reads the name typed into that dialog's
 * EditText and, if the r1.d0.j.M result is non-empty, asks the fragment's playListModel to create
 * an "audio" playlist. The anonymous CreatePlayListCallback reports each outcome with a short
 * toast. On success it also calls V0 on the fragment and adds the fragment's current audio to the
 * new playlist through AudioMoreMenu.addAudioToPlayList, using the collection id returned in
 * CreatePlayListData.
 */
package app.audio.moremenu;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.book.callback.CreatePlayListCallback;
import app.res.ids.StringIds;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListRequest;

import r1.y.c.j;

public final class CreatePlaylistClickListener implements DialogInterface.OnClickListener {
    public final AudioMoreMenu myLibraryFragment;
    /**
     * The inflated dialog layout. The EditText is looked up in it at click time, so the text read
     * is whatever was typed last.
     */
    public final View inputView;

    public CreatePlaylistClickListener(final AudioMoreMenu myLibraryFragment, final View inputView) {
        this.myLibraryFragment = myLibraryFragment;
        this.inputView = inputView;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final View input = inputView;
        j.b(input, "input");
        final EditText editText = (EditText) input.findViewById(ViewIds.my_library_text_view_create_playlist);
        final Editable name = editText != null ? editText.getText() : null;
        // If the text is null, or its r1.d0.j.M result is empty, nothing is sent and no toast
        // appears.
        if (name != null && r1.d0.j.M(name).length() > 0) {
            // The same r1.d0.j.M result that passed the check is sent as the name, with "audio" as
            // the type.
            final CreatePlayListRequest createPlayListRequest =
                    new CreatePlayListRequest(r1.d0.j.M(name).toString(),
                            "audio");
            myLibraryFragment.playListModel.createPlayList("audio", createPlayListRequest, new CreatePlayListCallback() {
                @Override
                public void onLoadStarted() {

                }

                @Override
                public void onPlayListCreated(final CreatePlayListData createPlayListData) {
                    j.f(createPlayListData, "createPlayListData");
                    Toast.makeText(myLibraryFragment.m(),
                            myLibraryFragment.B().getString(StringIds.create_playlist),
                            Toast.LENGTH_SHORT).show();
                    myLibraryFragment.V0();
                    // The audio is added only when a collection id came back. With a null id the
                    // toast and V0 still run, but nothing is added.
                    final Number data = createPlayListData.getCollectionId();
                    if (data != null) {
                        final long id = data.longValue();
                        AudioMoreMenu.addAudioToPlayList(myLibraryFragment, id);
                    }
                }


                @Override
                public void onLoadFinished() {

                }

                @Override
                public void onError(final Throwable throwable) {
                    Toast.makeText(myLibraryFragment.m(),
                            myLibraryFragment.B().getString(StringIds.create_playlist_fail),
                            Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResult(final Integer errorCode, final String errorMessage) {
                    Toast.makeText(myLibraryFragment.m(),
                            myLibraryFragment.B().getString(StringIds.create_playlist_error),
                            Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
