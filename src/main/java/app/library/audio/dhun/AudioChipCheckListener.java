/*
 * Resets and reloads the Dhun library list whenever the checked chip in the group changes. It
 * first hides the retry button and the error text inside the fragment's root layout. It then tests
 * the tracks, playlists and albums chips in that order. For the first checked chip, it replaces
 * that chip's list on the fragment with an empty ArrayList, restarts paging at page 1 with a zero
 * total, sets the loading flag and calls the matching setup method.
 */
package app.library.audio.dhun;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.drawable2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import r1.y.c.j;

public final class AudioChipCheckListener implements ChipGroup.OnCheckedChangeListener {
    /**
     * The fragment whose views are searched and whose list, paging and loading fields are
     * rewritten on each change; it is set once in the constructor.
     */
    public final MyLibraryAudioDhunFragment fragment;

    public AudioChipCheckListener(MyLibraryAudioDhunFragment myLibraryAudioDhunFragment) {
        this.fragment = myLibraryAudioDhunFragment;
    }

    /**
     * The chipGroup and i arguments are not read; each chip's checked state is looked up again
     * instead. If no chip is checked, only the retry and error views are hidden and nothing
     * reloads.
     */
    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        MaterialButton materialButton;
        TextView textView;

        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_dhun);
        // Visibility 8 is View.GONE, so the retry button takes no space. A missing root layout or
        // button skips this step instead of failing.
        if (!(constraintLayout == null || (materialButton = (MaterialButton) constraintLayout.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
            materialButton.setVisibility(8);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_dhun);
        if (!(constraintLayout2 == null || (textView = (MaterialTextView) constraintLayout2.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
            textView.setVisibility(8);
        }
        CheckBox tracksChip = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_dhun_chip_audio_tracks);
        j.b(tracksChip, "my_library_audio_dhun_chip_audio_tracks");
        if (tracksChip.isChecked()) {
            this.fragment.trackList = new ArrayList<>();
            // Paging restarts at page 1 with no known total, so the setup call loads from the
            // start into the fresh empty list.
            this.fragment.pageNumber = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupTrackList();
            return;
        }
        CheckBox playlistsChip = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_dhun_chip_playlists);
        j.b(playlistsChip, "my_library_audio_dhun_chip_playlists");
        if (playlistsChip.isChecked()) {
            this.fragment.playlistList = new ArrayList<>();
            this.fragment.pageNumber = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupPlaylistGrid();
            return;
        }
        CheckBox albumsChip = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_dhun_chip_albums);
        j.b(albumsChip, "my_library_audio_dhun_chip_albums");
        if (albumsChip.isChecked()) {
            this.fragment.albumList = new ArrayList<>();
            this.fragment.pageNumber = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupAlbumGrid();
        }
    }
}
