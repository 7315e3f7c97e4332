/*
 * Reacts to a change in the video kirtan chip group by hiding the retry button and error text,
 * then restarting loading for whichever chip is checked. The chips are tested in a fixed order
 * (video tracks, then playlists, then albums), and the first checked one wins. Each branch writes
 * fresh paging state into the fragment's shared fields before calling that chip's load method on
 * the fragment. If no chip is checked, only the error views are hidden.
 */
package app.library.kirtan;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.main.modules.mylibrary.ViewIds;
import r1.y.c.j;

public final class ChipCheckedListener implements ChipGroup.OnCheckedChangeListener {
    /**
     * Fragment whose views and paging fields this listener reads and writes; the listener keeps no
     * state of its own.
     */
    public final VideoKirtanFragment fragment;

    public ChipCheckedListener(VideoKirtanFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        MaterialButton materialButton;
        MaterialTextView materialTextView;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(ViewIds.fragment_my_library_video_kirtan);
        // Each view is found through the root layout and null-checked, so a missing root or child
        // only skips that hide step; 8 is View.GONE.
        if (constraintLayout != null && (materialButton = (MaterialButton) constraintLayout.findViewById(ViewIds.my_library_material_button_retry)) != null) {
            materialButton.setVisibility(8);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment.findCachedView(ViewIds.fragment_my_library_video_kirtan);
        if (constraintLayout2 != null && (materialTextView = (MaterialTextView) constraintLayout2.findViewById(ViewIds.my_library_material_text_view_error)) != null) {
            materialTextView.setVisibility(8);
        }
        Chip chip = (Chip) this.fragment.findCachedView(ViewIds.my_library_video_kirtan_chip_video_tracks);
        j.b(chip, "my_library_video_kirtan_chip_video_tracks");
        // The reset must come before the call, because the load method then runs with an empty
        // list, page 1, total count 0 and the loading flag already set.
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
