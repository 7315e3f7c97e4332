/*
 * Resets the audio list circle screen from its error state to a loading state, then asks the
 * fragment to fetch its items again. On each click it shows the progress bar, hides the retry
 * button and the error text, and only then calls loadItems, so the views already show loading when
 * the reload starts.
 */
package app.audio.list.circle;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.res.ViewIds;

import org.pelletro.satsangapp.audio.ui.list.circle.AudioListCircleFragment;

/**
 * Click listener that shows the audio list circle progress bar,
 * hides the retry button and error text, and loads the items again
 */
public final class AudioListRetryClickListener implements View.OnClickListener {

    /**
     * The fragment whose cached views are changed and whose loadItems runs on every click; it is
     * set once in the constructor.
     */
    public final AudioListCircleFragment fragment;

    public AudioListRetryClickListener(AudioListCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProgressBar audioListCircleProgressBar = (ProgressBar) this.fragment
                ._$_findCachedViewById(ViewIds.audio_list_circle_progress_bar);
        // The lookup can return null; a missing view is skipped rather than failing, and the
        // reload still runs.
        if (audioListCircleProgressBar != null) {
            audioListCircleProgressBar.setVisibility(View.VISIBLE);
        }
        MaterialButton audioListCircleMaterialButtonRetry = (MaterialButton) this.fragment
                ._$_findCachedViewById(ViewIds.audio_list_circle_material_button_retry);
        if (audioListCircleMaterialButtonRetry != null) {
            audioListCircleMaterialButtonRetry.setVisibility(View.GONE);
        }
        MaterialTextView audioListCircleMaterialTextViewError = (MaterialTextView) this.fragment
                ._$_findCachedViewById(ViewIds.audio_list_circle_material_text_view_error);
        if (audioListCircleMaterialTextViewError != null) {
            audioListCircleMaterialTextViewError.setVisibility(View.GONE);
        }
        this.fragment.loadItems();
    }
}
