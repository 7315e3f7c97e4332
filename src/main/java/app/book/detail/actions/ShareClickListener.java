/*
 * Shares the fragment's book through AppUtils.shareContent, passing its title, the fixed text
 * "granth" and its id, with null for the rest; nothing happens when the fragment has no context.
 */
package app.book.detail.actions;

import android.content.Context;
import android.view.View;

import app.audio.util.AppUtils;

public final class ShareClickListener implements View.OnClickListener {

    public final BookMoreMenuFragment fragment;

    public ShareClickListener(BookMoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // String.valueOf turns a null title into the text "null" rather than failing.
        Context it1 = fragment.getContext();

        // 760 marks the arguments passed as null as defaulted
        if (it1 != null)
            AppUtils.INSTANCE.shareContent(it1, String.valueOf(fragment.getBookData().getTitle()), "granth", null, null, null, null, null,
                    fragment.getBookData().getId(),
                    null);

    }

}
