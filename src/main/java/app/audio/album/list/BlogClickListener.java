/*
 * Forwards a tap on a blog row to the click listener held by the row's adapter. The listener is
 * read from the holder's adapter at tap time, so a null listener makes the tap do nothing.
 */
package app.audio.album.list;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.BlogDetailData;

public final class BlogClickListener implements View.OnClickListener {

    public final BlogListAdapter.BlogViewHolder holder;
    public final BlogDetailData data;
    
    public BlogClickListener(BlogListAdapter.BlogViewHolder holder, BlogDetailData data) {
        super();
        this.holder = holder;
        this.data = data;
    }
    
    @Override
    public final void onClick(View view) {
        final BlogListAdapter.OnBlogClickListener clickListener = holder.adapter.clickListener;
        if (clickListener != null) {
            BlogListAdapter.OnBlogClickListener onBlogClickListener = clickListener;
            BlogDetailData blogDetailData = data;
            // Boxes the blog's id into a Long; a null blog sends null instead.
            onBlogClickListener.onBlogClick(blogDetailData != null ? Long.valueOf(blogDetailData.getId()) : null);
        }
    }
}
