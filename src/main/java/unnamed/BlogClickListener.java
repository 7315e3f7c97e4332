/*
 * Turns a click into a blog navigation from the held fragment's root view, with the stored action
 * code choosing the destination. Codes 0–2 open the blog list with Boolean.TRUE in the first flag
 * slot, codes 3–5 put it in the second slot, and codes 6–8 open topic details with TRUE as the
 * only supplied flag.
 */
package unnamed;

import android.view.View;

import app.ui.decoration.BlogNavigator;

import org.pelletro.satsangapp.blog.ui.BlogFragment;

public final class BlogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to BlogFragment on every click, so it must be one. requireView throws
     * IllegalStateException if the fragment has no view at that moment.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The trailing 4 sets only bit 2, so the null third argument takes its default
                // while the view and TRUE are used.
                BlogNavigator.navigateToBlogList$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), Boolean.TRUE, null, 4);
                return;
            case 1:
                BlogNavigator.navigateToBlogList$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), Boolean.TRUE, null, 4);
                return;
            case 2:
                BlogNavigator.navigateToBlogList$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), Boolean.TRUE, null, 4);
                return;
            case 3:
                // Here 2 sets only bit 1, so the null first flag defaults and TRUE fills the
                // second.
                BlogNavigator.navigateToBlogList$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), null, Boolean.TRUE, 2);
                return;
            case 4:
                BlogNavigator.navigateToBlogList$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), null, Boolean.TRUE, 2);
                return;
            case 5:
                BlogNavigator.navigateToBlogList$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), null, Boolean.TRUE, 2);
                return;
            case 6:
                // 246 is bits 1, 2 and 4 to 7, so each null slot defaults, leaving the view (bit
                // 0) and TRUE (bit 3).
                BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), null, null, Boolean.TRUE, null, null, null, null, 246);
                return;
            case 7:
                BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), null, null, Boolean.TRUE, null, null, null, null, 246);
                return;
            case 8:
                BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, ((BlogFragment) this.fragment).requireView(), null, null, Boolean.TRUE, null, null, null, null, 246);
                return;
            default:
                // Codes outside 0–8 end in a NullPointerException.
                throw null;
        }
    }

    public BlogClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
