/*
 * Handles a click with the same reload as the chip group's change listener. It hides the retry
 * button and error text in the video container, then reloads the content for the first checked
 * chip among video tracks, playlists and albums. The clicked view itself is ignored; everything
 * comes from the fragment passed to the constructor.
 */
package app.library.other;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.res.drawable2.ViewIds;

public final class VideoFilterClickListener implements View.OnClickListener {
    public final MyLibraryVideoOtherFragment fragment;

    public VideoFilterClickListener(MyLibraryVideoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each lookup goes through the fragment's cached finder, and a null container or child
        // simply skips that hide step.
        View v = fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_other);
        if (v != null) {
            Button button = (MaterialButton) ((ConstraintLayout) v)
                    .findViewById(ViewIds.my_library_material_button_retry);
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }

        v = fragment._$_findCachedViewById(ViewIds.fragment_my_library_video_other);
        if (v != null) {
            TextView textView = (MaterialTextView) ((ConstraintLayout) v)
                    .findViewById(ViewIds.my_library_material_text_view_error);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

        // The early returns mean only one loader runs per click. If none of the three chips is
        // checked, the click only clears the error state.
        Chip chip = (Chip) fragment._$_findCachedViewById(ViewIds.my_library_video_other_chip_video_tracks);
        if (chip.isChecked()) {
            // A new list and reset paging fields (page 1, total 0, loading true) come before each
            // loader call, so loading restarts from the first page.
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
