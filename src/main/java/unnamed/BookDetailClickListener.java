package unnamed;

import android.view.View;
import android.widget.Toast;

import app.audio.util.AppUtils;
import app.drawable.StringResources;

import org.pelletro.satsangapp.book.ui.detail.BookDetailFragment;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

/**
 * Handles book detail clicks: type 0 (done) closes the sheet, 1 shares its title. `fragment` must be a
 * BookDetailFragment.
 */
public final class BookDetailClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object fragment;

    public BookDetailClickListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            // The toast only tells that the work goes on, and the sheet closes in every case. If both flags are
            // set, isShareEnabled wins. Duration 1 is a long toast.
            if (((BookDetailFragment)this.fragment).isShareEnabled()) {
                Toast.makeText(AppUtils.instance.getContext(), ((BookDetailFragment)this.fragment).getString(StringResources.downloading), 1).show();
            } else if (((BookDetailFragment)this.fragment).isFavoriteEnabled()) {
                Toast.makeText(AppUtils.instance.getContext(), ((BookDetailFragment)this.fragment).getString(StringResources.updating), 1).show();
            }
            ((BookDetailFragment)this.fragment).dismiss();
        } else if (type == 1) {
            BookData bookData = ((BookDetailFragment)this.fragment).getBookData();
            // Sharing does nothing if there is no book data or no title.
            if (bookData != null) {
                String title = bookData.getTitle();
                if (title != null) {
                    AppUtils appUtils = AppUtils.instance;
                    appUtils.shareContent(appUtils.getContext(), title, "granth", null, null, null, null, null, ((BookDetailFragment)this.fragment).getBookId(), null);
                }
            }
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
