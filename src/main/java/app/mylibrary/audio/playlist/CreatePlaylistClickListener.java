/*
 * Opens a non-cancelable dialog for naming a new audio playlist and sends the name to the server
 * through the fragment's MyPlayListModel. The create button starts disabled, and a
 * ButtonStateWatcher on the name field turns it on once non-blank text is typed. On a confirmed
 * click the trimmed name goes out in a CreatePlayListRequest. The callback then either puts the
 * new playlist at the front of the fragment's shared playlists list and refreshes it through
 * updateEmptyView, or shows a toast for an error result or a thrown failure.
 */
package app.mylibrary.audio.playlist;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.audio.AudioStrings;
import app.book.BookIds;
import app.book.BookStrings;
import app.book.callback.CreatePlayListCallback;
import app.mylibrary.MyLibraryIds;
import app.mylibrary.MyLibraryLayouts;
import app.mylibrary.MyLibraryStrings;

import kotlin.text.StringsKt;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListData;
import org.pelletro.satsangapp.utility.common.model.CreatePlayListRequest;
import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public final class CreatePlaylistClickListener implements View.OnClickListener {
    /**
     * Supplies the model, the playlists list and the strings that the dialog and its callbacks
     * use. onClick calls requireContext, which throws if this fragment is not attached.
     */
    public final PlayListFragment fragment;

    @Override
    public final void onClick(View v) {
        // Inflated without a parent because it becomes the dialog's content. The positive listener
        // captures this same view to read the typed name when create is pressed.
        View input = View.inflate(fragment.requireContext(), MyLibraryLayouts.new_playlist_create_dialog, null);
        Context context = fragment.requireContext();
        String positiveText = fragment.getString(MyLibraryStrings.my_library_new_playlist_create);
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                EditText nameInput = (EditText) input.findViewById(MyLibraryIds.my_library_text_view_create_playlist);
                Editable text = nameInput != null ? nameInput.getText() : null;
                // Blank or missing input, such as "   ", sends no request.
                if (text != null && StringsKt.trim(text).length() > 0) {
                    CreatePlayListRequest playListRequest =
                            new CreatePlayListRequest(StringsKt.trim(text).toString(), "audio");
                    fragment.myPlayListModel.createPlayList(
                            "audio",
                            playListRequest,
                            new CreatePlayListCallback() {
                                @Override
                                public void onLoadStarted() {
                                }

                                @Override
                                public void onLoadFinished() {
                                    // The reply may arrive after the fragment is detached, when
                                    // getContext returns null; in that case the toast is skipped.
                                    Context context = fragment.getContext();
                                    if (context != null) {
                                        Toast.makeText(
                                                context,
                                                fragment.getString(AudioStrings.already_added_or_removed_from_playlist),
                                                Toast.LENGTH_SHORT
                                        ).show();
                                    }
                                }

                                @Override
                                public void onPlayListCreated(CreatePlayListData createPlayListData) {
                                    // A null id from the server leaves playListData null, and that
                                    // null is still inserted. The adapter binds a null item with
                                    // an empty title.
                                    Number collectionId = createPlayListData.getCollectionId();
                                    ListPlayListData playListData;
                                    if (collectionId != null) {
                                        // The name is read again from the live Editable when the
                                        // reply arrives, not taken from the request.
                                        playListData = new ListPlayListData(
                                                collectionId.longValue(),
                                                StringsKt.trim(text).toString(),
                                                "audio",
                                                "1",
                                                null
                                        );
                                    } else {
                                        playListData = null;
                                    }
                                    // Index 0 puts the newest playlist first. updateEmptyView then
                                    // resubmits the list and hides the empty-list message.
                                    fragment.playlists.add(0, playListData);
                                    PlayListFragment.updateEmptyView(fragment);
                                }

                                @Override
                                public void onResult(Integer errorCode, String errorBody) {
                                    // Reports an error result with the create_playlist_error text;
                                    // the code and body are not shown to the user.
                                    Toast.makeText(
                                            fragment.getContext(),
                                            fragment.getResources().getString(BookStrings.create_playlist_error),
                                            Toast.LENGTH_SHORT
                                    )
                                            .show();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // A thrown failure gets the separate create_playlist_fail
                                    // text.
                                    Toast.makeText(
                                            fragment.getContext(),
                                            fragment.getResources().getString(BookStrings.create_playlist_fail),
                                            Toast.LENGTH_SHORT
                                    )
                                            .show();
                                }
                            }
                    );
                }
            }
        };
        String negativeText = fragment.getString(MyLibraryStrings.my_library_new_playlist_cancel);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(input);
        if (positiveText != null) {
            dialogBuilder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialogBuilder.setNegativeButton(negativeText, DismissClickListener.instance);
        }
        AlertDialog dialog = dialogBuilder.create();
        EditText nameInput = (EditText) input.findViewById(BookIds.my_library_text_view_create_playlist);
        if (nameInput != null) {
            // The watcher toggles the positive button on every edit, so it needs the created
            // dialog rather than the builder.
            nameInput.addTextChangedListener(new ButtonStateWatcher(dialog));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        dialog.show();
        // Creating is only possible once a name has been typed
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // AlertDialog.getButton returns the button only after show() has built the dialog's views,
        // so the disabling must follow show(); before that the call gives null.
        positiveButton.setEnabled(false);
    }

    public CreatePlaylistClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }
}
