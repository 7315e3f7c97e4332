/*
 * Builds a bottom sheet of actions for one book. setupDialog inflates the menu layout as the
 * dialog's content and uses a shared show listener that opens the sheet fully expanded.
 * onViewCreated then sets the favourite and download rows from the book's state and attaches click
 * handlers, each given this dialog. The download row reads "read" only when a stored local path
 * for the book's file names a file that exists on disk, and only then is the remove-download row
 * shown. magazinesViewModel is assigned in onViewCreated, so code holding the dialog can reach it
 * only after that point.
 */
package app.book.detail.actions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import app.book.R
import app.book.callback.BooleanCallback
import app.book.allmagazine.BookViewModel
import app.book.viewmodel.AllBooksViewModel
import app.book.viewmodel.BookDetailViewModel
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.common.model.book.BookData
import unnamed.AlbumActionClickListener
import java.io.File

/**
 * Bottom-sheet menu for one book, with favourite, download or read, remove-download and share
 * rows. The empty book is only what a sheet the system restores is made with; onCreate closes it.
 */
class BookMoreMenuDialog(val bookData: BookData = BookData(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null), val actionListener: BooleanCallback? = null) :
    BottomSheetDialogFragment() {

    var initialized = false
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var magazinesViewModel: BookViewModel

    // Opens the bottom sheet fully expanded as soon as it is shown
    private object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val bottomSheet =
                (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded opens the sheet at full height instead of its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Builds the dialog's content from the same layout that onCreateView inflates, and closes the
     * sheet on a touch outside it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentsView = View.inflate(
            context,
            R.layout.fragment_book_more_menu,
            null
        )
        dialog.setOnShowListener(ExpandOnShowListener)
        dialog.setContentView(contentsView)
        this.dialog?.setCanceledOnTouchOutside(true)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes these view models to this sheet, so they are not the
        // instances the book list holds.
        val detailViewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
        val allBooksViewModel = ViewModelProvider(this).get(AllBooksViewModel::class.java)
        magazinesViewModel = ViewModelProvider(this).get(BookViewModel::class.java)

        // A null isFavorite counts as not favourite and shows the add option.
        if (bookData.isFavorite == true) {
            view.findViewById<AppCompatImageView>(R.id.bs_img_add_to_my_favorite)
                ?.setImageResource(R.drawable.ic_favorite_added)
            view.findViewById<MaterialTextView>(R.id.bs_txt_add_to_my_favorite)?.text =
                getString(R.string.menu_remove_from_my_favorite)
        } else {
            view.findViewById<AppCompatImageView>(R.id.bs_img_add_to_my_favorite)
                ?.setImageResource(R.drawable.ic_favorite)
            view.findViewById<MaterialTextView>(R.id.bs_txt_add_to_my_favorite)?.text =
                getString(R.string.menu_add_to_my_favorite)

        }

        // Local path of the downloaded file, if any
        val audioDataPath = AppPreferences.getMagazineData(
            AppUtils.instance.getContext(),
            bookData.file ?: ""
        )
        // All three checks must pass: a path that is stored but whose file was deleted still shows
        // Download and hides the remove row.
        if (audioDataPath != null && audioDataPath.isNotEmpty() && File(audioDataPath).exists()) {
            view.findViewById<MaterialTextView>(R.id.bs_txt_download)?.text =
                getString(R.string.read)
            view.findViewById<AppCompatImageView>(R.id.bs_img_download)
                ?.setImageResource(R.drawable.ic_magazine)
            view.findViewById<LinearLayoutCompat>(R.id.layout_remove_fromm_download)?.visibility =
                View.VISIBLE
        } else {
            view.findViewById<MaterialTextView>(R.id.bs_txt_download)?.text =
                getString(R.string.download)
            view.findViewById<AppCompatImageView>(R.id.bs_img_download)
                ?.setImageResource(R.drawable.ic_download)
            view.findViewById<LinearLayoutCompat>(R.id.layout_remove_fromm_download)?.visibility =
                View.GONE
        }

        // The remove-download and share rows use one listener type, told apart by the integer
        // passed with the dialog.
        view.findViewById<LinearLayoutCompat>(R.id.layout_remove_fromm_download)?.setOnClickListener(
            AlbumActionClickListener(0, this@BookMoreMenuDialog)
        )
        // The download row gets the same listener in both states; the label it shows, Download or
        // Read, is set above.
        view.findViewById<LinearLayoutCompat>(R.id.layout_download)?.setOnClickListener(
            MagazineDownloadListener(this@BookMoreMenuDialog)
        )
        view.findViewById<LinearLayoutCompat>(R.id.layout_add_to_my_favorite)?.setOnClickListener(
            FavoriteToggleListener(
                this@BookMoreMenuDialog
            )
        )
        view.findViewById<LinearLayoutCompat>(R.id.layout_share)?.setOnClickListener(
            AlbumActionClickListener(1, this@BookMoreMenuDialog)
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its book and
        // listener, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the dialog window is the view's parent.
        val view = inflater.inflate(R.layout.fragment_book_more_menu, container, false)

        return view
    }
}
