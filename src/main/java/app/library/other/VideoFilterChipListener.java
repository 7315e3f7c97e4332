/*
 * Reacts to a change of the selected filter chip by hiding any retry button and error text, then
 * reloading the list for whichever chip is checked. The chips are tested in a fixed order (video
 * tracks, playlists, albums), and only the first checked one triggers a reload. The chipGroup and
 * checkedChip arguments are not used. Each branch swaps in a fresh list on the fragment, resets
 * its paging fields and then calls the matching loader.
 */
package app.library.other;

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

public final class VideoFilterChipListener implements ChipGroup.OnCheckedChangeListener {
    public final MyLibraryVideoOtherFragment fragment;

    public VideoFilterChipListener(MyLibraryVideoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedChip) {
        // Hiding the retry button and error message first keeps an earlier failure from staying on
        // screen once the new content loads. Either hide step is skipped when the container or
        // child lookup returns null.
        View view = fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_other);
        if (view != null) {
            Button button = (MaterialButton) ((ConstraintLayout) view).findViewById(ViewIds.my_library_material_button_retry);
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }

        view = fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_other);
        if (view != null) {
            TextView textView = (MaterialTextView) ((ConstraintLayout) view).findViewById(ViewIds.my_library_material_text_view_error);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

        // Selection is read from each chip's own checked state. Each branch returns after its
        // loader, so at most one loader runs per change, and none runs when no chip is checked.
        Chip chip = (Chip) fragment._$_findCachedViewById(ViewIds.my_library_video_other_chip_video_tracks);
        if (chip.isChecked()) {
            // Page 1, total 0 and the loading flag are set before the loader is called, so loading
            // restarts from the first page.
            fragment.tracksList = new ArrayList<>();
            fragment.page = 1;
            fragment.totalCount = 0;
            fragment.loading = true;
            fragment.setupVideoTracks();
            return;
        }
        chip = (Chip) fragment._$_findCachedViewById(ViewIds.my_library_video_other_chip_playlists);
        if (chip.isChecked()) {
            fragment.albumsList = new ArrayList<>();
            fragment.page = 1;
            fragment.totalCount = 0;
            fragment.loading = true;
            MyLibraryVideoOtherFragment.showPlaylists(fragment);
            return;
        }
        chip = (Chip) fragment._$_findCachedViewById(ViewIds.my_library_video_other_chip_albums);
        if (chip.isChecked()) {
            fragment.playlistsList = new ArrayList<>();
            fragment.page = 1;
            fragment.totalCount = 0;
            fragment.loading = true;
            MyLibraryVideoOtherFragment.showAlbums(fragment);
        }
    }
}
