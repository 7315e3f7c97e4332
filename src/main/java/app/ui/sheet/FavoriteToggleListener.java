/*
 * Handles a click on the favourite entry of MoreBottomSheet. When the sheet has track data, it
 * asks AppUtils.Companion.updateFavorite to flip the track's current favourite flag and handles
 * the LoadCallback outcome. Each of the four state outcomes sets the icon and label, writes the
 * new flag into the track data, reports it to queueHelper if set and dismisses the sheet. Only
 * onAdded and onRemoved toast, and only onRemoved calls shareHelper. Failure and error paths
 * dismiss and toast but leave the stored flag untouched.
 */
package app.ui.sheet;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.R;
import app.book.callback.BooleanStateCallback;
import app.book.callback.LoadCallback;
import app.book.callback.TrackAlbumSelectCallback;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class FavoriteToggleListener implements View.OnClickListener {
    /**
     * Sheet holding trackData, queueHelper, shareHelper and the cached icon and label views that
     * the callbacks update.
     */
    public final MoreBottomSheet fragment;

    public FavoriteToggleListener(MoreBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A null trackData makes the click a no-op. The callbacks read trackData again when they
        // run, not the value checked here.
        if (this.fragment.trackData != null) {
            // The requested state is the negation of the stored flag: a favourite track sends
            // false and any other track sends true.
            AppUtils.Companion.updateFavorite(!MoreBottomSheet.getTrackData(this.fragment).isFavorite(), MoreBottomSheet.getTrackData(this.fragment).getId(), new LoadCallback() {
                @Override
                public void onFailure(Throwable throwable) {
                    // The sheet is dismissed before the toast. The toast still needs
                    // getActivity(), which is null-checked; duration 1 is Toast.LENGTH_LONG.
                    FavoriteToggleListener.this.fragment.dismiss();
                    Activity activity = FavoriteToggleListener.this.fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, FavoriteToggleListener.this.fragment.getString(R.string.favorite_failed_text), 1).show();
                    }
                }

                @Override
                public void onError(Integer code, String message) {
                    FavoriteToggleListener.this.fragment.dismiss();
                    Activity activity = FavoriteToggleListener.this.fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, FavoriteToggleListener.this.fragment.getString(R.string.favorite_error_text), 1).show();
                    }
                }

                @Override
                public void onAdded() {
                    // Icon and label updates are skipped separately when findViewByIdCached yields
                    // null, so one missing view does not block the other or the model update.
                    AppCompatImageView imageView = (AppCompatImageView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_img_add_to_my_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(FavoriteToggleListener.this.fragment.getResources().getDrawable(R.drawable.ic_favorite_added));
                    }
                    TextView textView = (MaterialTextView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteToggleListener.this.fragment.getString(R.string.menu_remove_from_my_favorite));
                    }
                    // Writing the flag back means the next click on this track data requests the
                    // opposite state, false.
                    MoreBottomSheet.getTrackData(FavoriteToggleListener.this.fragment).setFavorite(true);
                    // queueHelper is optional; when present it receives the same boolean just
                    // stored on the track.
                    BooleanStateCallback booleanStateCallback = FavoriteToggleListener.this.fragment.queueHelper;
                    if (booleanStateCallback != null) {
                        booleanStateCallback.onStateUpdated(true);
                    }
                    FavoriteToggleListener.this.fragment.dismiss();
                    // getContext() is read twice. The message is null only if the context is gone
                    // by the second read.
                    Context context = FavoriteToggleListener.this.fragment.getContext();
                    if (context != null) {
                        Context context2 = FavoriteToggleListener.this.fragment.getContext();
                        Toast.makeText(context, context2 != null ? context2.getString(R.string.added_to_favorite_text) : null, 1).show();
                    }
                }

                @Override
                public void onAlreadyRemoved() {
                    AppCompatImageView imageView = (AppCompatImageView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_img_add_to_my_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(FavoriteToggleListener.this.fragment.getResources().getDrawable(R.drawable.ic_favorite));
                    }
                    TextView textView = (MaterialTextView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteToggleListener.this.fragment.getString(R.string.menu_add_to_my_favorite));
                    }
                    MoreBottomSheet.getTrackData(FavoriteToggleListener.this.fragment).setFavorite(false);
                    BooleanStateCallback booleanStateCallback = FavoriteToggleListener.this.fragment.queueHelper;
                    if (booleanStateCallback != null) {
                        booleanStateCallback.onStateUpdated(false);
                    }
                    FavoriteToggleListener.this.fragment.dismiss();
                }

                @Override
                public void onRemoved() {
                    AppCompatImageView imageView = (AppCompatImageView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_img_add_to_my_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(FavoriteToggleListener.this.fragment.getResources().getDrawable(R.drawable.ic_favorite));
                    }
                    TextView textView = (MaterialTextView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteToggleListener.this.fragment.getString(R.string.menu_add_to_my_favorite));
                    }
                    MoreBottomSheet.getTrackData(FavoriteToggleListener.this.fragment).setFavorite(false);
                    // Only a confirmed removal notifies shareHelper, passing the sheet's current
                    // trackData.
                    if (FavoriteToggleListener.this.fragment.shareHelper != null) {
                        TrackAlbumSelectCallback trackAlbumSelectCallback = FavoriteToggleListener.this.fragment.shareHelper;
                        TrackAlbumData trackData = FavoriteToggleListener.this.fragment.trackData;
                        if (trackData != null) {
                            trackAlbumSelectCallback.onTrackAlbumClicked(trackData);
                        } else {
                            // Reached only if trackData became null after onClick checked it;
                            // throw null then raises a NullPointerException.
                            r1.y.c.j.m("data");
                            throw null;
                        }
                    }
                    BooleanStateCallback booleanStateCallback = FavoriteToggleListener.this.fragment.queueHelper;
                    if (booleanStateCallback != null) {
                        booleanStateCallback.onStateUpdated(false);
                    }
                    FavoriteToggleListener.this.fragment.dismiss();
                    // This toast takes its context from getActivity(), while onAdded uses
                    // getContext(); both skip the toast when the first read is null.
                    Activity activity = FavoriteToggleListener.this.fragment.getActivity();
                    if (activity != null) {
                        Activity activity2 = FavoriteToggleListener.this.fragment.getActivity();
                        Toast.makeText(activity, activity2 != null ? activity2.getString(R.string.removed_from_favorite_text) : null, 1).show();
                    }
                }

                @Override
                public void onAlreadyAdded() {
                    AppCompatImageView imageView = (AppCompatImageView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_img_add_to_my_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(FavoriteToggleListener.this.fragment.getResources().getDrawable(R.drawable.ic_favorite_added));
                    }
                    TextView textView = (MaterialTextView) FavoriteToggleListener.this.fragment.findViewByIdCached(R.id.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteToggleListener.this.fragment.getString(R.string.menu_remove_from_my_favorite));
                    }
                    MoreBottomSheet.getTrackData(FavoriteToggleListener.this.fragment).setFavorite(true);
                    BooleanStateCallback booleanStateCallback = FavoriteToggleListener.this.fragment.queueHelper;
                    if (booleanStateCallback != null) {
                        booleanStateCallback.onStateUpdated(true);
                    }
                    FavoriteToggleListener.this.fragment.dismiss();
                }
            });
        }
    }
}
