/*
 * Restarts the Katha tab's list whenever the chip group's selection changes. The retry button and
 * error text inside the error layout are hidden first. The chips are then read from the fragment's
 * view cache in a fixed order: video tracks, playlists, albums. Only the first checked one is
 * acted on. Its list gets a new empty ArrayList, page goes back to 1, totalCount to 0 and
 * isLoading to true, all on the fragment's public fields. Then the fragment's loader for that list
 * is called.
 */
package app.library.katha;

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

public final class KathaChipListener implements ChipGroup.d {
    /**
     * Fragment whose cached views are read and whose videoTracks, playlists, albums and paging
     * fields are overwritten here.
     */
    public final VideoKathaFragment fragment;

    public KathaChipListener(VideoKathaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(ChipGroup chipGroup, int checkedId) {
        Button errorRetryButton;
        TextView errorTextView;
        // If this layout or either child view is not found, only that hide step is skipped; the
        // reload below still runs.
        View errorLayout = (ConstraintLayout) this.fragment.findCachedViewById(ViewIds.fragment_my_library_video_katha);
        if (errorLayout != null) {
            errorRetryButton = (MaterialButton) errorLayout.findViewById(ViewIds.my_library_material_button_retry);
            if (errorRetryButton != null) {
                errorRetryButton.setVisibility(View.GONE);
            }
        }
        errorLayout = (ConstraintLayout) this.fragment.findCachedViewById(ViewIds.fragment_my_library_video_katha);
        if (errorLayout != null) {
            errorTextView = (MaterialTextView) errorLayout.findViewById(ViewIds.my_library_material_text_view_error);
            if (errorTextView != null) {
                errorTextView.setVisibility(View.GONE);
            }
        }

        Chip videoTracksChip = (Chip) this.fragment.findCachedViewById(ViewIds.my_library_video_katha_chip_video_tracks);
        j.b(videoTracksChip, "my_library_video_katha_chip_video_tracks");
        // The paging fields are reset before each load call, so the call sees page 1 and a zero
        // total, whichever list it fills.
        if (videoTracksChip.isChecked()) {
            this.fragment.videoTracks = new ArrayList<>();
            this.fragment.page = 1;
            this.fragment.totalCount = 0;
            this.fragment.isLoading = true;
            this.fragment.setupVideoTracksTab();
        } else {
            Chip playlistsChip = (Chip) this.fragment.findCachedViewById(ViewIds.my_library_video_katha_chip_playlists);
            j.b(playlistsChip, "my_library_video_katha_chip_playlists");
            // Playlists and albums are reached through static fragment methods that take the
            // fragment, while video tracks use an instance method.
            if (playlistsChip.isChecked()) {
                this.fragment.playlists = new ArrayList<>();
                this.fragment.page = 1;
                this.fragment.totalCount = 0;
                this.fragment.isLoading = true;
                VideoKathaFragment.onPlaylistsChecked(this.fragment);
            } else {
                Chip albumsChip = (Chip) this.fragment.findCachedViewById(ViewIds.my_library_video_katha_chip_albums);
                j.b(albumsChip, "my_library_video_katha_chip_albums");
                // With none of the three chips checked, nothing is reset or loaded, though the
                // error views stay hidden.
                if (albumsChip.isChecked()) {
                    this.fragment.albums = new ArrayList<>();
                    this.fragment.page = 1;
                    this.fragment.totalCount = 0;
                    this.fragment.isLoading = true;
                    VideoKathaFragment.onAlbumsChecked(this.fragment);
                }
            }
        }
    }
}
