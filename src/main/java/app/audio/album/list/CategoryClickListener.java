/*
 * Passes the category data of a tapped row, which may be null, to onPersonSelected of the callback
 * held by the row's adapter. The callback is read on each tap; when it is null, the tap does
 * nothing.
 */
package app.audio.album.list;

import android.view.View;

import app.book.callback.CategoryPersonCallback;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;

/**
 * Notifies when a category card is clicked.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryListAdapter.CategoryViewHolder holder;
    public final CategoryPersonData data;

    public CategoryClickListener(CategoryListAdapter.CategoryViewHolder holder, CategoryPersonData data) {
        super();
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        final CategoryPersonCallback clickListener = holder.adapter.clickListener;
        if (clickListener != null) {
            clickListener.onPersonSelected(data);
        }
    }
}
