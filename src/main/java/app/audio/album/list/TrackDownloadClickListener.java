/*
 * Handles a tap on a track row's download control. When the track's download state is "Start
 * Download", the device is on mobile data and the "gn_download_over_cellular" preference is not
 * "true", it shows a confirmation dialog and returns. In that case the track update is left to
 * onConfirm, which is handed to the positive button's CellularDownloadConfirmListener. In every
 * other case it calls onTrackAlbumUpdated on the adapter's audio listener at once.
 */
package app.audio.album.list;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import v1.b.k.AlertController;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.audio.util.CellularDownloadConfirmListener;
import app.audio.util.DismissClickListener;
import app.res.ids.StringIds;

import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class TrackDownloadClickListener implements View.OnClickListener {
    public final AudioListAdapter.AudioViewHolder holder;
    public final TrackAlbumData track;

    @Override
    public final void onClick(View view) {
        TrackAlbumData clickedTrack = this.track;
        // Objects.equals makes a null track or null state fail this check, so such clicks go
        // straight to the final listener call with the track as it is, even when null.
        if (Objects.equals(clickedTrack != null ? clickedTrack.getExoDownloadState() : null, "Start Download")) {
            AppUtils appUtils = AppUtils.instance;
            View itemView = this.holder.itemView;
            Context context = itemView.getContext();
            if (appUtils.isMobileDataConnected(context)) {
                View preferenceItemView = this.holder.itemView;
                Context preferenceContext = preferenceItemView.getContext();
                // Ask before downloading over mobile data unless the user allowed it.
                if (!Objects.equals(AppPreferences.getUserPreference(preferenceContext, "gn_download_over_cellular"), String.valueOf(true))) {
                    View dialogItemView = this.holder.itemView;
                    Context dialogContext = dialogItemView.getContext();
                    // onConfirm makes the same listener call as the direct path. It is given, with
                    // the dialog context, to the CellularDownloadConfirmListener set as the
                    // positive button's listener.
                    DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            TrackDownloadClickListener.this.holder.getAdapter().getIAudioListener().onTrackAlbumUpdated(TrackDownloadClickListener.this.track);
                        }
                    };
                    // All four strings come from the dialog_*_download_all resources.
                    String title = dialogContext.getString(StringIds.dialog_title_download_all);
                    String message = dialogContext.getString(StringIds.dialog_message_download_all_mobile);
                    String positiveText = dialogContext.getString(StringIds.dialog_button_positive_download_all);
                    CellularDownloadConfirmListener positiveListener = new CellularDownloadConfirmListener(dialogContext, onConfirm);
                    String negativeText = dialogContext.getString(StringIds.dialog_button_negative_download_all);
                    DismissClickListener negativeListener = DismissClickListener.instance;
                    v1.b.k.g.a builder = new v1.b.k.g.a(dialogContext);
                    AlertController.b params = builder.a;
                    params.f = title;
                    params.h = message;
                    // A button's text and listener are set only when its text is non-null; a null
                    // string leaves that button's fields unset.
                    if (positiveText != null) {
                        AlertController.b positiveParams = builder.a;
                        positiveParams.i = positiveText;
                        positiveParams.j = positiveListener;
                    }

                    if (negativeText != null) {
                        AlertController.b negativeParams = builder.a;
                        negativeParams.k = negativeText;
                        negativeParams.l = negativeListener;
                    }

                    Dialog dialog = builder.a();
                    dialog.show();
                    // Returning here keeps the direct call below from also firing, so while the
                    // dialog is used the update goes only through onConfirm.
                    return;
                }
            }
        }

        // Reached when the state is not "Start Download", when not on mobile data, or when the
        // stored preference is exactly "true". Any other stored value, null included, leads to the
        // dialog instead while on mobile data.
        this.holder.getAdapter().getIAudioListener().onTrackAlbumUpdated(this.track);

    }

    public TrackDownloadClickListener(AudioListAdapter.AudioViewHolder holder, TrackAlbumData track) {
        this.holder = holder;
        this.track = track;
    }
}
