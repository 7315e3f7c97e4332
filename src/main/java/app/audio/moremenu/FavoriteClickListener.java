/*
 * Toggles the favorite state of the fragment's current audio track from its menu. On click it asks
 * AppUtils.instance.updateFavorite for the opposite of the track's isFavorite flag, and the
 * LoadCallback it passes decides what happens afterwards. Outcomes that leave the track favorited
 * (added, already added) show the added icon and the "remove" label, set the flag true and tell
 * ringtoneHelper. Outcomes that leave it unfavorited (removed, already removed) do the reverse and
 * also hand the track to playNextHandler. Every branch calls V0 on the fragment, but only some
 * show a toast.
 */
package app.audio.moremenu;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.book.callback.LoadCallback;
import app.res.ids.DrawableIds;
import app.res.ids.StringIds;
import app.res.StringResources;
import app.res.ViewIds;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Holds the audio, the cached views and the optional helpers that every callback below reads
     * or updates.
     */
    public final AudioMoreMenu myLibraryFragment;


    public FavoriteClickListener(final AudioMoreMenu myLibraryFragment) {
        this.myLibraryFragment = myLibraryFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Nothing happens while the fragment has no audio. The AudioMoreMenu.getAudio reads below
        // rely on this check having passed.
        if (myLibraryFragment.audio != null) {
            // The request asks for the inverse of the current flag, so a favorited track is asked
            // to be removed and the reverse. The local flag is not changed here, only in the
            // callback for the reported outcome.
            app.audio.util.AppUtils.instance.updateFavorite(!(AudioMoreMenu.getAudio(myLibraryFragment).isFavorite()), AudioMoreMenu.getAudio(myLibraryFragment).getId(), new LoadCallback() {
                @Override
                public void onAdded() {
                    // findCachedView may return null, so each view update is guarded and a missing
                    // view is skipped.
                    @Nullable AppCompatImageView bsImgAddToMyFavorite = (AppCompatImageView) myLibraryFragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (bsImgAddToMyFavorite != null) {
                        bsImgAddToMyFavorite.setImageDrawable(myLibraryFragment.B().getDrawable(DrawableIds.ic_favorite_added));
                    }

                    @Nullable MaterialTextView bsTxtAddToMyFavorite = (MaterialTextView) myLibraryFragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (bsTxtAddToMyFavorite != null) {
                        bsTxtAddToMyFavorite.setText(myLibraryFragment.G(StringResources.menu_remove_from_my_favorite));
                    }

                    // Keeping the model flag in step with the icon makes the next click request
                    // the opposite state again.
                    AudioMoreMenu.getAudio(myLibraryFragment).setFavorite(true);

                    // ringtoneHelper is optional; when set, it receives the new favorite state
                    // (true here).
                    if (myLibraryFragment.ringtoneHelper != null) {
                        myLibraryFragment.ringtoneHelper.onStateUpdated(true);
                    }

                    myLibraryFragment.V0();

                    // The toast is shown only when m() returns a non-null context.
                    Context context1 = myLibraryFragment.m();
                    if (context1 != null) {
                        Toast.makeText(context1,
                                        context1.getString(StringIds.added_to_favorite_text),
                                        Toast.LENGTH_LONG)
                                .show();
                    }
                }

                @Override
                public void onAlreadyRemoved() {
                    @Nullable AppCompatImageView bsImgAddToMyFavorite = (AppCompatImageView) myLibraryFragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (bsImgAddToMyFavorite != null) {
                        bsImgAddToMyFavorite.setImageDrawable(myLibraryFragment.B().getDrawable(DrawableIds.ic_favorite));
                    }

                    @Nullable MaterialTextView bsTxtAddToMyFavorite = (MaterialTextView) myLibraryFragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (bsTxtAddToMyFavorite != null) {
                        bsTxtAddToMyFavorite.setText(myLibraryFragment.G(StringResources.menu_add_to_my_favorite));
                    }

                    AudioMoreMenu.getAudio(myLibraryFragment).setFavorite(false);

                    // playNextHandler, when set, receives the current track on both removal
                    // outcomes but never on additions.
                    if (myLibraryFragment.playNextHandler != null) {
                        final app.book.callback.TrackAlbumSelectCallback trackAlbumSelectCallback =
                                myLibraryFragment.playNextHandler;
                        final TrackAlbumData audio = myLibraryFragment.audio;
                        // If the audio field is null when this runs, j.m("audio") is called, and
                        // reaching throw null raises a NullPointerException.
                        if (audio == null) {
                            j.m("audio");
                            throw null;
                        }
                        trackAlbumSelectCallback.onTrackAlbumClicked(audio);
                    }

                    if (myLibraryFragment.ringtoneHelper != null) {
                        myLibraryFragment.ringtoneHelper.onStateUpdated(false);
                    }

                    myLibraryFragment.V0();
                }

                @Override
                public void onRemoved() {
                    @Nullable AppCompatImageView bsImgAddToMyFavorite = (AppCompatImageView) myLibraryFragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (bsImgAddToMyFavorite != null) {
                        bsImgAddToMyFavorite.setImageDrawable(myLibraryFragment.B().getDrawable(DrawableIds.ic_favorite));
                    }

                    @Nullable MaterialTextView bsTxtAddToMyFavorite = (MaterialTextView) myLibraryFragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (bsTxtAddToMyFavorite != null) {
                        bsTxtAddToMyFavorite.setText(myLibraryFragment.G(StringResources.menu_add_to_my_favorite));
                    }

                    AudioMoreMenu.getAudio(myLibraryFragment).setFavorite(false);

                    if (myLibraryFragment.playNextHandler != null) {
                        final app.book.callback.TrackAlbumSelectCallback trackAlbumSelectCallback =
                                myLibraryFragment.playNextHandler;
                        final TrackAlbumData audio = myLibraryFragment.audio;
                        if (audio == null) {
                            j.m("audio");
                            throw null;
                        }
                        trackAlbumSelectCallback.onTrackAlbumClicked(audio);
                    }

                    if (myLibraryFragment.ringtoneHelper != null) {
                        myLibraryFragment.ringtoneHelper.onStateUpdated(false);
                    }

                    myLibraryFragment.V0();


                    Context context1 = myLibraryFragment.m();
                    if (context1 != null) {
                        Toast.makeText(context1,
                                        context1.getString(StringIds.removed_from_favorite_text),
                                        Toast.LENGTH_LONG)
                                .show();
                    }
                }

                @Override
                public void onAlreadyAdded() {
                    @Nullable AppCompatImageView bsImgAddToMyFavorite = (AppCompatImageView) myLibraryFragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);
                    if (bsImgAddToMyFavorite != null) {
                        bsImgAddToMyFavorite.setImageDrawable(myLibraryFragment.B().getDrawable(DrawableIds.ic_favorite_added));
                    }

                    @Nullable MaterialTextView bsTxtAddToMyFavorite = (MaterialTextView) myLibraryFragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);
                    if (bsTxtAddToMyFavorite != null) {
                        bsTxtAddToMyFavorite.setText(myLibraryFragment.G(StringResources.menu_remove_from_my_favorite));
                    }

                    AudioMoreMenu.getAudio(myLibraryFragment).setFavorite(true);

                    if (myLibraryFragment.ringtoneHelper != null) {
                        myLibraryFragment.ringtoneHelper.onStateUpdated(true);
                    }

                    myLibraryFragment.V0();
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    myLibraryFragment.V0();
                    Context context1 = myLibraryFragment.m();
                    if (context1 != null) {
                        Toast.makeText(context1,
                                        context1.getString(StringIds.favorite_failed_text),
                                        Toast.LENGTH_LONG)
                                .show();
                    }
                }

                @Override
                public void onError(final Integer errorCode, final String errorMessage) {
                    myLibraryFragment.V0();
                    Context context1 = myLibraryFragment.m();
                    if (context1 != null) {
                        Toast.makeText(context1,
                                        myLibraryFragment.G(StringIds.favorite_error_text),
                                        Toast.LENGTH_LONG)
                                .show();
                    }
                }
            });
        }
    }
}
