/*
 * Handles two buttons of MagazineDetailFragment: mode 0 dismisses the fragment and mode 1 shares
 * the book the fragment holds.
 */
package unnamed;

import android.view.View;

import org.pelletro.satsangapp.book.ui.magazineDetail.MagazineDetailFragment;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import app.audio.util.AppUtils;

public final class MagazineDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MagazineDetailClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BookData bookData;
        switch (this.mode) {
            case 0:
                ((MagazineDetailFragment) this.target).dismiss();
                return;

            case 1:
                // Sharing needs both a book and its title; if either is null, the click does
                // nothing.
                bookData = ((MagazineDetailFragment) this.target).getBookData();
                if (bookData != null) {
                    String title = bookData.getTitle();

                    if (title != null) {
                        AppUtils instance = AppUtils.instance;
                        // Shared with post type "product", using the context from AppUtils and not
                        // the fragment's. The book id goes in the ninth argument, whereas the
                        // track and story shares put their ids in the sixth.
                        instance.shareContent(instance.getContext(), title, "product", null, null, null, null, null, bookData.getId(), null);
                        return;
                    }
                    return;
                }
                return;

            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }
}
