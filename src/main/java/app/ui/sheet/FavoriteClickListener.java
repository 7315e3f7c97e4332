/*
 * Toggles the favorite state of the track shown in a MoreBottomSheetFragment when the view is
 * clicked. The click asks AppUtils to set the opposite of the track's current flag and passes a
 * LoadCallback. Every reply hides the progress dialog. Success replies also bring the sheet's
 * icon, its label, the track's flag and the sourceFlags listener into agreement. Added and removed
 * replies show a long toast, and removal also reports the track through sourceOptions. Failure and
 * error only show a toast and leave the state as it was.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.util.AppUtils;
import app.book.callback.BooleanStateCallback;
import app.book.callback.LoadCallback;
import app.book.callback.TrackAlbumSelectCallback;
import app.res.ids.DrawableIds;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class FavoriteClickListener implements View.OnClickListener {
    public final MoreBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        // With no track set, the click does nothing and no callback runs.
        if (fragment.trackData != null) {
            // The requested state is the negation of the flag at click time: a track that is not a
            // favorite asks to be added, and a favorite one asks to be removed.
            AppUtils.instance.updateFavorite(!MoreBottomSheetFragment.getTrackData(fragment).isFavorite(), MoreBottomSheetFragment.getTrackData(fragment).getId(), new LoadCallback() {
                // Views come from the fragment's view cache and may be null, so each update is
                // skipped when its view is missing.
                @Override
                public void onAdded() {
                    AppCompatImageView imageView = (AppCompatImageView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (imageView != null) {
                        imageView.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));
                    }

                    TextView textView = (MaterialTextView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteClickListener.this.fragment.getString(StringIds.menu_remove_from_my_favorite));
                    }

                    // The track's flag changes only when a reply arrives. A second click before
                    // that still sends the same request.
                    MoreBottomSheetFragment.getTrackData(FavoriteClickListener.this.fragment).setFavorite(true);
                    // When set, the listener receives the new state; when null, it is skipped.
                    BooleanStateCallback sCallback = FavoriteClickListener.this.fragment.sourceFlags;
                    if (sCallback != null) {
                        sCallback.onStateUpdated(true);
                    }

                    FavoriteClickListener.this.fragment.hideProgressDialog();
                    // The toast is shown only while the fragment has a context; duration 1 is
                    // Toast.LENGTH_LONG.
                    Context context = FavoriteClickListener.this.fragment.getContext();
                    if (context != null) {
                        Context text = FavoriteClickListener.this.fragment.getContext();
                        Toast.makeText(context, text != null ? text.getString(StringIds.added_to_favorite_text) : null, 1).show();
                    }

                }

                // The reply says the track is already not a favorite. The sheet switches to the
                // not-favorite state without a toast, so the local flag catches up with the stored
                // one.
                @Override
                public void onAlreadyRemoved() {
                    AppCompatImageView viewObject = (AppCompatImageView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (viewObject != null) {
                        viewObject.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite));
                    }

                    MaterialTextView textView = (MaterialTextView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteClickListener.this.fragment.getString(StringIds.menu_add_to_my_favorite));
                    }

                    MoreBottomSheetFragment.getTrackData(FavoriteClickListener.this.fragment).setFavorite(false);
                    BooleanStateCallback sCallback = FavoriteClickListener.this.fragment.sourceFlags;
                    if (sCallback != null) {
                        sCallback.onStateUpdated(false);
                    }

                    FavoriteClickListener.this.fragment.hideProgressDialog();
                }

                // Removal sets the same icon, label, flag and listener state as onAlreadyRemoved.
                // It also hands the track to sourceOptions and shows the removed toast.
                @Override
                public void onRemoved() {
                    AppCompatImageView viewObject = (AppCompatImageView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (viewObject != null) {
                        viewObject.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite));
                    }

                    MaterialTextView textView = (MaterialTextView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteClickListener.this.fragment.getString(StringIds.menu_add_to_my_favorite));
                    }

                    MoreBottomSheetFragment.getTrackData(FavoriteClickListener.this.fragment).setFavorite(false);
                    MoreBottomSheetFragment sheetFragment = FavoriteClickListener.this.fragment;
                    TrackAlbumSelectCallback trackAlbumClick = sheetFragment.sourceOptions;
                    if (trackAlbumClick != null) {
                        TrackAlbumData trackAlbumData = sheetFragment.trackData;
                        // If an album listener is set but trackData is null, this throws the
                        // uninitialized-property exception naming data instead of passing null on.
                        if (trackAlbumData != null) {
                            trackAlbumClick.onTrackAlbumClicked(trackAlbumData);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                    }
                    BooleanStateCallback sCallback = FavoriteClickListener.this.fragment.sourceFlags;
                    if (sCallback != null) {
                        sCallback.onStateUpdated(false);
                    }

                    FavoriteClickListener.this.fragment.hideProgressDialog();
                    Context context = FavoriteClickListener.this.fragment.getContext();
                    if (context != null) {
                        Context text = FavoriteClickListener.this.fragment.getContext();
                        Toast.makeText(context, text != null ? text.getString(StringIds.removed_from_favorite_text) : null, 1).show();
                    }

                }

                // The reply says the track is already a favorite. The sheet switches to the
                // favorite state as onAdded does, but without a toast.
                @Override
                public void onAlreadyAdded() {
                    AppCompatImageView viewObject = (AppCompatImageView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (viewObject != null) {
                        viewObject.setImageDrawable(FavoriteClickListener.this.fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));
                    }

                    MaterialTextView textView = (MaterialTextView) FavoriteClickListener.this.fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (textView != null) {
                        textView.setText(FavoriteClickListener.this.fragment.getString(StringIds.menu_remove_from_my_favorite));
                    }

                    MoreBottomSheetFragment.getTrackData(FavoriteClickListener.this.fragment).setFavorite(true);
                    BooleanStateCallback sCallback = FavoriteClickListener.this.fragment.sourceFlags;
                    if (sCallback != null) {
                        sCallback.onStateUpdated(true);
                    }

                    FavoriteClickListener.this.fragment.hideProgressDialog();
                }

                // Failure leaves the icon, label, flag and listener untouched, so the track keeps
                // the state it had before the click.
                @Override
                public void onFailure(Throwable error) {
                    FavoriteClickListener.this.fragment.hideProgressDialog();
                    Context context = FavoriteClickListener.this.fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, FavoriteClickListener.this.fragment.getString(StringIds.favorite_failed_text), 1).show();
                    }
                }

                // The code and message are not shown to the user; the toast always uses the fixed
                // error text.
                @Override
                public void onError(Integer code, String message) {
                    FavoriteClickListener.this.fragment.hideProgressDialog();
                    Context context = FavoriteClickListener.this.fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, FavoriteClickListener.this.fragment.getString(StringIds.favorite_error_text), 1).show();
                    }
                }
            });
        }
    }

    /**
     * The sheet whose views, track and listeners every callback reads or updates.
     */
    public FavoriteClickListener(MoreBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
