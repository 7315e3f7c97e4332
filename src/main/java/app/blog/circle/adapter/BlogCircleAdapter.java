/*
 * Binds blog entries into circle list items. k inflates the item layout into a CircleItemHolder,
 * and j fills that holder's thumbnail, title and click target for one position. The constructor
 * gives the superclass two comparisons over BlogData: one uses full equality and the other
 * compares ids only. A tap reaches itemListener through BlogItemClickListener, which finds the
 * adapter through the holder.
 */
package app.blog.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import app.blog.R;
import blog.callback.BlogDataCallback;

import org.pelletro.satsangapp.blog.model.BlogData;

import r1.v.f;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.m.u.k;

public final class BlogCircleAdapter extends v {

    /**
     * Receives the tapped BlogData. BlogItemClickListener reads it at click time and skips the
     * call when it is null.
     */
    public final BlogDataCallback itemListener;

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View view) {
            super(view);
        }
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter that created it, which click
     * handling needs.
     */
    public final class CircleItemHolder extends BaseHolder {

        public final View itemView;

        public CircleItemHolder(View view) {
            super(view);
            this.itemView = view;
        }

        // The adapter that created this holder.
        BlogCircleAdapter getAdapter() {
            return BlogCircleAdapter.this;
        }
    }

    public BlogCircleAdapter(BlogDataCallback blogItemListener) {
        super(new m.d() {
            @Override
            public boolean a(Object o1, Object o2) {
                BlogData blogData = (BlogData) o1;
                BlogData blogData1 = (BlogData) o2;
                // a counts two entries as matching only under Objects.equals, so two nulls match
                // and one null never does.
                return Objects.equals(blogData, blogData1);
            }

            @Override
            public boolean b(Object o1, Object o2) {
                BlogData oldItem = (BlogData) o1;
                BlogData newItem = (BlogData) o2;
                // b matches on the value of getId alone, so two entries with the same id but
                // different titles still match here.
                return oldItem.getId() == newItem.getId();
            }
        });
        this.itemListener = blogItemListener;
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, int position) {
        BlogData blog = (BlogData) c_3.f.get(position);
        CircleItemHolder circleItemHolder = (CircleItemHolder) holder;
        w1.c.a.q.a requestOptions;
        // The image is loaded only when the entry and its thumbnail list both exist; otherwise the
        // image view is not touched.
        if (blog != null && blog.getThumbnails() != null) {
            if (!blog.getThumbnails().isEmpty()) {
                // For a non-empty list, the request targets the medium-size address of the
                // thumbnail chosen by f.j, and login_background is attached through H and the
                // chained calls after it.
                h request = w1.c.a.b.e(circleItemHolder.itemView.getContext())
                        .o(f.j(blog.getThumbnails()).getMedium());
                request.H = (h) w1.c.a.b.e(circleItemHolder.itemView.getContext())
                        .i(R.drawable.login_background).d();
                requestOptions = ((h) ((h) ((h) request.d())
                        .g(k.a_5)).m(R.drawable.login_background))
                        .h(R.drawable.login_background);
            } else {
                // An empty thumbnail list loads login_background itself.
                requestOptions = w1.c.a.b.e(circleItemHolder.itemView.getContext())
                        .i(R.drawable.login_background).d();
            }

            ((h) requestOptions).C((AppCompatImageView) circleItemHolder.itemView.findViewById(R.id.recycler_list_item_circle_blog_image_view_thumbnail));
        }

        MaterialTextView title = circleItemHolder.itemView.findViewById(R.id.recycler_list_item_circle_blog_image_view_title);
        if (title != null) {
            String titleData = "";

            // Title text falls back from title to name to empty: a null title with name "Talk"
            // shows "Talk", and both null or a null entry show "".
            if (blog != null && blog.getTitle() != null) {
                titleData = blog.getTitle();
            } else if (blog != null) {
                titleData = blog.getName() != null ? blog.getName() : "";
            }
            title.setText(titleData);
        }


        LinearLayoutCompat linearLayout = (LinearLayoutCompat) circleItemHolder.itemView.findViewById(R.id.recycler_item_circle_blog_linear_layout_main);
        // A new listener is set on every bind, holding this holder and the current entry, which
        // may be null.
        linearLayout.setOnClickListener(new BlogItemClickListener(circleItemHolder, blog));
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the view takes its layout parameters
        // from parent but is left for the caller to attach.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycler_list_item_circle_blog,
                parent,
                false
        );

        return new CircleItemHolder(itemView);
    }

}
