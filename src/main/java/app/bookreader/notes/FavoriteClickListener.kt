/*
 * A click sends a request for the opposite of the blog's current isFavorite flag, with this object
 * as the callback. Added and already-added outcomes, and likewise removed and already-removed
 * ones, all go through setFavorite, so local state follows the server either way. Failures and
 * error responses only show a toast. All view work and toasts are posted to the UI thread, because
 * the callbacks may arrive off it.
 */
package app.bookreader.notes

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.R
import app.audio.util.AppConfig
import app.audio.util.AppUtils
import app.book.callback.LoadCallback

/**
 * Adds the loaded blog to the user's favourites or removes it (user/favourite), then updates the
 * page's icon and the toolbar. The favourite blog list reloads when it is shown next.
 */
class FavoriteClickListener(private val fragment: BlogReaderFolioFragment) : View.OnClickListener, LoadCallback {

    override fun onClick(view: View?) {
        // Nothing is sent until the blog has loaded; a request that cannot reach the server ends
        // in onFailure.
        val blog = fragment.blogDetail ?: return
        // The request toggles the flag: a favourite blog asks for removal, any other blog asks to
        // be added.
        AppUtils.instance.updateFavorite(!blog.isFavorite, blog.id, this)
    }

    override fun onFailure(throwable: Throwable?) = toast(R.string.favorite_failed_text)

    override fun onError(code: Int?, message: String?) = toast(R.string.favorite_error_text)

    override fun onAdded() = setFavorite(true, R.string.added_to_favorite_text)

    /**
     * The server already had the blog, so the local flag and icon are brought in line with it.
     */
    override fun onAlreadyAdded() = setFavorite(true, R.string.added_to_favorite_text)

    override fun onRemoved() = setFavorite(false, R.string.removed_from_favorite_text)

    override fun onAlreadyRemoved() = setFavorite(false, R.string.removed_from_favorite_text)

    private fun setFavorite(favorite: Boolean, message: Int) {
        // The flag changes on the calling thread before the UI post, so a quick second click
        // already reads the new state.
        fragment.blogDetail?.isFavorite = favorite
        AppConfig.isFavoriteBlogsChanged = true
        // A null activity skips the icon, the toolbar and the toast.
        fragment.activity?.runOnUiThread {
            // A destroyed view skips only the icon and toolbar update. The toast still shows.
            if (fragment.view != null) {
                val icon = if (favorite) R.drawable.ic_favorite_added else R.drawable.ic_favorite
                fragment.iVFavorite.setImageDrawable(ContextCompat.getDrawable(fragment.iVFavorite.context, icon))
                fragment.iBlogFavoriteToolbarListener.onStateChanged(favorite)
            }
            toast(message)
        }
    }

    private fun toast(message: Int) {
        fragment.activity?.runOnUiThread {
            // The toast uses the app-wide context from AppUtils, so it does not depend on the
            // fragment still being attached.
            Toast.makeText(AppUtils.instance.context, AppUtils.instance.context.getString(message), Toast.LENGTH_LONG).show()
        }
    }
}
