/*
 * Forwards a track album to the holder adapter's audio listener through onTrackAlbumUpdated when
 * its download button is tapped. When the download would start over mobile data, a confirmation
 * dialog is shown first. The dialog's positive button routes through
 * CellularDownloadConfirmListener and confirmListener to the same call that the direct path makes.
 */
package app.audio.album.list;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.audio.util.CellularDownloadConfirmListener;
import app.audio.util.DismissClickListener;
import app.res.ids.StringIds;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class DownloadClickListener implements View.OnClickListener {
    public final AudioListAdapter.AudioViewHolder holder;
    public final TrackAlbumData album;

    public DownloadClickListener(AudioListAdapter.AudioViewHolder holder, TrackAlbumData album) {
        this.holder = holder;
        this.album = album;
    }

    /**
     * The dialog needs all three conditions: the download state is exactly "Start Download",
     * mobile data is connected, and the stored gn_download_over_cellular preference is not the
     * string "true". A null album has a null state and goes straight to onTrackAlbumUpdated, while
     * an unset preference counts as not "true" and still prompts.
     */
    @Override
    public final void onClick(View view) {
        // On mobile data without the cellular-download preference, ask before downloading.
        if (Intrinsics.areEqual(album != null ? album.getExoDownloadState() : null, "Start Download") && AppUtils.instance.isMobileDataConnected(this.holder.itemView.getContext()) && !Intrinsics.areEqual(AppPreferences.getUserPreference(this.holder.itemView.getContext(), "gn_download_over_cellular"), String.valueOf(true))) {
            Context context = this.holder.itemView.getContext();
            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DownloadClickListener.this.holder.getAdapter().getIAudioListener().onTrackAlbumUpdated(DownloadClickListener.this.album);
                }
            };
            String title = context.getString(StringIds.dialog_title_download_all);
            String message = context.getString(StringIds.dialog_message_download_all_mobile);
            String positiveText = context.getString(StringIds.dialog_button_positive_download_all);
            CellularDownloadConfirmListener positiveListener = new CellularDownloadConfirmListener(context, confirmListener);
            String negativeText = context.getString(StringIds.dialog_button_negative_download_all);
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
            // Each button is added only when its string lookup is non-null; the negative button
            // uses the shared DismissClickListener.instance.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, DismissClickListener.instance);
            }
            Dialog dialog = builder.create();
            dialog.show();
        } else {
            this.holder.getAdapter().getIAudioListener().onTrackAlbumUpdated(this.album);
        }
    }
}
