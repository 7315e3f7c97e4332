/*
 * Binds category entries into rows that each show a thumbnail and a name, and hooks a
 * CategoryClickListener onto each row's main layout. The constructor supplies a diff callback that
 * treats items with equal ids as the same item and equal objects as unchanged contents. The click
 * callback is stored once and reached from each listener through CategoryViewHolder.adapter.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.Objects;

import app.book.callback.CategoryPersonCallback;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.layout;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;

/**
 * Populates the category list.
 */
public final class CategoryListAdapter extends v1.v.e.v {

    /**
     * Read on each click; when it is null, taps do nothing.
     */
    public final CategoryPersonCallback clickListener;

    /**
     * Creates the adapter for the category list.
     *
     * @param clickListener notifies when a category is clicked.
     */
    public CategoryListAdapter(final CategoryPersonCallback clickListener) {
        super(new v1.v.e.m.d() {

            // Same contents when both items are equal.
            @Override
            public boolean a(Object oldItem, Object newItem) {
                CategoryPersonData oldData = (CategoryPersonData) oldItem;
                CategoryPersonData newData = (CategoryPersonData) newItem;
                // Objects.equals treats two nulls as equal and a single null as different.
                return Objects.equals(oldData, newData);
            }

            // Same item when both ids match.
            @Override
            public boolean b(Object oldItem, Object newItem) {
                CategoryPersonData oldData = (CategoryPersonData) oldItem;
                CategoryPersonData newData = (CategoryPersonData) newItem;
                // Both items must be non-null, since getId is called on each.
                return oldData.getId() == newData.getId();
            }
        });
        this.clickListener = clickListener;
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, int position) {
        // The item at position comes from c_3.f. A null item skips the image and leaves the name
        // empty.
        final CategoryPersonData data = (CategoryPersonData) c_3.f.get(position);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        if (null != data) {
            Collection<?> thumbnails = data.getThumbnails();
            // A null thumbnail collection leaves the image view untouched; an empty one loads only
            // login_background.
            if (thumbnails != null) {
                w1.c.a.q.a request;
                if (thumbnails.isEmpty() == false) {
                    w1.c.a.h requestBuilder = w1.c.a.b.e(categoryViewHolder.itemView.getContext()).o(r1.v.f.j(data.getThumbnails()).getMedium());
                    // Unlike the blog adapter, this builds the login_background request inline
                    // with i and d rather than through Helpers.loadDrawable.
                    requestBuilder.H = (w1.c.a.h) w1.c.a.b.e(categoryViewHolder.itemView.getContext()).i(DrawableIds.login_background).d();
                    request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestBuilder.d()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background))
                            .h(DrawableIds.login_background);
                }
                else {
                    request = w1.c.a.b.e(categoryViewHolder.itemView.getContext()).i(DrawableIds.login_background).d();
                }
                AppCompatImageView circleImageView = (AppCompatImageView) categoryViewHolder.itemView.findViewById(ViewIds.recycler_list_item_circle_image_view_thumbnail);
                ((w1.c.a.h) request).C(circleImageView);
            }
        }
        MaterialTextView categoryNameTextView = (MaterialTextView) categoryViewHolder.itemView.findViewById(ViewIds.recycler_list_item_circle_image_view_title);
        if (null != categoryNameTextView) {
            categoryNameTextView.setText(data != null ? data.getName() : null);
        }
        LinearLayoutCompat mainLayout = (LinearLayoutCompat) categoryViewHolder.itemView.findViewById(ViewIds.recycler_item_circle_linear_layout_main);
        // The row layout must contain this view, because the lookup result is used without a null
        // check. Each bind replaces the listener with one that carries the current item.
        mainLayout.setOnClickListener(new CategoryClickListener(categoryViewHolder, data));
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent, int i) {
        // attachToRoot is false: parent only supplies layout parameters, and the view is not added
        // to it here.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(layout.recycler_list_item_circle, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public abstract static class BaseCategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the base view holder for categories.
         *
         * @param view [View] for the view.
         */
        public BaseCategoryViewHolder(final View view) {
            super(view);
        }
    }

    /**
     * Represents a single item in the list.
     */
    public final class CategoryViewHolder extends BaseCategoryViewHolder {

        /**
         * Holds the same view that is passed to the inherited itemView field, and hides that field
         * inside this class.
         */
        public final View itemView;

        // Owning adapter, read by CategoryClickListener.
        final CategoryListAdapter adapter = CategoryListAdapter.this;

        /**
         * Shows UI for a single item in the category list.
         *
         * @param itemView [View] of the item in the category list.
         */
        public CategoryViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
