/*
 * Handles a click with the same reset-and-reload sequence as the chip group's change listener. It
 * hides the retry button and error text, then picks the first checked chip among video tracks,
 * playlists and albums. It resets the fragment's list, page, total count and loading flag, and
 * calls the fragment's load method for that chip. The clicked view is not used; only the chips'
 * checked state decides the branch.
 */
package app.library.kirtan;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.main.modules.mylibrary.ViewIds;
import r1.y.c.j;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Fragment that holds the chips, the error views and the paging fields this handler changes.
     */
    public final VideoKirtanFragment fragment;

    public FilterClickListener(VideoKirtanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton;
        MaterialTextView materialTextView;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(ViewIds.fragment_my_library_video_kirtan);
        // A missing layout or child view is skipped instead of failing; 8 is View.GONE.
        if (constraintLayout != null && (materialButton = (MaterialButton) constraintLayout.findViewById(ViewIds.my_library_material_button_retry)) != null) {
            materialButton.setVisibility(8);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment.findCachedView(ViewIds.fragment_my_library_video_kirtan);
        if (constraintLayout2 != null && (materialTextView = (MaterialTextView) constraintLayout2.findViewById(ViewIds.my_library_material_text_view_error)) != null) {
            materialTextView.setVisibility(8);
        }
        Chip chip = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_kirtan_chip_video_tracks);
        j.b(chip, "my_library_video_kirtan_chip_video_tracks");
        // Order matters: if more than one chip reads as checked, video tracks win over playlists,
        // and playlists win over albums.
        if (chip.isChecked()) {
            this.fragment.tracks = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.onVideoTracksChipChecked();
            return;
        }
        Chip chip2 = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_kirtan_chip_playlists);
        j.b(chip2, "my_library_video_kirtan_chip_playlists");
        if (chip2.isChecked()) {
            this.fragment.albums = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.onPlaylistsChipChecked();
            return;
        }
        Chip chip3 = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_kirtan_chip_albums);
        j.b(chip3, "my_library_video_kirtan_chip_albums");
        if (chip3.isChecked()) {
            this.fragment.playlists = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.onAlbumsChipChecked();
        }
    }
}
