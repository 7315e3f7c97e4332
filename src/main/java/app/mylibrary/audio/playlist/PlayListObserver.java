/*
 * Turns each playlist Response from the model into view state on the fragment. Every call hides
 * the progress bar, shows the list, then takes exactly one of three branches. An error code or
 * body shows retry with the API error text, and a failure shows retry with the failure text.
 * Otherwise retry and the error text are hidden and the data is merged into the fragment's
 * playlists list. When that data is empty and the list is already empty too, the no-playlists
 * message is shown.
 */
package app.mylibrary.audio.playlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.common.CommonStrings;
import app.mylibrary.MyLibraryIds;
import app.mylibrary.MyLibraryStrings;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.Response;

public final class PlayListObserver<T> implements Observer {
    /**
     * Supplies the playlists list, the adapter and the cached views; the observer keeps no state
     * of its own.
     */
    public final PlayListFragment fragment;

    @Override
    public void onChanged(Object value) {
        // A null value fails every check below and lands in the success branch with no data, which
        // shows the no-playlists message if the list is empty.
        Response response = (Response) value;
        ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        ViewGroup recyclerView = (RecyclerView) fragment.findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_recycler_view);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The error code or body is checked before the failure, so a response carrying both shows
        // the API error text.
        if ((response != null ? response.getErrorCode() : null) != null
                || (response != null ? response.getErrorBody() : null) != null) {
            View retryRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (retryRoot != null) {
                Button retry = (MaterialButton) retryRoot.findViewById(MyLibraryIds.my_library_material_button_retry);
                if (retry != null) {
                    retry.setVisibility(View.VISIBLE);
                }
            }
            View errorRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (errorRoot != null) {
                TextView error = (MaterialTextView) errorRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setVisibility(View.VISIBLE);
                }
            }
            View textRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (textRoot != null) {
                TextView error = (MaterialTextView) textRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setText(fragment.getString(CommonStrings.api_error_message));
                }
            }
        } else if ((response != null ? response.getFailure() : null) != null) {
            // This branch matches the error branch except for the message text.
            View retryRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (retryRoot != null) {
                Button retry = (MaterialButton) retryRoot.findViewById(MyLibraryIds.my_library_material_button_retry);
                if (retry != null) {
                    retry.setVisibility(View.VISIBLE);
                }
            }
            View errorRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (errorRoot != null) {
                TextView error = (MaterialTextView) errorRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setVisibility(View.VISIBLE);
                }
            }
            View textRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (textRoot != null) {
                TextView error = (MaterialTextView) textRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setText(fragment.getString(CommonStrings.api_failure_message));
                }
            }
        } else {
            View retryRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (retryRoot != null) {
                Button retry = (MaterialButton) retryRoot.findViewById(MyLibraryIds.my_library_material_button_retry);
                if (retry != null) {
                    retry.setVisibility(View.GONE);
                }
            }
            View errorRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (errorRoot != null) {
                TextView error = (MaterialTextView) errorRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setVisibility(View.GONE);
                }
            }
            // The raw list from the response, whose items are treated as ListPlayListData below.
            List data = response != null ? response.getData() : null;
            if (data != null && !data.isEmpty()) {
                // Append only the playlists not already shown
                for (ListPlayListData item : (List<ListPlayListData>) data) {
                    // contains uses ListPlayListData equality. With A and B shown and A, B, C
                    // returned, only C is appended, at the end. Entries absent from the response,
                    // such as ones created locally at the front, are kept.
                    if (!fragment.playlists.contains(item)) {
                        fragment.playlists.add(item);
                    }
                }
                // ListAdapter may ignore a resubmit of the same list instance, so
                // notifyDataSetChanged forces every row to rebind.
                fragment.adapter.submitList(fragment.playlists);
                fragment.adapter.notifyDataSetChanged();
            } else if (fragment.playlists == null || fragment.playlists.isEmpty()) {
                View emptyRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
                if (emptyRoot != null) {
                    TextView error = (MaterialTextView) emptyRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                    if (error != null) {
                        error.setVisibility(View.VISIBLE);
                    }
                }
                View textRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
                if (textRoot != null) {
                    TextView error = (MaterialTextView) textRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                    if (error != null) {
                        error.setText(fragment.getString(MyLibraryStrings.no_records_audio_playlists_created));
                    }
                }
            }
        }
    }

    public PlayListObserver(PlayListFragment fragment) {
        this.fragment = fragment;
    }
}
