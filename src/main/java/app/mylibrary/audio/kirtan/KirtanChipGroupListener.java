/*
 * Reacts to a change of checked chip in the audio-kirtan chip group. It hides the retry button and
 * error text, then resets and reloads the list for whichever chip is now checked. Its body matches
 * KirtanChipClickListener line for line, so both must be kept in step when either is changed. The
 * only shared state is the fragment's views and its tracks, playlists, albums, currentPage,
 * totalCount and isLoading fields.
 */
package app.mylibrary.audio.kirtan;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.res.drawable2.ViewIds;

import r1.y.c.j;

public final class KirtanChipGroupListener implements ChipGroup.OnCheckedChangeListener {
    /**
     * Fragment whose views and paging fields this listener drives. It is assigned once in the
     * constructor.
     */
    public final MyLibraryAudioKirtanFragment fragment;

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        // Visibility 8 is View.GONE. The error views are hidden first, so they disappear even when
        // no chip turns out to be checked. Each lookup is null-guarded.
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getCachedView(ViewIds.fragment_my_library_audio_kirtan);
        if (constraintLayout != null) {
            MaterialButton materialButton = (MaterialButton) constraintLayout.findViewById(ViewIds.my_library_kirtan_material_button_retry);
            if (materialButton != null) {
                materialButton.setVisibility(8);
            }
        }
        constraintLayout = (ConstraintLayout) this.fragment.getCachedView(ViewIds.fragment_my_library_audio_kirtan);
        if (constraintLayout != null) {
            MaterialTextView materialTextView = (MaterialTextView) constraintLayout.findViewById(ViewIds.my_library_kirtan_material_text_view_error);
            if (materialTextView != null) {
                materialTextView.setVisibility(8);
            }
        }
        // The fixed order tracks, playlists, albums decides which chip wins if more than one
        // reports checked. Later chips are not read once one matches.
        Chip chip = (Chip) this.fragment.getCachedView(ViewIds.my_library_audio_kirtan_chip_audio_tracks);
        j.b(chip, "my_library_audio_kirtan_chip_audio_tracks");
        if (chip.isChecked()) {
            // A new empty ArrayList replaces the list rather than clearing the old one.
            // currentPage 1, totalCount 0 and isLoading true are all in place before the setup
            // method is entered.
            this.fragment.tracks = new ArrayList();
            this.fragment.currentPage = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupTracksList();
        } else {
            chip = (Chip) this.fragment.getCachedView(ViewIds.my_library_audio_kirtan_chip_playlists);
            j.b(chip, "my_library_audio_kirtan_chip_playlists");
            if (chip.isChecked()) {
                this.fragment.playlists = new ArrayList();
                this.fragment.currentPage = 1;
                this.fragment.totalCount = 0;
                this.fragment.isLoading = true;
                // Playlists and albums each have their own setup method, called the same way as
                // the track one.
                this.fragment.setupPlaylistsList();
            } else {
                chip = (Chip) this.fragment.getCachedView(ViewIds.my_library_audio_kirtan_chip_albums);
                j.b(chip, "my_library_audio_kirtan_chip_albums");
                if (chip.isChecked()) {
                    this.fragment.albums = new ArrayList();
                    this.fragment.currentPage = 1;
                    this.fragment.totalCount = 0;
                    this.fragment.isLoading = true;
                    this.fragment.setupAlbumsList();
                }
            }
        }
    }

    public KirtanChipGroupListener(MyLibraryAudioKirtanFragment myLibraryAudioKirtanFragment) {
        this.fragment = myLibraryAudioKirtanFragment;
    }
}
