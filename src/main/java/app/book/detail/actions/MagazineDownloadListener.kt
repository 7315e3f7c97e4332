/*
 * Handles a tap on a magazine's download row. The book's file is mapped through AppPreferences to
 * a stored local path. If that file exists, the viewer opens on it and the dialog closes.
 * Otherwise a download starts once, the favourite row is clicked if the book is not a favourite,
 * and the book is passed to the view model's updateBook on the IO dispatcher.
 */
package app.book.detail.actions

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textview.MaterialTextView
import java.io.File
import org.pelletro.satsangapp.book.ui.activity.MagazineViewerActivity
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.utils.BookUtils
import app.drawable.StringResources
import app.drawable.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MagazineDownloadListener(private val fragment: BookMoreMenuDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val startPath = fragment.bookData.file ?: ""

        val storedPath =
            AppPreferences.getMagazineData(AppUtils.instance.context, startPath)

        // A magazine already stored on the device is opened directly.
        if (!storedPath.isNullOrEmpty() && File(storedPath).exists()) {
            val intent = Intent(fragment.activity, MagazineViewerActivity::class.java)
            intent.putExtra("path", storedPath)
            fragment.startActivity(intent)

            fragment.dismiss()
        } else {

            // The dialog's initialized flag gates the download: the first tap without a stored
            // file sets it, and later taps do nothing, since this listener never clears it.
            if (!fragment.initialized) {
                fragment.initialized = true
                fragment.view?.findViewById<MaterialTextView?>(ViewIds.bs_txt_download)
                    ?.setText(fragment.getString(StringResources.downloading))

                BookUtils.downloadBook(AppUtils.instance.context, startPath)
                // Only an explicit false triggers the click, and performClick runs that row's
                // listener at once, as a user tap would.
                if (fragment.bookData.isFavorite == false) {
                    fragment.view
                        ?.findViewById<LinearLayoutCompat?>(ViewIds.layout_add_to_my_favorite)
                        ?.performClick()
                }
                GlobalScope.launch(Dispatchers.IO) {
                    fragment.magazinesViewModel.updateBook(fragment.bookData)
                }
            }
        }
    }

}
