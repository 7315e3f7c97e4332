/*
 * Handles a click for the Dhun tab by repeating what the chip-group listener does. It hides the
 * retry button and error text, then checks the video tracks chip and after it the playlists chip.
 * For the first one checked, it gives the fragment a new empty list, page 1, a zero total and
 * isLoading set, then starts that list's load. The branch is chosen only from the chips' checked
 * states.
 */
package app.library.dhun;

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

public final class DhunClickListener implements View.OnClickListener {
    /**
     * Fragment shared with the chip-group listener; both write the same paging fields on it.
     */
    public final DhunTabFragment fragment;

    public DhunClickListener(DhunTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        Button errorRetryButton;
        TextView errorTextView;
        // The error layout is looked up twice through the fragment's cache, and each lookup is
        // null-checked, so a missing layout or child only skips hiding.
        View errorLayout = (ConstraintLayout) this.fragment.findCachedView(ViewIds.fragment_my_library_video_dhun);
        if (errorLayout != null) {
            errorRetryButton = (MaterialButton) errorLayout.findViewById(ViewIds.my_library_material_button_retry);
            if (errorRetryButton != null) {
                errorRetryButton.setVisibility(View.GONE);
            }
        }
        errorLayout = (ConstraintLayout) this.fragment.findCachedView(ViewIds.fragment_my_library_video_dhun);
        if (errorLayout != null) {
            errorTextView = (MaterialTextView) errorLayout.findViewById(ViewIds.my_library_material_text_view_error);
            if (errorTextView != null) {
                errorTextView.setVisibility(View.GONE);
            }
        }

        Chip videoTrackChip = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_dhun_chip_video_tracks);
        j.b(videoTrackChip, "my_library_video_dhun_chip_video_tracks");
        // Resetting page and totalCount before the load keeps that load from carrying on from an
        // earlier selection's position.
        if (videoTrackChip.isChecked()) {
            this.fragment.videoTracks = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.loadVideoTracks();
        } else {
            Chip playlistChip = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_dhun_chip_playlists);
            j.b(playlistChip, "my_library_video_dhun_chip_playlists");
            // With no chip checked, the click only hides the error views.
            if (playlistChip.isChecked()) {
                this.fragment.playlists = new ArrayList<>();
                this.fragment.page = 1;
                this.fragment.totalCount = 0;
                this.fragment.isLoading = true;
                DhunTabFragment.loadPlaylists(this.fragment);
            }
        }
    }
}
