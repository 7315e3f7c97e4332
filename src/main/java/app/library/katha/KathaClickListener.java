/*
 * Handles a click for the Katha tab with the same steps as the chip-group listener. It hides the
 * retry button and error text, then looks at the video tracks, playlists and albums chips in that
 * order. For the first checked chip, it replaces that list with a new empty one, sets page to 1,
 * totalCount to 0 and isLoading to true, and calls the matching loader on the fragment. The chips'
 * checked states alone decide which list reloads.
 */
package app.library.katha;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.res.drawable2.ViewIds;

import r1.y.c.j;

public final class KathaClickListener implements View.OnClickListener {
    /**
     * Fragment shared with the chip-group listener; both overwrite the same list and paging fields
     * on it.
     */
    public final VideoKathaFragment fragment;

    public KathaClickListener(VideoKathaFragment videoKathaFragment) {
        this.fragment = videoKathaFragment;
    }

    @Override
    public final void onClick(View view) {
        Button errorRetryButton;
        TextView errorTextView;
        // Each error view is hidden only when both the cached layout and the child are found;
        // otherwise the step is skipped.
        View errorLayout = (ConstraintLayout) this.fragment.findCachedViewById(ViewIds.fragment_my_library_video_katha);
        if (errorLayout != null) {
            errorRetryButton = (MaterialButton) errorLayout.findViewById(ViewIds.my_library_material_button_retry);
            if (errorRetryButton != null) {
                errorRetryButton.setVisibility(View.GONE);
            }
        }
        errorLayout = (ConstraintLayout) this.fragment.findCachedViewById(ViewIds.fragment_my_library_video_katha);
        if (errorLayout != null) {
            errorTextView = (MaterialTextView) errorLayout.findViewById(ViewIds.my_library_material_text_view_error);
            if (errorTextView != null) {
                errorTextView.setVisibility(View.GONE);
            }
        }

        Chip videoTracksChip = (Chip) this.fragment.findCachedViewById(ViewIds.my_library_video_katha_chip_video_tracks);
        j.b(videoTracksChip, "my_library_video_katha_chip_video_tracks");
        // The fields are set before the loader runs, so that loader starts from page 1 with an
        // empty list and the loading flag already raised.
        if (videoTracksChip.isChecked()) {
            this.fragment.videoTracks = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupVideoTracksTab();
        } else {
            Chip playlistsChip = (Chip) this.fragment.findCachedViewById(ViewIds.my_library_video_katha_chip_playlists);
            j.b(playlistsChip, "my_library_video_katha_chip_playlists");
            if (playlistsChip.isChecked()) {
                this.fragment.playlists = new ArrayList<>();
                this.fragment.page = 1;
                this.fragment.totalCount = 0;
                this.fragment.isLoading = true;
                VideoKathaFragment.onPlaylistsChecked(this.fragment);
            } else {
                Chip albumsChip = (Chip) this.fragment.findCachedViewById(ViewIds.my_library_video_katha_chip_albums);
                j.b(albumsChip, "my_library_video_katha_chip_albums");
                // Albums are checked last, so they reload only when neither video tracks nor
                // playlists is checked; if no chip is checked, only the error views change.
                if (albumsChip.isChecked()) {
                    this.fragment.albums = new ArrayList<>();
                    this.fragment.page = 1;
                    this.fragment.totalCount = 0;
                    this.fragment.isLoading = true;
                    VideoKathaFragment.onAlbumsChecked(this.fragment);
                }
            }
        }
    }
}
