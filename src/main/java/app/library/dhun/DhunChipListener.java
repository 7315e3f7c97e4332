/*
 * Resets and reloads the Dhun tab's list whenever the chip selection in its chip group changes.
 * The error retry button and error text are hidden first, then the chips are read from the
 * fragment's view cache in a fixed order, video tracks before playlists. For the first checked
 * chip, the matching list and the paging fields are reset directly on the fragment's public
 * fields, and then the fragment is asked to load.
 */
package app.library.dhun;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.res.drawable2.ViewIds;

import r1.y.c.j;

public final class DhunChipListener implements ChipGroup.d {
    /**
     * Fragment whose cached views are read and whose list and paging fields this listener
     * overwrites.
     */
    public final DhunTabFragment fragment;

    public DhunChipListener(DhunTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(ChipGroup chipGroup, int checkedId) {
        Button errorRetryButton;
        TextView errorTextView;
        // Both error views sit inside this layout; if the layout or a child is not found, that
        // hide step is skipped and the reload still runs.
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
        // Page 1, a zero total, a raised isLoading flag and a new empty list are all set before
        // the load call, so that call starts from the first page.
        if (videoTrackChip.isChecked()) {
            this.fragment.videoTracks = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.loadVideoTracks();
        } else {
            Chip playlistChip = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_dhun_chip_playlists);
            j.b(playlistChip, "my_library_video_dhun_chip_playlists");
            // If neither chip is checked, nothing is reset or loaded, but the error views stay
            // hidden.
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
