/*
 * Handles a tap on a book card. It first hides the soft keyboard through AppUtils using the row's
 * window token. Then, if the row was bound with a book, it hands that book to the adapter
 * listener's onBookRejected along with an ActionCallback, which shows the row's downloaded icon on
 * onStart and hides it on onFinish.
 */
package app.audio.album.list;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.util.AppUtils;
import app.book.callback.ActionCallback;
import app.res.ids.ViewIds;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class CardClickListener implements View.OnClickListener {
    public final BookAdapter.BookViewHolder holder;
    public final BookData book;

    @Override
    public final void onClick(View view) {
        // getWindowToken() is null while the row is detached from a window, and the keyboard step
        // is then skipped.
        IBinder windowToken = this.holder.rootView.getWindowToken();
        if (windowToken != null) {
            Context context = this.holder.rootView.getContext();
            if (context != null) {
                AppUtils.instance.hideKeyboardDelayed(context, windowToken);
            }
        }

        BookData clickedBook = this.book;
        // A row bound with a null book only hides the keyboard.
        if (clickedBook != null) {
            this.holder.getAdapter().listener.onBookRejected(clickedBook, new ActionCallback() {
                @Override
                public void onStart() {
                    // The icon is looked up when the callback runs, so it changes whatever row the
                    // holder is showing at that moment.
                    ImageView icon = (AppCompatImageView) CardClickListener.this.holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                    if (icon != null) {
                        icon.setVisibility(0);
                    }

                }

                @Override
                public void onFinish() {
                    ImageView icon = (AppCompatImageView) CardClickListener.this.holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                    if (icon != null) {
                        icon.setVisibility(8);
                    }

                }
            });
        }

    }

    public CardClickListener(BookAdapter.BookViewHolder holder, BookData book) {
        this.holder = holder;
        this.book = book;
    }
}
