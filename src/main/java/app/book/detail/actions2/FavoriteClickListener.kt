/*
 * Handles taps on the favorite icon of a magazine detail screen. With a network connection, it
 * asks AppUtils to flip the shown book's favorite state and passes a FavoriteCallback that reports
 * the outcome. On success, the callback writes the new flag into the fragment's bookData, swaps
 * the icon, tells allMagazinesViewModel and shows a toast. The added and removed paths switch to
 * the main dispatcher through GlobalScope before touching views; the error and "already" paths run
 * on whichever thread calls them.
 */
package app.book.detail.actions2

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import app.book.callback.LoadCallback
import app.audio.util.AppUtils
import app.book.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.book.ui.magazineDetail.MagazineDetailFragment
import app.audio.R as AudioR

class FavoriteClickListener(
    private val fragment: MagazineDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtils.instance.isInternetAvailable()) {
            // Both the id and the current flag must be present; if bookData or either value is
            // null, the tap does nothing and shows no message.
            val id = fragment.bookData?.id ?: return
            val isFav = fragment.bookData?.isFavorite ?: return
            // Requests the opposite of the current state, so a book with isFavorite true is sent
            // false, which is a removal, and vice versa.
            AppUtils.instance.updateFavorite(
                !isFav,
                id,
                FavoriteCallback(
                    id,
                    this@FavoriteClickListener
                )
            )
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(AudioR.string.no_internet_connection), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Nested so it can reach the listener's private fragment; the id is captured at tap time, so
     * the view model is updated for that book even if bookData is replaced meanwhile.
     */
    class FavoriteCallback(
        private val id: Long,
        private val clickListener: FavoriteClickListener
    ) : LoadCallback {

        override fun onRemoved() {
            // Runs on Main so the icon change and toast happen on the UI thread, whatever thread
            // calls onRemoved.
            GlobalScope.launch(Dispatchers.Main) {
                clickListener.fragment.bookData?.isFavorite = false
                // view is null once the fragment's view has been destroyed, and then the icon
                // update is skipped.
                clickListener.fragment.view?.findViewById<AppCompatImageView>(R.id.book_details_img_favorite)
                    ?.setImageResource(R.drawable.ic_favorite)
                val vm = clickListener.fragment.allMagazinesViewModel
                vm.setFavorite(false, id)
                // Keeps requireContext and getString from throwing if the fragment was detached
                // before this coroutine ran.
                if (clickListener.fragment.isAdded) {
                    Toast.makeText(clickListener.fragment.requireContext(), clickListener.fragment.getString(AudioR.string.removed_from_favorite_text), Toast.LENGTH_LONG).show()
                }
            }
        }

        override fun onAdded() {
            GlobalScope.launch(Dispatchers.Main) {
                clickListener.fragment.bookData?.isFavorite = true
                clickListener.fragment.view?.findViewById<AppCompatImageView>(R.id.book_details_img_favorite)
                    ?.setImageResource(R.drawable.ic_favorite_added)
                val vm = clickListener.fragment.allMagazinesViewModel
                vm.setFavorite(true, id)
                // Checks context as well as isAdded; if either check fails, the toast is skipped.
                clickListener.fragment.context?.let { ctx ->
                    if (clickListener.fragment.isAdded) {
                        Toast.makeText(ctx, clickListener.fragment.getString(AudioR.string.added_to_favorite_text), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        /**
         * No state change here, so bookData keeps its old flag and the next tap sends the same
         * request again.
         */
        override fun onError(code: Int?, message: String?) {
            if (clickListener.fragment.isAdded) {
                Toast.makeText(clickListener.fragment.requireContext(), clickListener.fragment.getString(AudioR.string.favorite_error_text), Toast.LENGTH_LONG).show()
            }
        }

        override fun onFailure(e: Throwable?) {
            if (clickListener.fragment.isAdded) {
                Toast.makeText(clickListener.fragment.requireContext(), clickListener.fragment.getString(AudioR.string.favorite_failed_text), Toast.LENGTH_LONG).show()
            }
        }

        override fun onAlreadyAdded() {
            // Only the local flag is synced; the icon and the view model are left as they were.
            clickListener.fragment.bookData?.isFavorite = true
            if (clickListener.fragment.isAdded) {
                Toast.makeText(clickListener.fragment.requireContext(), clickListener.fragment.getString(AudioR.string.already_added_or_removed_favorite_text), Toast.LENGTH_LONG).show()
            }
        }

        override fun onAlreadyRemoved() {
            // Mirror of onAlreadyAdded for a book that was already not a favorite.
            clickListener.fragment.bookData?.isFavorite = false
            if (clickListener.fragment.isAdded) {
                Toast.makeText(clickListener.fragment.requireContext(), clickListener.fragment.getString(AudioR.string.already_added_or_removed_favorite_text), Toast.LENGTH_LONG).show()
            }
        }
    }
}
