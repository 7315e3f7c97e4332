/*
 * Turns a list of BookData magazine items into list rows, with the layout picked once from the
 * horizontal flag. Each bind fills the image from a thumbnail's medium URL, or from
 * login_background when there are none. When the item has a bookTitle, the title is the first
 * element of the list built from bookTitle and "|", and the subtitle is the publication date as
 * month and year; otherwise it shows getTitle() with an empty subtitle. The downloaded badge
 * follows the item's flag and the audio badge is always hidden. The row and the more icon each get
 * a BookActionClickListener, told apart by its first argument.
 */
package app.audio.album.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.res.ids.layout;

import com.google.android.material.textview.MaterialTextView;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import unnamed.BookActionClickListener;

public final class MagazineAdapter extends v1.v.e.v {
    public final MagazineListener listener;
    public final boolean horizontal;

    public MagazineAdapter(MagazineListener iMagazineListener, boolean horizontal) {
        super(new MagazineDiffCallback());
        this.listener = iMagazineListener;
        this.horizontal = horizontal;
    }

    // Bit 2 of defaultMask set means the horizontal argument was left out (defaults to false).
    public MagazineAdapter(MagazineListener iMagazineListener, boolean horizontal, int defaultMask) {
        super(new MagazineDiffCallback());
        this.listener = iMagazineListener;
        // Example: defaultMask 2 forces false whatever horizontal is, while defaultMask 0 keeps
        // it.
        this.horizontal = (defaultMask & 2) != 0 ? false : horizontal;
    }

    /**
     * viewType is not read. Both branches build the same holder type and differ only in the
     * inflated layout, which RecyclerView adds to the parent later since attachToRoot is false.
     */
    @Override
    public RecyclerView.ViewHolder k(ViewGroup parent, int viewType) {
        MagazineViewHolder holder;
        View itemView;
        if (this.horizontal) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(layout.recycler_list_item_horizontal_rectangle, parent, false);
            holder = new MagazineViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(layout.recycler_list_item_vertical_rectangle, parent, false);
            holder = new MagazineViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void j(RecyclerView.ViewHolder viewHolder, int position) {
        MagazineViewHolder holder = (MagazineViewHolder) viewHolder;
        BookData book = (BookData) c_3.f.get(position);
        Collection<Thumbnail> thumbnails;
        Boolean hasThumbnails;
        // A null book or null thumbnail list gives null, which falls to the login_background
        // branch just like an empty list.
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
            String medium;
            // medium stays null when no book, list or thumbnail is available, and that null is
            // still passed on.
            if (book != null && (thumbnailList = book.getThumbnails()) != null
                    && (firstThumbnail = r1.v.f.j(thumbnailList)) != null) {
                medium = firstThumbnail.getMedium();
            } else {
                medium = null;
            }
            request = ((w1.c.a.h) ((w1.c.a.h) ((w1.c.a.h) requestManager.o(medium).c()).g(w1.c.a.m.u.k.a_5))
                    .m(DrawableIds.login_background)).h(DrawableIds.login_background);
        } else {
            request = w1.c.a.b.e(holder.rootView.getContext()).i(DrawableIds.login_background).c();
        }
        ((w1.c.a.h) request).C((AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image));

        String bookTitle;
        List titleParts;
        if (book != null && (bookTitle = book.getBookTitle()) != null) {
            // titleParts is built only when bookTitle exists, so a non-null titleParts below also
            // means book is non-null.
            titleParts = r1.d0.j.z(bookTitle, new String[]{"|"}, false, 0, 6);
        } else {
            titleParts = null;
        }
        // text starts as the empty string and is reused: it becomes the title part, then the
        // subtitle. In the branch without a bookTitle, the subtitle is set to this empty default.
        CharSequence text = "";
        TextView textView;
        if (titleParts != null) {
            textView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
            if (textView != null) {
                // An empty titleParts leaves the title as the empty string.
                if (!titleParts.isEmpty()) {
                    text = (CharSequence) titleParts.get(0);
                }
                textView.setText(text);
            }

            textView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
            if (textView != null) {
                textView.setSelected(true);
            }

            textView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_sub_title);
            if (textView != null) {
                String publicationDate = book.getPublication_date();
                text = publicationDate;
                if (text != null) {
                    // Shows the UTC publication date as "month year" in the local time zone.
                    try {
                        // Input must fit "yyyy-MM-dd HH:mm:ss" read as UTC. On a parse failure the
                        // exception is printed and text keeps the raw publication_date string.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date localDate = format.parse(publicationDate);
                        format.setTimeZone(TimeZone.getDefault());
                        // The output formatter is new, so it uses the device's default time zone
                        // and locale; a time near a month boundary can show a different month than
                        // its UTC value.
                        text = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(localDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null publication date gives setText(null), which shows as empty text.
                    text = null;
                }

                textView.setText(text);
            }
        } else {
            textView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
            if (textView != null) {
                textView.setText(book != null ? book.getTitle() : null);
            }

            textView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_title);
            if (textView != null) {
                textView.setSelected(true);
            }

            textView = (MaterialTextView) holder.rootView.findViewById(ViewIds.recycler_list_item_vertical_rectangle_image_view_sub_title);
            if (textView != null) {
                textView.setText(text);
            }
        }

        ImageView iconView;
        // Both branches set visibility, so a recycled row never keeps an old badge; a null book or
        // null flag hides it.
        if (Objects.equals(book != null ? book.isDownloaded() : null, Boolean.TRUE)) {
            iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
            if (iconView != null) {
                iconView.setVisibility(View.VISIBLE);
            }
        } else {
            iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }

        // Magazine rows always hide the audio badge, whatever isAudio() returns.
        iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_audio_icon);
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }

        // The whole row gets the listener built with 0 and the more icon the one built with 1;
        // each captures this holder and this position's book.
        holder.itemView.setOnClickListener(new BookActionClickListener(0, holder, book));
        iconView = (AppCompatImageView) holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_more_icon);
        if (iconView != null) {
            iconView.setOnClickListener(new BookActionClickListener(1, holder, book));
        }
    }

    /**
     * Walks every index below c(). For each p(index) whose id equals the given book's id, it sets
     * favorite on that item and calls f(index). Duplicate ids are each updated, and bookBooksData
     * must not be null.
     */
    public final void updateFavorite(BookData bookBooksData, boolean favorite) {
        int size = c();
        for (int index = 0; index < size; ++index) {
            if (((BookData) p(index)).getId() == bookBooksData.getId()) {
                ((BookData) p(index)).setFavorite(favorite);
                f(index);
            }

        }
    }

    public interface MagazineListener {
        void onBookDownload(BookData bookBooksData);

        void onBookMenu(BookData bookBooksData);
    }

    public abstract static class BaseMagazineViewHolder extends RecyclerView.ViewHolder {
        public BaseMagazineViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Inner class, so getAdapter() returns the owning adapter; rootView is the view passed as
     * itemView.
     */
    public final class MagazineViewHolder extends BaseMagazineViewHolder {
        public final View rootView;

        public MagazineViewHolder(View view) {
            super(view);
            this.rootView = view;
        }

        public MagazineAdapter getAdapter() {
            return MagazineAdapter.this;
        }
    }
}
