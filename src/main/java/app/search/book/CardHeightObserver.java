/*
 * Resizes the book content card of a SearchedKeywordContentFragment whenever a new height in dp is
 * delivered to a(). The card's layout params are rewritten, and then setLayoutParams, invalidate
 * and requestLayout are called so the card is measured and drawn at its new height.
 */
package app.search.book;

import android.util.TypedValue;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import org.pelletro.satsangapp.search.search.ui.book.SearchedKeywordContentFragment;

import app.res.drawable.ViewIds;

import v1.q.s;

public final class CardHeightObserver<T> implements s {
    public final SearchedKeywordContentFragment fragment;

    @Override
    public void a(Object o1) {
        MaterialCardView materialCardView = (MaterialCardView) this.fragment.findCachedView(ViewIds.searched_content_card_view_book_content);
        ViewGroup.LayoutParams layoutParams = materialCardView != null ? materialCardView.getLayoutParams() : null;
        Float height = (Float) o1;
        // Converts the height from dp to pixels, then adds 280 pixels
        float fApplyDimension = TypedValue.applyDimension(1, height.floatValue(), this.fragment.B().getDisplayMetrics());
        // The cast truncates before the fixed 280 px is added; for example 100 dp at density 2.0
        // gives 200.0, so the card becomes 480 px tall. A missing card leaves layoutParams null,
        // and then nothing changes.
        if (layoutParams != null) {
            layoutParams.height = ((int) fApplyDimension) + 280;
        }
        MaterialCardView materialCardView2 = (MaterialCardView) this.fragment.findCachedView(ViewIds.searched_content_card_view_book_content);
        if (materialCardView2 != null) {
            materialCardView2.setLayoutParams(layoutParams);
        }
        MaterialCardView materialCardView3 = (MaterialCardView) this.fragment.findCachedView(ViewIds.searched_content_card_view_book_content);
        if (materialCardView3 != null) {
            materialCardView3.invalidate();
        }
        MaterialCardView materialCardView4 = (MaterialCardView) this.fragment.findCachedView(ViewIds.searched_content_card_view_book_content);
        if (materialCardView4 != null) {
            materialCardView4.requestLayout();
        }
    }

    public CardHeightObserver(SearchedKeywordContentFragment searchedKeywordContentFragment) {
        this.fragment = searchedKeywordContentFragment;
    }
}
