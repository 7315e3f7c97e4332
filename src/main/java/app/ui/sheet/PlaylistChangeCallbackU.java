package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import app.R;
import app.book.callback.LoadStateCallback;

/**
 * Result handler for MoreBottomSheetFragment. Every outcome hides dialog, then calls V0, then
 * toasts only when m() returns a context.
 */
public final class PlaylistChangeCallbackU implements LoadStateCallback {
    public final MoreBottomSheetFragment fragment;

    public PlaylistChangeCallbackU(MoreBottomSheetFragment moreBottomSheetFragment) {
        this.fragment = moreBottomSheetFragment;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            // hide keeps the dialog object, so a later non-empty playlist response can show it
            // again.
            dialog.hide();
        }
        this.fragment.V0();
        Context context = this.fragment.m();
        if (context != null) {
            Toast.makeText(context, this.fragment.G(R.string.removed_from_playlist_fail), 1).show();
        }
    }

    @Override
    public void onError(Integer code, String message) {
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.V0();
        Context context = this.fragment.m();
        if (context != null) {
            Toast.makeText(context, this.fragment.G(R.string.removed_from_playlist_error), 1).show();
        }
    }

    @Override
    public void onRemoved() {
        // Unlike PlaylistChangeCallbackE, removal here notifies no repository.
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.V0();
        Context context = this.fragment.m();
        if (context != null) {
            Toast.makeText(context, this.fragment.G(R.string.removed_from_playlist), 1).show();
        }
    }

    @Override
    public void onUnchanged() {
        // This is the only outcome that shows no toast.
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.V0();
    }

    @Override
    public void onAdded() {
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.hide();
        }
        this.fragment.V0();
        Context context = this.fragment.m();
        if (context != null) {
            Toast.makeText(context, this.fragment.G(R.string.added_to_playlist), 1).show();
        }
    }
}
