/*
 * Watches a RecyclerView's scroll state on behalf of one BlogFragment.
 */
package app.blog.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.pelletro.satsangapp.blog.ui.BlogFragment;

import r1.y.c.j;

/**
 * Notifies BlogFragment when scrolling comes to rest
 */
final public class BlogScrollListener extends RecyclerView.OnScrollListener {

    public final BlogFragment fragment;

    public BlogScrollListener(BlogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        j.f(recyclerView, "recyclerView");
        // Dragging and settling states are ignored, so the featured position is synced once, after
        // scrolling has fully stopped, rather than on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            BlogFragment.syncFeaturedPosition(this.fragment);
        }
    }
}
