/*
 * Reacts to a selection change in the other-audio chip group by resetting and reloading the list
 * for the newly checked chip. It takes the same steps as AudioOtherChipClickListener.onClick, only
 * triggered by the group instead of a click. It hides the retry button and error text, then checks
 * the tracks, albums and playlists chips in that order. For the first checked chip it empties that
 * list, sets page 1, total 0 and loading true, and calls the matching rebuild on the fragment.
 */
package app.library.audio.scroll;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.res.drawable2.ViewIds;

import r1.y.c.j;

public final class AudioOtherChipGroupListener implements ChipGroup.OnCheckedChangeListener {
    /**
     * Fragment owning the chips, the error views and the list and paging fields this listener
     * resets.
     */
    public final MyLibraryAudioOtherFragment fragment;

    public AudioOtherChipGroupListener(MyLibraryAudioOtherFragment myLibraryAudioOtherFragment) {
        this.fragment = myLibraryAudioOtherFragment;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        MaterialButton materialButton;
        MaterialTextView materialTextView;
        // The root layout is looked up separately for each of the two hide steps. A missing layout
        // or child view just skips that step.
        View view = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_other);
        if (!(view == null || (materialButton = (MaterialButton) view.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
            materialButton.setVisibility(8);
        }
        View view2 = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_other);
        if (!(view2 == null || (materialTextView = (MaterialTextView) view2.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
            materialTextView.setVisibility(8);
        }
        Chip chip = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_other_chip_audio_tracks);
        j.b(chip, "my_library_audio_other_chip_audio_tracks");
        // Tracks are rebuilt through the instance method setupTrackList. Albums and playlists go
        // through static helpers that take the fragment as an argument.
        if (chip.isChecked()) {
            this.fragment.trackList = new ArrayList<>();
            MyLibraryAudioOtherFragment myLibraryAudioOtherFragment = this.fragment;
            // Resetting to page 1 with a zero total keeps paging consistent with the empty list
            // created just above. The loading flag is set before the rebuild call.
            myLibraryAudioOtherFragment.page = 1;
            myLibraryAudioOtherFragment.totalCount = 0;
            myLibraryAudioOtherFragment.isLoading = true;
            myLibraryAudioOtherFragment.setupTrackList();
            return;
        }
        Chip chip2 = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_other_chip_albums);
        j.b(chip2, "my_library_audio_other_chip_albums");
        if (chip2.isChecked()) {
            this.fragment.albumList = new ArrayList<>();
            MyLibraryAudioOtherFragment myLibraryAudioOtherFragment2 = this.fragment;
            myLibraryAudioOtherFragment2.page = 1;
            myLibraryAudioOtherFragment2.totalCount = 0;
            myLibraryAudioOtherFragment2.isLoading = true;
            MyLibraryAudioOtherFragment.showAlbums(myLibraryAudioOtherFragment2);
            return;
        }
        Chip chip3 = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_other_chip_playlists);
        j.b(chip3, "my_library_audio_other_chip_playlists");
        // When no chip is checked, for example right after a selection is cleared, only the error
        // views are hidden and no list is touched.
        if (chip3.isChecked()) {
            this.fragment.playlistList = new ArrayList<>();
            MyLibraryAudioOtherFragment myLibraryAudioOtherFragment3 = this.fragment;
            myLibraryAudioOtherFragment3.page = 1;
            myLibraryAudioOtherFragment3.totalCount = 0;
            myLibraryAudioOtherFragment3.isLoading = true;
            MyLibraryAudioOtherFragment.showPlaylists(myLibraryAudioOtherFragment3);
        }
    }
}
