/*
 * Handles a tap on a book row's more icon. It hides the soft keyboard only when some view inside
 * the row holds focus, using that view's window token. Then, for a non-null book, it calls the
 * adapter listener's onBookAccepted with an ActionCallback that shows the downloaded icon on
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

public final class MoreClickListener implements View.OnClickListener {
    public final BookAdapter.BookViewHolder holder;
    public final BookData book;

    @Override
    public final void onClick(View view) {
        // findFocus() searches only this row's view tree, so when focus sits outside the row or
        // nowhere, the keyboard is left as it is.
        View focused = this.holder.rootView.findFocus();
        if (focused != null) {
            IBinder windowToken = focused.getWindowToken();
            if (windowToken != null) {
                Context context = this.holder.rootView.getContext();
                if (context != null) {
                    AppUtils.instance.hideKeyboardDelayed(context, windowToken);
                }
            }
        }

        BookData clickedBook = this.book;
        // A null book means the click does nothing beyond the keyboard step.
        if (clickedBook != null) {
            this.holder.getAdapter().listener.onBookAccepted(clickedBook, new ActionCallback() {
                @Override
                public void onStart() {
                    // The icon is fetched from the holder when the callback fires, so it affects
                    // the row the holder shows at that time.
                    ImageView icon = (AppCompatImageView) MoreClickListener.this.holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                    if (icon != null) {
                        icon.setVisibility(0);
                    }

                }

                @Override
                public void onFinish() {
                    ImageView icon = (AppCompatImageView) MoreClickListener.this.holder.rootView.findViewById(ViewIds.recycler_list_item_book_image_view_downloaded_icon);
                    if (icon != null) {
                        icon.setVisibility(8);
                    }

                }
            });
        }

    }

    public MoreClickListener(BookAdapter.BookViewHolder holder, BookData book) {
        this.holder = holder;
        this.book = book;
    }
}
