/*
 * Turns a remove-book dialog choice into a BookMoreMenuFragment.updateDownloadState call on the
 * fragment of the given DownloadClickListener, passing true for choice 0 and false for choice 1;
 * the clicked button index is ignored.
 */
package app.book.detail.actions;

import android.content.DialogInterface;

public final class DownloadChoiceListener implements DialogInterface.OnClickListener {

    // 0 removes the book from the server as well, 1 removes the local copy only
    public final int choice;
    /**
     * Typed Object but cast to DownloadClickListener on every valid choice, so any other type ends
     * in a ClassCastException when the button is pressed.
     */
    public final Object clickListener;

    public DownloadChoiceListener(int choice, Object clickListener) {
        this.choice = choice;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        switch (choice) {

            case 0:
                BookMoreMenuFragment.updateDownloadState(((DownloadClickListener) clickListener).fragment, true);
                return;

            case 1:
                BookMoreMenuFragment.updateDownloadState(((DownloadClickListener) clickListener).fragment, false);
                return;

            default:
                throw new NullPointerException();

        }

    }
}
