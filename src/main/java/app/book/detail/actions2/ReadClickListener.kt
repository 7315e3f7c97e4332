/*
 * Handles the read/download button. If a stored path for the book's file exists on disk, it opens
 * MagazineViewerActivity with that path. Otherwise it shows a buffering spinner, hides the button,
 * saves the book through the view model on the IO dispatcher and starts a download with BookUtils.
 * It also simulates a tap on the favorite icon when the book is not yet a favorite.
 */
package app.book.detail.actions2

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import app.audio.util.AppPreferences
import app.book.R
import app.book.utils.BookUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.book.ui.activity.MagazineViewerActivity
import org.pelletro.satsangapp.book.ui.magazineDetail.MagazineDetailFragment
import java.io.File

class ReadClickListener(
    private val fragment: MagazineDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val file = fragment.bookData?.file ?: ""
        val path = AppPreferences.getMagazineData(fragment.requireContext(), file)
        // The path must be recorded and the file still present; a file deleted from storage falls
        // through to the download branch.
        if (!path.isNullOrEmpty() && File(path).exists()) {
            val intent = Intent(fragment.activity, MagazineViewerActivity::class.java)
            intent.putExtra("path", path)
            fragment.startActivity(intent)
        } else {
            fragment.view?.findViewById<ProgressBar>(R.id.book_details_progress_bar_buffering)?.visibility = View.VISIBLE
            fragment.view?.findViewById<MaterialButton>(R.id.book_details_material_button_read_download)!!.visibility = View.GONE

            // Fire-and-forget; the download below starts without waiting for this save.
            GlobalScope.launch(Dispatchers.IO) {
                fragment.bookData?.let { data ->
                    fragment.allMagazinesViewModel.updateBook(data)
                }
            }
            BookUtils.downloadBook(fragment.requireContext(), file)
            // Downloading a book also marks it as a favorite
            if (fragment.bookData?.isFavorite == false) {
                fragment.view?.findViewById<ImageView>(R.id.book_details_img_favorite)?.performClick()
            }
        }
    }
}
