/*
 * Handles the outcome of a playlist change from MoreBottomSheetFragment. Every callback first
 * hides the fragment's alertDialog when there is one, then dismisses the fragment. All except
 * onLoadFinished then show a long toast picked by the method called.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.R;
import app.book.callback.LoadStateCallback;

public final class PlaylistChangeCallbackU implements LoadStateCallback {
    /**
     * Fragment whose alertDialog is hidden and which is itself dismissed on every outcome.
     */
    public final MoreBottomSheetFragment fragment;

    public PlaylistChangeCallbackU(MoreBottomSheetFragment moreBottomSheetFragment) {
        this.fragment = moreBottomSheetFragment;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // The dialog is hidden, not dismissed, so the same instance can be shown again later; a
        // null alertDialog skips this step.
        Dialog dialog = this.fragment.alertDialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.dismiss();
        // Toasts use getContext(), which is null once the fragment is detached, and in that case
        // no message appears.
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, this.fragment.getString(R.string.removed_from_playlist_fail), 1).show();
        }
    }

    @Override
    public void onSuccess(Integer code, String message) {
        // Neither code nor message is examined; any onSuccess call shows
        // removed_from_playlist_error.
        Dialog dialog = this.fragment.alertDialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.dismiss();
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, this.fragment.getString(R.string.removed_from_playlist_error), 1).show();
        }
    }

    @Override
    public void onLoadStarted() {
        // Unlike the MoreBottomSheet variant, onLoadStarted makes no repository call; it only
        // hides, dismisses and toasts removed_from_playlist.
        Dialog dialog = this.fragment.alertDialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.dismiss();
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, this.fragment.getString(R.string.removed_from_playlist), 1).show();
        }
    }

    @Override
    public void onLoadFinished() {
        Dialog dialog = this.fragment.alertDialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.dismiss();
    }

    @Override
    public void onRetry() {
        // The same hide-then-dismiss order is used here, followed by the added_to_playlist toast.
        Dialog dialog = this.fragment.alertDialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.dismiss();
        Context context = this.fragment.getContext();
        if (context != null) {
            Toast.makeText(context, this.fragment.getString(R.string.added_to_playlist), 1).show();
        }
    }
}
