/*
 * Sends a favourite toggle for the fragment's book through AppUtils.updateFavorite and updates the
 * menu from the callback. Add outcomes set the added icon, the remove label and a true favourite
 * flag. Remove outcomes set the plain icon, the add label and a false flag, and pass the book to
 * the book-state source. Failures and errors only refresh the buttons and show a toast. In every
 * callback the buttons are refreshed unless the favourite and update in-progress flags are both
 * set.
 */
package app.book.detail.actions;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.drawable.DrawableIds;
import app.drawable.StringResources;
import app.drawable.ViewIds;
import app.book.callback.BookDataSelectCallback;
import app.book.callback.LoadCallback;
import app.audio.util.AppUtils;

public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * The menu fragment whose cached views, book data and in-progress flags every callback reads
     * and updates.
     */
    public final BookMoreMenuFragment fragment;

    public FavoriteClickListener(BookMoreMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The first argument is true only when isFavorite is exactly Boolean.FALSE; a null flag
        // sends false, the same as a true one.
        AppUtils.INSTANCE.updateFavorite(Boolean.FALSE.equals(fragment.getBookData().isFavorite()), fragment.getBookData().getId(),
                new LoadCallback() {
                    @Override
                    public void onFailure(Throwable throwable) {

                        // Skips the refresh only when both flags are set: favourite true with
                        // update false still refreshes, while favourite true with update true does
                        // not.
                        if (!fragment.getFavoriteInProgress() || !fragment.getUpdateInProgress())
                            fragment.refreshButtons();

                        // getContext is null once the fragment is detached, and the toast is then
                        // skipped.
                        Context context = fragment.getContext();

                        if (context != null) {

                            Toast.makeText(context, context.getString(StringResources.favorite_failed_text), Toast.LENGTH_LONG).show();

                        }

                    }

                    @Override
                    public void onError(Integer integer, String s) {

                        // The error code and message are ignored, so the toast text is the same
                        // for every error.
                        if (!fragment.getFavoriteInProgress() || !fragment.getUpdateInProgress())
                            fragment.refreshButtons();

                        Context context = fragment.getContext();

                        if (context != null) {

                            // Uses fragment.getString where onFailure uses context.getString; both
                            // run only after a non-null context is found.
                            Toast.makeText(context, fragment.getString(StringResources.favorite_error_text), Toast.LENGTH_LONG).show();

                        }

                    }

                    // onAdded and onAlreadyAdded set the same icon, label and flag; only onAdded
                    // shows a toast.
                    @Override
                    public void onAdded() {

                        AppCompatImageView favoriteImageView;

                        // findCachedView can return null, so each view update is guarded and a
                        // missing view is left as it is.
                        favoriteImageView = (AppCompatImageView) fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);

                        if (favoriteImageView != null)
                            favoriteImageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));

                        MaterialTextView txtFavorite = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);

                        if (txtFavorite != null)
                            txtFavorite.setText(fragment.getString(StringResources.menu_remove_from_my_favorite));

                        // The local flag decides the next request: after onAdded isFavorite is
                        // true, so the next click passes false.
                        fragment.getBookData().setFavorite(true);

                        if (!fragment.getFavoriteInProgress() || !fragment.getUpdateInProgress())
                            fragment.refreshButtons();

                        Context context = fragment.getContext();

                        if (context != null) {

                            Toast.makeText(context, context.getString(StringResources.added_to_favorite_text), Toast.LENGTH_LONG).show();

                        }

                    }

                    @Override
                    public void onAlreadyRemoved() {

                        AppCompatImageView favoriteImageView;

                        favoriteImageView = (AppCompatImageView) fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);

                        if (favoriteImageView != null)
                            favoriteImageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite));

                        MaterialTextView txtFavorite = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);

                        if (txtFavorite != null)
                            txtFavorite.setText(fragment.getString(StringResources.menu_add_to_my_favorite));

                        fragment.getBookData().setFavorite(false);

                        // Only the two removal callbacks hand the updated BookData to the
                        // book-state source; the add callbacks do not.
                        BookDataSelectCallback parent = fragment.getBookStateSource();

                        if (parent != null) {
                            parent.onBookSelected(fragment.getBookData());
                        }

                        if (!fragment.getFavoriteInProgress() || !fragment.getUpdateInProgress())
                            fragment.refreshButtons();
                    }

                    // This has the same effect as onAlreadyRemoved, plus a toast when a context is
                    // available.
                    @Override
                    public void onRemoved() {
                        AppCompatImageView favoriteImageView;

                        favoriteImageView = (AppCompatImageView) fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);

                        if (favoriteImageView != null)
                            favoriteImageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite));

                        MaterialTextView txtFavorite = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);

                        if (txtFavorite != null)
                            txtFavorite.setText(fragment.getString(StringResources.menu_add_to_my_favorite));

                        fragment.getBookData().setFavorite(false);

                        BookDataSelectCallback parent = fragment.getBookStateSource();

                        if (parent != null) {
                            parent.onBookSelected(fragment.getBookData());
                        }

                        if (!fragment.getFavoriteInProgress() || !fragment.getUpdateInProgress())
                            fragment.refreshButtons();

                        Context context = fragment.getContext();

                        if (context != null) {

                            Toast.makeText(context, context.getString(StringResources.removed_from_favorite_text), Toast.LENGTH_LONG).show();

                        }

                    }

                    @Override
                    public void onAlreadyAdded() {


                        AppCompatImageView favoriteImageView;

                        favoriteImageView = (AppCompatImageView) fragment.findCachedView(ViewIds.bs_img_add_to_my_favorite);

                        if (favoriteImageView != null)
                            favoriteImageView.setImageDrawable(fragment.getResources().getDrawable(DrawableIds.ic_favorite_added));

                        MaterialTextView txtFavorite = (MaterialTextView) fragment.findCachedView(ViewIds.bs_txt_add_to_my_favorite);

                        if (txtFavorite != null)
                            txtFavorite.setText(fragment.getString(StringResources.menu_remove_from_my_favorite));

                        // Setting true here makes the next click send false, as after onAdded.
                        fragment.getBookData().setFavorite(true);

                        if (!fragment.getFavoriteInProgress() || !fragment.getUpdateInProgress())
                            fragment.refreshButtons();
                    }
                });

    }

}
