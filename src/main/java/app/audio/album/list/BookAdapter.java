/*
 * Turns a list of BookData items into list rows, using a row layout picked once from the
 * horizontal flag. Each bind fills the row's image view from the large URL of a thumbnail, or from
 * the login_background drawable when there are none. It also fills the title and views text and
 * shows or hides the downloaded and audio badges. The card gets a CardClickListener and the more
 * icon a MoreClickListener, and both reach this adapter's listener back through
 * BookViewHolder.getAdapter(). Item comparison comes from the BookDiffCallback handed to the
 * superclass.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.book.callback.BookDataTransferCallback;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.layout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class BookAdapter extends v1.v.e.v {
    /**
     * Shared by the click listeners of every row, which reach it through the holder's getAdapter()
     * and pass it the clicked book together with an ActionCallback.
     */
    public final BookDataTransferCallback listener;
    /**
     * Fixed at construction, so every holder created by k uses the same layout; viewType is never
     * read.
     */
    public final boolean horizontal;

    // Bit 2 of defaultMask set means the horizontal argument was left out (defaults to false).
    public BookAdapter(BookDataTransferCallback listener, boolean horizontal, int defaultMask) {
        super(new BookDiffCallback());
        this.listener = listener;
        // For example, defaultMask 2 with horizontal true stores false, while defaultMask 0 keeps
        // true; bits other than 2 have no effect.
        this.horizontal = (defaultMask & 2) != 0 ? false : horizontal;
    }

    public BookAdapter(BookDataTransferCallback book, boolean horizontal) {
        super(new BookDiffCallback());
        this.listener = book;
        this.horizontal = horizontal;
    }

    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent, int viewType) {

        BookViewHolder holder;
        if (horizontal) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself; the
            // two branches differ only in the inflated layout.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(layout.recycler_list_item_horizontal_rectangle, parent, false);
            holder = new BookViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(layout.recycler_list_item_vertical_rectangle, parent, false);
            holder = new BookViewHolder(itemView);
        }
        return holder;

    }

    /**
     * Binds the item at position into the holder. Each view is looked up by id on rootView, using
     * the vertical_rectangle ids in both orientations, and the text views, card and icons are
     * null-checked, so a layout lacking one of them just skips that step.
     */
    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int position) {
        BookViewHolder holder = (BookViewHolder) viewHolder;
        BookData book = (BookData) c_3.f.get(position);
        Collection<Thumbnail> thumbnails;
        Boolean hasThumbnails;
        // hasThumbnails is null when the book or its thumbnail list is null, and comparing it with
        // Boolean.TRUE below sends null, empty and false alike to the fallback branch.
        if (book != null && (thumbnails = book.getThumbnails()) != null) {
            hasThumbnails = !thumbnails.isEmpty();
        } else {
            hasThumbnails = null;
        }

        w1.c.a.q.a request;
        if (Objects.equals(hasThumbnails, Boolean.TRUE)) {
            w1.c.a.i requestManager = w1.c.a.b.e(holder.rootView.getContext());
            List<Thumbnail> thumbnailList;
            Thumbnail firstThumbnail;
            String large;
            // large stays null when there is no book, no list or no thumbnail returned, and that
            // null URL is still passed into the request chain.
            if (book != null && (thumbnailList = book.getThumbnails()) != null
                    && (firstThumbnail = r1.v.f.j(thumbnailList)) != null) {
                large = firstThumbnail.getLarge();
            } else {
                large = null;
            }
            request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestManager.o(large).c()).g(w1.c.a.m.u.k.a_5)).m(DrawableIds.login_background))
                    .h(DrawableIds.login_background);
        } else {
            request = w1.c.a.b.e(holder.rootView.getContext()).i(DrawableIds.login_background).c();
        }
        ((w1.c.a.h) request).C((AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image));

        Collection<Thumbnail> currentThumbnails;
        if (book != null) {
            currentThumbnails = book.getThumbnails();
        } else {
            currentThumbnails = null;
        }
        // Matches exactly the cases of the fallback branch above (null book, null or empty list)
        // and issues the same login_background request on the same image view once more.
        if (currentThumbnails == null || currentThumbnails.isEmpty()) {
            ((w1.c.a.h) w1.c.a.b.e(holder.rootView.getContext()).i(DrawableIds.login_background).c())
                    .C((AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image));
        }

        TextView titleView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
        if (titleView != null) {
            titleView.setText(book != null ? book.getTitle() : null);
        }

        TextView selectedTitleView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
        if (selectedTitleView != null) {
            // Selecting the title is the state a TextView needs for marquee scrolling when its
            // layout uses that ellipsize mode.
            selectedTitleView.setSelected(true);
        }

        TextView subTitleView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_sub_title);
        if (subTitleView != null) {
            // A null book or null views value gives setText(null), which a TextView shows as empty
            // text.
            subTitleView.setText(book != null ? book.getViews() : null);
        }

        FrameLayout cardView = (MaterialCardView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_card_view);
        if (cardView != null) {
            // A fresh listener is made on each bind, capturing this holder and this position's
            // book, so a recycled row never acts on the book it showed before.
            cardView.setOnClickListener(new CardClickListener(holder, book));
        }

        ImageView iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_more_icon);
        if (iconView != null) {
            iconView.setOnClickListener(new MoreClickListener(holder, book));
        }

        // Visibility 0 is VISIBLE and 8 is GONE. Both branches set it, so a recycled row never
        // keeps the previous book's badge, and a null book or null flag hides the badge.
        if (Objects.equals(book != null ? book.isDownloaded() : null, Boolean.TRUE)) {
            iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
            if (iconView != null) {
                iconView.setVisibility(0);
            }
        } else {
            iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
            if (iconView != null) {
                iconView.setVisibility(8);
            }
        }

        if (Objects.equals(book != null ? book.isAudio() : null, Boolean.TRUE)) {
            iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_audio_icon);
            if (iconView != null) {
                iconView.setVisibility(0);
            }
        } else {
            iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_audio_icon);
            if (iconView != null) {
                iconView.setVisibility(8);
            }
        }

    }

    public static abstract class BaseBookViewHolder extends RecyclerView.ViewHolder {

        public BaseBookViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner rather than static, so each holder can hand its adapter to the click listeners;
     * rootView is the same view passed as itemView.
     */
    public final class BookViewHolder extends BaseBookViewHolder {
        public final View rootView;

        public BookViewHolder(View view) {
            super(view);
            this.rootView = view;
        }

        // Lets the click listeners reach the adapter that owns this holder.
        BookAdapter getAdapter() {
            return BookAdapter.this;
        }
    }
}
