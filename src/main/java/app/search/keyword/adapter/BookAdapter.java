/*
 * Shows book search results as cards. k inflates one row layout per holder, and j binds the
 * BookData at a position: it loads the first thumbnail's medium image, or the login_background
 * drawable when there is none, sets the title and attaches a BookClickListener. The item callback
 * given to the superclass matches rows by id and compares contents with j.a. Every bind tolerates
 * a null item, which gets the fallback image and a null title.
 */
package app.search.keyword.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.res.drawable.DrawableIds;
import app.res.drawable.LayoutResourceIds;
import app.res.drawable.ViewIds;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import r1.v.f;
import r1.y.c.j;

import v1.v.e.m;
import v1.v.e.v;

import w1.c.a.h;
import w1.c.a.i;
import w1.c.a.m.u.k;

public final class BookAdapter extends v<BookData, BookAdapter.BaseBookHolder> {
    public BookAdapter() {
        // Method b reports two items as the same row when their ids are equal; a passes both whole
        // items to j.a.
        super(new m.d() {
            @Override
            public boolean a(Object oldObj, Object newObj) {
                BookData oldItem = (BookData) oldObj;
                BookData newItem = (BookData) newObj;
                j.f(oldItem, "oldItem");
                j.f(newItem, "newItem");
                return j.a(oldItem, newItem);
            }

            @Override
            public boolean b(Object oldObj, Object newObj) {
                BookData oldItem = (BookData) oldObj;
                BookData newItem = (BookData) newObj;
                j.f(oldItem, "oldItem");
                j.f(newItem, "newItem");
                return oldItem.getId() == newItem.getId();
            }
        });
    }

    /**
     * Abstract holder type of the adapter; k only ever creates the BookHolder subclass, which j
     * casts back.
     */
    public static abstract class BaseBookHolder extends RecyclerView.ViewHolder {
        public BaseBookHolder(View view) {
            super(view);
            j.f(view, "view");
        }
    }

    public final class BookHolder extends BaseBookHolder {
        public final View contentView;

        public BookHolder(View view) {
            super(view);
            j.f(view, "view");
            this.contentView = view;
        }
    }

    @Override
    public BaseBookHolder k(ViewGroup viewGroup, int viewType) {
        j.f(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.recycler_list_item_search_book_keyword, viewGroup, false);
        j.b(inflate, "LayoutInflater.from(pare…k_keyword, parent, false)");
        return new BookHolder(inflate);
    }

    @Override
    public void j(BaseBookHolder baseBookHolder, int position) {
        j.f(baseBookHolder, "holder");
        // The item may be null, hence the null checks on book throughout this method.
        BookData book = c_3.f.get(position);
        BookHolder bookHolder = (BookHolder) baseBookHolder;
        List<Thumbnail> thumbnails;
        Boolean hasThumbnails;
        // hasThumbnails is null when the book or its list is null and false when the list is
        // empty; comparing against Boolean.TRUE below sends all three cases to the fallback
        // drawable.
        if (book != null && (thumbnails = book.getThumbnails()) != null) {
            hasThumbnails = !thumbnails.isEmpty();
        } else {
            hasThumbnails = null;
        }
        w1.c.a.q.a request;
        if (j.a(hasThumbnails, Boolean.TRUE)) {
            i glide = w1.c.a.b.e(bookHolder.contentView.getContext());
            List<Thumbnail> thumbnailList;
            Thumbnail thumbnail;
            String medium;
            // If f.j yields no thumbnail, medium stays null and the URL request is built from
            // null.
            if (book != null && (thumbnailList = book.getThumbnails()) != null && (thumbnail = f.j(thumbnailList)) != null) {
                medium = thumbnail.getMedium();
            } else {
                medium = null;
            }
            // The URL request is further configured with k.a_5 and given login_background through
            // both m and h before it is loaded.
            request = ((h) ((h) ((h) glide.o(medium).b()).g(k.a_5)).m(DrawableIds.login_background)).h(DrawableIds.login_background);
        } else {
            request = w1.c.a.b.e(bookHolder.contentView.getContext()).i(DrawableIds.login_background).b();
        }
        ((h) request).C((AppCompatImageView) bookHolder.contentView.findViewById(ViewIds.recycler_list_item_book_image));
        List<Thumbnail> currentThumbnails;
        if (book != null) {
            currentThumbnails = book.getThumbnails();
        } else {
            currentThumbnails = null;
        }
        // Same missing-thumbnail condition as the branch above, so the fallback drawable is
        // requested a second time into the same image view.
        if (currentThumbnails == null || currentThumbnails.isEmpty()) {
            ((h) w1.c.a.b.e(bookHolder.contentView.getContext()).i(DrawableIds.login_background).b()).C((AppCompatImageView) bookHolder.contentView.findViewById(ViewIds.recycler_list_item_book_image));
        }
        TextView textView = (MaterialTextView) bookHolder.contentView.findViewById(ViewIds.recycler_list_item_book_image_view_title);
        if (textView != null) {
            textView.setText(book != null ? book.getTitle() : null);
        }
        MaterialCardView materialCardView = (MaterialCardView) bookHolder.contentView.findViewById(ViewIds.recycler_list_item_book_landscape_card_view);
        if (materialCardView != null) {
            // A new listener is attached on each bind, so a recycled card opens the book now bound
            // to it rather than the one it showed before.
            materialCardView.setOnClickListener(new BookClickListener(bookHolder, book));
        }
    }
}
