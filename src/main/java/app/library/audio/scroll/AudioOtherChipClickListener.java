/*
 * Handles a click on the other-audio library screen by reloading the list for whichever content
 * chip is checked. It first hides the retry button and the error text inside the fragment's root
 * layout. It then tests the tracks, albums and playlists chips in that order and acts only on the
 * first checked one. For that chip it swaps in a fresh empty list, restarts paging at page 1 with
 * a zero total, raises the loading flag and asks the fragment to rebuild that list. All the state
 * it changes lives on the fragment passed to the constructor.
 */
package app.library.audio.scroll;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.res.drawable2.ViewIds;

import r1.y.c.j;

public final class AudioOtherChipClickListener implements View.OnClickListener {
    /**
     * The fragment whose views are read and whose list, paging and loading fields are reset on
     * every click.
     */
    public final MyLibraryAudioOtherFragment fragment;

    public AudioOtherChipClickListener(MyLibraryAudioOtherFragment myLibraryAudioOtherFragment) {
        this.fragment = myLibraryAudioOtherFragment;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton;
        MaterialTextView materialTextView;
        // The retry button and the error text are each looked up inside the root layout. If the
        // layout or the view is missing, that hide step is skipped instead of failing.
        View view2 = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_other);
        if (!(view2 == null || (materialButton = (MaterialButton) view2.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
            materialButton.setVisibility(8);
        }
        View view3 = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_other);
        if (!(view3 == null || (materialTextView = (MaterialTextView) view3.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
            materialTextView.setVisibility(8);
        }
        Chip chip = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_other_chip_audio_tracks);
        j.b(chip, "my_library_audio_other_chip_audio_tracks");
        // Each branch returns once it has acted, so a checked tracks chip wins even if a later
        // chip also reads as checked.
        if (chip.isChecked()) {
            this.fragment.trackList = new ArrayList<>();
            MyLibraryAudioOtherFragment myLibraryAudioOtherFragment = this.fragment;
            // Page 1 and a total of 0 describe an empty list, matching the new list assigned just
            // above. isLoading is already true when setupTrackList runs.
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
        // If none of the three chips is checked, the click only hides the error views and reloads
        // nothing.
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
