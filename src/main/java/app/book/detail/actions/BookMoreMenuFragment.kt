/*
 * Shows a bottom-sheet menu of actions for one book, with rows for download, update, favourite and
 * share. The constructor supplies the book, the callbacks and the root view. onViewCreated creates
 * fragment-scoped view models, draws the rows from the book's flags, starts observing the update
 * check and gives each row a click listener that holds this fragment. Those listeners and the
 * observer work back through the public flags, refreshButtons, setButtonsEnabled and the companion
 * helpers, which need onViewCreated to have set the two view models first.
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
import app.book.callback.ActionCallback
import app.book.callback.BookDataSelectCallback
import app.book.utils.BookUtils
import app.book.viewmodel.AllBooksViewModel
import app.book.viewmodel.BookDetailViewModel
import app.common.res.CommonStringIds
import app.drawable.DrawableIds
import app.drawable.LayoutRes
import app.drawable.StringResources
import app.drawable.StyleRes
import app.drawable.ViewIds
import org.pelletro.satsangapp.utility.common.model.book.BookData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookMoreMenuFragment(
    // The empty book is only what a sheet the system restores is made with; onCreate closes it.
    val bookData: BookData = BookData(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null),
    val bookStateSource: BookDataSelectCallback? = null,
    val bookActionHandler: ActionCallback? = null,
    val rootView: View? = null
) : BottomSheetDialogFragment() {

    /**
     * Public flags that start false; this class never reads or changes them, so their values come
     * only from code that holds the fragment.
     */
    var downloadInProgress = false
    var favoriteInProgress = false
    var updateInProgress = false
    /**
     * Set in onViewCreated; reading either one earlier, including through the companion getters,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bookDetailViewModel: BookDetailViewModel
    lateinit var allBooksViewModel: AllBooksViewModel

    // Opens the bottom sheet fully expanded as soon as the dialog is shown.
    object BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) {
            // The cast holds for the dialog BottomSheetDialogFragment builds; the sheet container
            // is found by the Material bottom-sheet id and must be a FrameLayout, or the cast
            // throws.
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = dialog.findViewById<View>(ViewIds.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // Without this, the behaviour starts in its default state and may show only part of
            // the menu until the user drags it up.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Inflates the menu layout into the dialog and registers the expand-on-show listener;
     * onCreateView inflates the same layout again, and the lookups through view or requireView
     * search the copy that onCreateView returns.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, LayoutRes.fragment_book_more_menu, null)
        dialog.setContentView(contentView)
        dialog.setOnShowListener(BottomSheetShowListener)
        getDialog()?.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the bottom-sheet theme
        // applies to it.
        setStyle(
            STYLE_NORMAL, StyleRes.AppBottomSheetDialogTheme
        )
        // A sheet the system restores (rotation, process restore) is made without its book and
        // callbacks, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.fragment_book_more_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so each sheet gets its own view-model instances.
        bookDetailViewModel = ViewModelProvider(this)[BookDetailViewModel::class.java]
        allBooksViewModel = ViewModelProvider(this)[AllBooksViewModel::class.java]
        // Drawn before any listener is attached, so the rows match bookData from the start.
        refreshButtons()

        // The activity, not this fragment, is passed as the lifecycle owner for the observer.
        BookUtils.checkBookUpdated(
            requireActivity(),
            bookData.id,
            bookDetailViewModel
        ).observe(requireActivity(), DownloadObserver<Any>(this))

        // Each row lookup is null-safe, so a layout without that row gets no listener.
        requireView().findViewById<LinearLayoutCompat?>(ViewIds.layout_download)?.setOnClickListener(
            DownloadClickListener(this)
        )
        requireView().findViewById<LinearLayoutCompat?>(ViewIds.layout_update)?.setOnClickListener(
            UpdateClickListener(this)
        )
        requireView().findViewById<LinearLayoutCompat?>(ViewIds.layout_add_to_my_favorite)
            ?.setOnClickListener(
                FavoriteClickListener(this)
            )
        requireView().findViewById<LinearLayoutCompat?>(ViewIds.layout_share)?.setOnClickListener(
            ShareClickListener(this)
        )
    }

    /** Shows the favourite and download rows as the book's flags now stand. */
    fun refreshButtons() {
        val view = view ?: return
        // A null flag counts as false: isFavorite = null shows the add icon and label, the same as
        // false; isDownloaded works the same way below.
        if (bookData.isFavorite == true) {
            view.findViewById<AppCompatImageView?>(ViewIds.bs_img_add_to_my_favorite)
                ?.setImageDrawable(resources.getDrawable(DrawableIds.ic_favorite_added))
            view.findViewById<MaterialTextView?>(ViewIds.bs_txt_add_to_my_favorite)
                ?.setText(getString(CommonStringIds.menu_remove_from_my_favorite))
        } else {
            view.findViewById<AppCompatImageView?>(ViewIds.bs_img_add_to_my_favorite)
                ?.setImageDrawable(resources.getDrawable(DrawableIds.ic_favorite))
            view.findViewById<MaterialTextView?>(ViewIds.bs_txt_add_to_my_favorite)
                ?.setText(getString(CommonStringIds.menu_add_to_my_favorite))
        }
        if (bookData.isDownloaded == true) {
            view.findViewById<MaterialTextView?>(ViewIds.bs_txt_download)
                ?.setText(getString(StringResources.menu_remove_download))
            view.findViewById<AppCompatImageView?>(ViewIds.bs_img_download)
                ?.setImageDrawable(resources.getDrawable(DrawableIds.ic_remove_download))
        } else {
            view.findViewById<MaterialTextView?>(ViewIds.bs_txt_download)
                ?.setText(getString(StringResources.download))
            view.findViewById<AppCompatImageView?>(ViewIds.bs_img_download)
                ?.setImageDrawable(resources.getDrawable(DrawableIds.ic_download))
        }

    }

    /**
     * Switches all four action rows together; when the view is null the call does nothing.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        listOf(ViewIds.layout_download, ViewIds.layout_update, ViewIds.layout_add_to_my_favorite, ViewIds.layout_share)
            .forEach { view?.findViewById<View>(it)?.isEnabled = enabled }
    }

    /**
     * Nothing is cached: each call searches the current view and returns null when there is no
     * view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        @JvmStatic
        fun getBookDetailViewModel(fragment: BookMoreMenuFragment): BookDetailViewModel = fragment.bookDetailViewModel

        @JvmStatic
        fun getAllBooksViewModel(fragment: BookMoreMenuFragment): AllBooksViewModel = fragment.allBooksViewModel

        // Starts the background work, then resets the download entry right away.
        @JvmStatic
        fun updateDownloadState(
            fragment: BookMoreMenuFragment,
            connection: Boolean
        ) {
            // Runs in GlobalScope on the IO dispatcher, so the work is not cancelled with the
            // fragment and keeps it reachable until it ends.
            GlobalScope.launch(Dispatchers.IO) {
                DeleteBookDataCoroutine(fragment, connection).invoke()
            }
            // Only the label and icon change; bookData.isDownloaded is left as it is, so a later
            // refreshButtons call draws the row from that flag again.
            fragment.view?.findViewById<MaterialTextView?>(ViewIds.bs_txt_download)
                ?.text = fragment.getString(StringResources.download)
            fragment.view?.findViewById<AppCompatImageView?>(ViewIds.bs_img_download)
                ?.setImageDrawable(fragment.resources.getDrawable(DrawableIds.ic_download))
        }

        @JvmStatic
        fun refreshBookData(fragment: BookMoreMenuFragment) {
            // Returns at once; the coroutine runs on IO outside the fragment's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                OpenBookReaderCoroutine(fragment).invoke()
            }
        }
    }
}
