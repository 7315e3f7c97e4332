/*
 * Toggles the favourite state of the book shown in a BookMoreMenuDialog. A click checks
 * connectivity, then asks AppUtils.updateFavorite to set the inverse of the book's current flag,
 * passing a callback that carries the book id and this listener. Each outcome the callback
 * receives ends with a toast and with the dialog dismissed. Only the added and removed outcomes
 * also notify the dialog's action listener and update its view model.
 */
package app.book.detail.actions

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import app.audio.util.AppUtils
import app.book.callback.LoadCallback
import app.drawable.DrawableIds
import app.drawable.StringResources
import app.drawable.ViewIds
import app.res.ids.StringIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FavoriteToggleListener(private val fragment: BookMoreMenuDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        if (AppUtils.instance.isInternetAvailable()) {
            val id = fragment.bookData.id
            val isFavorite = fragment.bookData.isFavorite
            // A null flag sends no request and shows nothing; otherwise the flag is inverted, so
            // true asks for false.
            if (isFavorite != null) {
                AppUtils.instance.updateFavorite(
                    !isFavorite,
                    id,
                    FavoriteActionCallback(id, this)
                )
            }
        } else {
            Toast.makeText(
                AppUtils.instance.context,
                fragment.getString(StringIds.no_internet_connection),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * A nested, not inner, class: it reaches the dialog only through the listener it holds, and
     * Kotlin lets it read that listener's private field.
     */
    class FavoriteActionCallback(
        private val id: Long,
        private val toggle: FavoriteToggleListener
    ) : LoadCallback {
        override fun onAdded() {
            toggle.fragment.actionListener?.onToggled(true)
            // The icon and label change at once on the calling thread; the view-model update,
            // toast and dismiss are posted to the main dispatcher.
            toggle.fragment.view?.findViewById<AppCompatImageView?>(ViewIds.bs_img_add_to_my_favorite)
                ?.setImageResource(DrawableIds.ic_favorite_added)
            toggle.fragment.view?.findViewById<MaterialTextView?>(ViewIds.bs_txt_add_to_my_favorite)
                ?.setText(toggle.fragment.getString(StringResources.menu_remove_from_my_favorite))

            GlobalScope.launch(Dispatchers.Main) {
                toggle.fragment.magazinesViewModel.setFavorite(true, id)

                Toast.makeText(
                    AppUtils.instance.context,
                    toggle.fragment.getString(StringIds.added_to_favorite_text),
                    Toast.LENGTH_LONG
                ).show()
                toggle.fragment.dismiss()
            }
        }

        override fun onRemoved() {
            toggle.fragment.actionListener?.onToggled(false)

            GlobalScope.launch(Dispatchers.Main) {
                // Only the icon is reset here; the label keeps its remove text until the dialog
                // closes.
                toggle.fragment.view
                    ?.findViewById<AppCompatImageView?>(ViewIds.bs_img_add_to_my_favorite)
                    ?.setImageResource(DrawableIds.ic_favorite)
                toggle.fragment.magazinesViewModel.setFavorite(false, id)

                Toast.makeText(
                    AppUtils.instance.context,
                    toggle.fragment.getString(StringIds.removed_from_favorite_text),
                    Toast.LENGTH_LONG
                ).show()
                toggle.fragment.dismiss()
            }
        }

        /**
         * Failure and error leave the row and the view model unchanged and dismiss directly,
         * without switching dispatcher.
         */
        override fun onFailure(throwable: Throwable) {
            Toast.makeText(
                AppUtils.instance.context,
                toggle.fragment.getString(StringIds.favorite_failed_text),
                Toast.LENGTH_LONG
            ).show()
            toggle.fragment.dismiss()
        }

        override fun onError(code: Int?, message: String?) {
            Toast.makeText(
                AppUtils.instance.context,
                toggle.fragment.getString(StringIds.favorite_error_text),
                Toast.LENGTH_LONG
            ).show()
            toggle.fragment.dismiss()
        }

        /**
         * Both already-in-that-state replies share one message and, like failures, change nothing
         * before dismissing.
         */
        override fun onAlreadyAdded() {
            Toast.makeText(
                AppUtils.instance.context,
                toggle.fragment.getString(StringIds.already_added_or_removed_favorite_text),
                Toast.LENGTH_LONG
            ).show()
            toggle.fragment.dismiss()
        }

        override fun onAlreadyRemoved() {
            Toast.makeText(
                AppUtils.instance.context,
                toggle.fragment.getString(StringIds.already_added_or_removed_favorite_text),
                Toast.LENGTH_LONG
            ).show()
            toggle.fragment.dismiss()
        }
    }
}
