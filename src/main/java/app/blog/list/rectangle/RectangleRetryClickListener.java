/*
 * Puts the rectangle list screen back into its loading state and reloads: the progress bar is
 * shown, and the retry button and error text are hidden before the fragment's loadBlogs runs.
 */
package app.blog.list.rectangle;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.blog.R;

import org.pelletro.satsangapp.blog.ui.list.rectangle.BlogListRectangleFragment;

public final class RectangleRetryClickListener implements View.OnClickListener {
    public final BlogListRectangleFragment fragment;

    public RectangleRetryClickListener(BlogListRectangleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each lookup is null-checked, so a view missing from the fragment is skipped and the
        // reload still happens.
        ProgressBar progressBar = (ProgressBar) fragment.findCachedView(R.id.blog_topics_detail_progress_bar);
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        MaterialButton button = (MaterialButton) fragment.findCachedView(R.id.blog_topics_detail_material_button_retry);
        if (button != null) button.setVisibility(View.GONE);

        MaterialTextView error = (MaterialTextView) fragment.findCachedView(R.id.blog_topics_detail_material_text_view_error);
        if (error != null) error.setVisibility(View.GONE);

        // Called last, after all three views are reset.
        fragment.loadBlogs();
    }
}
