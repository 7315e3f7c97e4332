/*
 * Puts the audio list screen back into its loading state when retry is tapped, then asks the
 * fragment to load the audios again.
 */
package app.audio.album.ui;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

public final class RetryClickListener implements View.OnClickListener {
    public final AudioAllFragment fragment;

    public RetryClickListener(AudioAllFragment audioAllFragment) {
        this.fragment = audioAllFragment;
    }

    @Override
    public final void onClick(View view) {
        // Views come from the fragment's cache and may be null when the layout lacks them, hence
        // each check.
        ProgressBar progressBar = (ProgressBar) this.fragment.findViewCached((int) ViewIds.audio_all_progress_bar);
        if (progressBar != null) {
            // 0 is VISIBLE and 8 is GONE: the spinner shows, and the retry button and error text
            // hide, before loadAudios starts.
            progressBar.setVisibility(0);
        }
        MaterialButton materialButton = (MaterialButton) this.fragment.findViewCached((int) ViewIds.audio_all_material_button_retry);
        if (materialButton != null) {
            materialButton.setVisibility(8);
        }
        MaterialTextView materialTextView = (MaterialTextView) this.fragment.findViewCached((int) ViewIds.audio_all_material_text_view_error);
        if (materialTextView != null) {
            materialTextView.setVisibility(8);
        }
        this.fragment.loadAudios();
    }
}
