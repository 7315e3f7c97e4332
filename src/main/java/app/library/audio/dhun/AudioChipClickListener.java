/*
 * Performs the same reset and reload as the chip-group listener, but runs as a view click handler.
 * It hides the retry button and the error text, then tests the tracks, playlists and albums chips
 * in that order. For the first checked chip, it empties that chip's list on the fragment, restarts
 * paging at page 1 with a zero total, sets the loading flag and calls its setup method.
 */
package app.library.audio.dhun;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.drawable2.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import r1.y.c.j;

public final class AudioChipClickListener implements View.OnClickListener {
    public final MyLibraryAudioDhunFragment fragment;

    /**
     * Keeps the fragment passed in; every view lookup and state write goes through it.
     */
    public AudioChipClickListener(MyLibraryAudioDhunFragment myLibraryAudioDhunFragment) {
        this.fragment = myLibraryAudioDhunFragment;
    }

    /**
     * The clicked view is ignored; which list reloads depends only on the chips' checked states at
     * the moment of the click.
     */
    @Override
    public final void onClick(View view) {
        MaterialButton materialButton;
        TextView textView;

        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_dhun);
        if (!(constraintLayout == null || (materialButton = (MaterialButton) constraintLayout.findViewById(ViewIds.my_library_material_button_retry)) == null)) {
            materialButton.setVisibility(8);
        }
        ConstraintLayout constraintLayout2 = (ConstraintLayout) this.fragment.findViewCached(ViewIds.fragment_my_library_audio_dhun);
        if (!(constraintLayout2 == null || (textView = (MaterialTextView) constraintLayout2.findViewById(ViewIds.my_library_material_text_view_error)) == null)) {
            textView.setVisibility(8);
        }
        CheckBox tracksChip = (Chip) this.fragment.findViewCached(ViewIds.my_library_audio_dhun_chip_audio_tracks);
        j.b(tracksChip, "my_library_audio_dhun_chip_audio_tracks");
        // Starts true and is cleared only when the albums chip is unchecked. The albums branch
        // therefore runs only if neither earlier chip returned and albums is checked; with no chip
        // checked, nothing reloads.
        boolean albumsChecked = true;
        if (tracksChip.isChecked()) {
            this.fragment.trackList = new ArrayList<>();
            // Page 1 and a zero total make the setup call fetch from the first page into the new
            // empty list.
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
        if (!albumsChip.isChecked()) {
            albumsChecked = false;
        }
        if (albumsChecked) {
            this.fragment.albumList = new ArrayList<>();
            this.fragment.pageNumber = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupAlbumGrid();
        }
    }
}
