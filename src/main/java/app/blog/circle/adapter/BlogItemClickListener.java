/*
 * Click handler for one circle list item that hands its captured BlogData to the adapter's
 * itemListener.
 */
package app.blog.circle.adapter;

import android.view.View;

import blog.callback.BlogDataCallback;

import org.pelletro.satsangapp.blog.model.BlogData;

public final class BlogItemClickListener implements View.OnClickListener {
    public final BlogCircleAdapter.CircleItemHolder holder;

    public final BlogData data;

    public BlogItemClickListener(BlogCircleAdapter.CircleItemHolder holder, BlogData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override public final void onClick(View v) {
        // The listener is fetched from the holder's adapter on every click. When it is null the
        // click does nothing, and data may itself be null.
        BlogDataCallback itemListener = this.holder.getAdapter().itemListener;

        if (itemListener != null)
            itemListener.onBlogDataLoaded(data);
    }
}
