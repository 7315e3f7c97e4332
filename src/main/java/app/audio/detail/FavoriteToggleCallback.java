/*
 * Updates the audio detail screen after a favorite add or remove request reports back through
 * LoadCallback. The add results (onAdded, onAlreadyAdded) set the favorite icon to
 * ic_favorite_added and fragment.favorite to true. The remove results (onRemoved,
 * onAlreadyRemoved) set ic_favorite and false. Only onAdded and onRemoved also show a confirming
 * toast. onFailure and onError only show a toast and leave both the icon and the flag as they
 * were.
 */
package app.audio.detail;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.ViewIds;
import app.res.ids.DrawableIds;
import app.res.ids.StringIds;
import app.book.callback.LoadCallback;

import org.pelletro.satsangapp.audio.ui.detail.AudioDetailFragment;

public final class FavoriteToggleCallback implements LoadCallback {
    /**
     * Fragment that owns the favorite icon view and the favorite flag; every callback reads from
     * it or writes to it.
     */
    public final AudioDetailFragment fragment;

    public FavoriteToggleCallback(AudioDetailFragment audioDetailFragment) {
        this.fragment = audioDetailFragment;
    }

    @Override // app.book.callback.LoadCallback
    public void onFailure(Throwable th) {
        // The toast is built only when m() gives a non-null Context, so a result that arrives when
        // it is null is dropped silently; duration 1 is Toast.LENGTH_LONG.
        Context m = this.fragment.m();
        if (m != null) {
            Toast.makeText(m, this.fragment.G(StringIds.favorite_failed_text), 1).show();
        }
    }

    @Override // app.book.callback.LoadCallback
    public void onError(Integer num, String str) {
        // The code and message arguments are ignored; any error shows the same fixed text.
        Context m = this.fragment.m();
        if (m != null) {
            Toast.makeText(m, this.fragment.G(StringIds.favorite_error_text), 1).show();
        }
    }

    @Override // app.book.callback.LoadCallback
    public void onAdded() {
        // If the cached icon view is null, the icon update is skipped, but the flag and toast
        // below still apply, so the flag can change without any visible icon.
        AppCompatImageView textView = (AppCompatImageView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_image_view_favorite);
        if (textView != null) {
            textView.setImageDrawable(this.fragment.B().getDrawable(DrawableIds.ic_favorite_added));
        }
        // Set after the icon and before the toast, so the state is recorded even when no Context
        // is available for the message.
        this.fragment.favorite = true;
        Context m = this.fragment.m();
        if (m != null) {
            Toast.makeText(m, this.fragment.G(StringIds.added_to_favorite_text), 1).show();
        }
    }

    @Override // app.book.callback.LoadCallback
    public void onAlreadyRemoved() {
        AppCompatImageView textView = (AppCompatImageView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_image_view_favorite);
        if (textView != null) {
            textView.setImageDrawable(this.fragment.B().getDrawable(DrawableIds.ic_favorite));
        }
        // Same icon and flag as onRemoved, but with no toast.
        this.fragment.favorite = false;
    }

    @Override // app.book.callback.LoadCallback
    public void onRemoved() {
        AppCompatImageView textView = (AppCompatImageView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_image_view_favorite);
        if (textView != null) {
            textView.setImageDrawable(this.fragment.B().getDrawable(DrawableIds.ic_favorite));
        }
        this.fragment.favorite = false;
        Context m = this.fragment.m();
        if (m != null) {
            Toast.makeText(m, this.fragment.G(StringIds.removed_from_favorite_text), 1).show();
        }
    }

    @Override // app.book.callback.LoadCallback
    public void onAlreadyAdded() {
        AppCompatImageView textView = (AppCompatImageView) this.fragment.findViewCached(ViewIds.audio_katha_category_detail_image_view_favorite);
        if (textView != null) {
            textView.setImageDrawable(this.fragment.B().getDrawable(DrawableIds.ic_favorite_added));
        }
        // Same icon and flag as onAdded, but with no toast.
        this.fragment.favorite = true;
    }
}
