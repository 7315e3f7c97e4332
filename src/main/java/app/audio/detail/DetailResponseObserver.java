/*
 * Turns each Response the fragment observes into screen state. An HTTP error or a thrown failure
 * hides the progress bar and shows the retry button and an error text. A response with both data
 * and a count is handed to the fragment's bindData, together with the refresh and reload flags
 * fixed at construction.
 */
package app.audio.detail;

import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.res.StringResources;
import app.res.ViewIds;
import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;
import org.pelletro.satsangapp.utility.common.model.Response;

/**
 * Observes the paged response for audio items.
 */
public final class DetailResponseObserver<T> implements v1.q.s {
    /**
     * Passed unchanged as the last bindData argument; this class does not read it otherwise.
     */
    public final boolean reloadOnEmpty;
    public final boolean refresh;
    public final AudioDetailFragment fragment;

    public DetailResponseObserver(AudioDetailFragment audioDetailFragment, boolean z, boolean z2) {
        this.fragment = audioDetailFragment;
        this.refresh = z;
        this.reloadOnEmpty = z2;
    }

    @Override
    public void a(Object obj) {
        String count;
        Response response2 = (Response) obj;
        // Cleared before any branch runs, so it is reset on every outcome, including a null
        // response.
        this.fragment.dataRequested = false;
        // Error fields are checked first, so a response carrying both an error code and a failure
        // shows the error message, not the failure one. A null response matches neither this test
        // nor the failure test, so it lands in the middle branch, which then does nothing.
        if ((response2 != null ? response2.getErrorCode() : null) != null
                || (response2 != null ? response2.getErrorBody() : null) != null) {
            ProgressBar progressBar = (ProgressBar) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
            if (progressBar != null) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                progressBar.setVisibility(8);
            }
            MaterialButton materialButton = (MaterialButton) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_button_retry);
            if (materialButton != null) {
                materialButton.setVisibility(0);
            }
            MaterialTextView materialTextView = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_error);
            if (materialTextView != null) {
                materialTextView.setVisibility(0);
            }
            MaterialTextView materialTextView2 = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_error);
            if (materialTextView2 != null) {
                materialTextView2.setText(this.fragment.G(StringResources.api_error_message));
            }
        } else if ((response2 != null ? response2.getFailure() : null) == null) {
            // Binding needs data and a count together; with data but no count, nothing changes on
            // screen. Integer.parseInt turns a count of "42" into 42 and throws
            // NumberFormatException on a non-numeric count.
            if (response2 != null && response2.getData() != null && (count = response2.getCount()) != null) {
                int parseInt = Integer.parseInt(count);
                this.fragment.bindData(response2.getData(), parseInt, this.refresh, this.reloadOnEmpty);
            }
        } else {
            ProgressBar progressBar2 = (ProgressBar) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_progress_bar);
            if (progressBar2 != null) {
                progressBar2.setVisibility(8);
            }
            MaterialButton materialButton2 = (MaterialButton) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_button_retry);
            if (materialButton2 != null) {
                materialButton2.setVisibility(0);
            }
            MaterialTextView materialTextView3 = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_error);
            if (materialTextView3 != null) {
                materialTextView3.setVisibility(0);
            }
            MaterialTextView materialTextView4 = (MaterialTextView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_material_text_view_error);
            if (materialTextView4 != null) {
                // Same views as the error branch, but with the failure message text.
                materialTextView4.setText(this.fragment.G(StringResources.api_failure_message));
            }
        }
    }
}
