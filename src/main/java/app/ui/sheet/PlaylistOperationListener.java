/*
 * Reacts to the stages of a load for the MoreBottomSheet it was built with. Every callback hides
 * the sheet's dialog if there is one and dismisses the sheet. All callbacks except onLoadFinished
 * then show a long toast with one of the sheet's strings, provided the sheet still has an
 * activity. The message depends on the callback: onFailure shows removed_from_playlist_fail,
 * onSuccess removed_from_playlist_error, onLoadStarted removed_from_playlist and onRetry
 * added_to_playlist.
 */
package app.ui.sheet;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import app.res.ids.StringIds;
import app.book.callback.LoadStateCallback;

public final class PlaylistOperationListener implements LoadStateCallback {
    public final MoreBottomSheet dialog;

    public PlaylistOperationListener(MoreBottomSheet moreBottomSheet) {
        this.dialog = moreBottomSheet;
    }

    @Override
    public void onFailure(Throwable th) {
        // The sheet's dialog can be null, so it is hidden only when present, before the sheet
        // itself is dismissed.
        Dialog sheetDialog = this.dialog.dialog;
        if (sheetDialog != null) {
            sheetDialog.hide();
        }
        MoreBottomSheet moreBottomSheet = this.dialog;
        moreBottomSheet.dismiss();
        // getActivity is read after dismiss and can return null once the sheet is no longer
        // attached; in that case no toast is shown.
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            Toast.makeText(activity, this.dialog.getString(StringIds.removed_from_playlist_fail), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(Integer num, String str) {
        Dialog sheetDialog = this.dialog.dialog;
        if (sheetDialog != null) {
            sheetDialog.hide();
        }
        MoreBottomSheet moreBottomSheet = this.dialog;
        moreBottomSheet.dismiss();
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            Toast.makeText(activity, this.dialog.getString(StringIds.removed_from_playlist_error), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadStarted() {
        Dialog sheetDialog = this.dialog.dialog;
        if (sheetDialog != null) {
            sheetDialog.hide();
        }
        MoreBottomSheet moreBottomSheet = this.dialog;
        moreBottomSheet.dismiss();
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            Toast.makeText(activity, this.dialog.getString(StringIds.removed_from_playlist), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoadFinished() {
        Dialog sheetDialog = this.dialog.dialog;
        if (sheetDialog != null) {
            sheetDialog.hide();
        }
        MoreBottomSheet moreBottomSheet = this.dialog;
        moreBottomSheet.dismiss();
    }

    @Override
    public void onRetry() {
        Dialog sheetDialog = this.dialog.dialog;
        if (sheetDialog != null) {
            sheetDialog.hide();
        }
        MoreBottomSheet moreBottomSheet = this.dialog;
        moreBottomSheet.dismiss();
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            Toast.makeText(activity, this.dialog.getString(StringIds.added_to_playlist), Toast.LENGTH_LONG).show();
        }
    }
}
