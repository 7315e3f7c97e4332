/*
 * Applies each playlist response to the fragment's screen. It hides the progress bar, shows the
 * list, and then takes one of three paths. An error code or error body shows the retry button and
 * error text with the API error message, and a failure shows them with the failure message.
 * Otherwise both views are hidden and new entries are merged into the fragment's collection, which
 * is handed to the adapter. When a successful response has no data and the collection is still
 * empty, the error text is reused as an empty-state message. The three message cases share one
 * setText at the end.
 */
package app.mylibrary.playlist;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;

import app.main.modules.base.StringResources;
import app.main.modules.mylibrary.ViewIds;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.s;

public final class PlayListObserver<T> implements s<Response<ListPlayListData>> {
    /**
     * Fragment that owns the views, the accumulated playLists collection and the adapter this
     * observer updates.
     */
    public final MyVideoPlaylistFragment fragment;

    public PlayListObserver(MyVideoPlaylistFragment myVideoPlaylistFragment) {
        this.fragment = myVideoPlaylistFragment;
    }

    @Override // v1.q.s
    public void a(Response<ListPlayListData> response) {
        MaterialTextView errorTextView;
        int messageId;
        MaterialTextView materialTextView;
        MaterialTextView materialTextView3;
        MaterialButton materialButton;
        MaterialButton materialButton2;
        MaterialTextView materialTextView5;
        MaterialTextView materialTextView6;
        // Loading is over whatever the outcome, so the progress bar is hidden (8 is View.GONE) and
        // the list is shown (0 is View.VISIBLE).
        ProgressBar progressBar = (ProgressBar) this.fragment._$_findCachedViewById(ViewIds.my_library_video_my_playlist_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.my_library_video_my_playlist_recycler_view);
        if (recyclerView != null) {
            recyclerView.setVisibility(0);
        }
        // A null response fails every check and falls through to the success branch, where its
        // null data leads to the empty-state check. An error code or body takes priority over a
        // failure when both are present.
        if ((response != null ? response.getErrorCode() : null) != null || (response != null ? response.getErrorBody() : null) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (!(constraintLayout == null || (materialButton2 = (MaterialButton) constraintLayout.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
                materialButton2.setVisibility(0);
            }
            ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (!(constraintLayout2 == null || (materialTextView5 = (MaterialTextView) constraintLayout2.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
                materialTextView5.setVisibility(0);
            }
            ConstraintLayout constraintLayout3 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            // If the error text view cannot be found, there is nothing to label, so the method
            // returns before the shared setText.
            if (constraintLayout3 == null || (errorTextView = (MaterialTextView) constraintLayout3.findViewById(ViewIds.my_library_material_text_view_error)) == null) {
                return;
            }
            messageId = StringResources.api_error_message;
        } else if ((response != null ? response.getFailure() : null) != null) {
            ConstraintLayout constraintLayout4 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (!(constraintLayout4 == null || (materialButton = (MaterialButton) constraintLayout4.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
                materialButton.setVisibility(0);
            }
            ConstraintLayout constraintLayout5 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (!(constraintLayout5 == null || (materialTextView3 = (MaterialTextView) constraintLayout5.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
                materialTextView3.setVisibility(0);
            }
            ConstraintLayout constraintLayout6 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (constraintLayout6 == null || (errorTextView = (MaterialTextView) constraintLayout6.findViewById(ViewIds.my_library_material_text_view_error)) == null) {
                return;
            }
            messageId = StringResources.api_failure_message;
        } else {
            // On success the retry and error views are hidden first, so an earlier error does not
            // stay on screen over new data.
            ConstraintLayout constraintLayout7 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (!(constraintLayout7 == null || (materialButton = (MaterialButton) constraintLayout7.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
                materialButton.setVisibility(8);
            }
            ConstraintLayout constraintLayout8 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (!(constraintLayout8 == null || (materialTextView = (MaterialTextView) constraintLayout8.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
                materialTextView.setVisibility(8);
            }
            List<ListPlayListData> data = response != null ? response.getData() : null;
            if (data != null && (!data.isEmpty())) {
                for (ListPlayListData listPlayListData : data) {
                    // Entries already present by contains are skipped, so overlapping pages add no
                    // duplicates. For example, holding A, B and receiving B, C leaves A, B, C in
                    // that order.
                    if (!this.fragment.playLists.contains(listPlayListData)) {
                        this.fragment.playLists.add(listPlayListData);
                    }
                }
                MyVideoPlaylistFragment myVideoPlaylistFragment = this.fragment;
                // The whole accumulated collection is submitted, not just this page, and
                // notifyDataSetChanged then makes the adapter redraw every row.
                myVideoPlaylistFragment.playListAdapter.submitList(myVideoPlaylistFragment.playLists);
                this.fragment.playListAdapter.notifyDataSetChanged();
                return;
            }
            // The empty-state message is only shown when nothing has been loaded so far
            Collection<ListPlayListData> playLists = this.fragment.playLists;
            // A null collection counts as empty here and goes on to the empty-state message.
            if (playLists != null && !playLists.isEmpty()) {
                return;
            }
            // Only the error text is made visible; the retry button stays hidden because nothing
            // failed.
            ConstraintLayout constraintLayout9 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (constraintLayout9 != null && (materialTextView6 = (MaterialTextView) constraintLayout9.findViewById(ViewIds.my_library_material_text_view_error)) != null) {
                materialTextView6.setVisibility(0);
            }
            ConstraintLayout constraintLayout10 = (ConstraintLayout) this.fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (constraintLayout10 == null || (errorTextView = (MaterialTextView) constraintLayout10.findViewById(ViewIds.my_library_material_text_view_error)) == null) {
                return;
            }
            messageId = app.main.modules.mylibrary.StringResources.no_records_video_playlists_created;
        }
        // Single exit for the three message cases; errorTextView and messageId were both set by
        // whichever branch reached here.
        errorTextView.setText(this.fragment.G(messageId));
    }
}
