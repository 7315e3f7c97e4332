/*
 * Shows one magazine in a bottom sheet with its title, HTML description, thumbnail and favorite
 * state. It also shows a button that reads Read or Download, depending on whether a stored local
 * path for the file still exists. The magazine comes in through the constructor, so a sheet the
 * system recreates has none and is dismissed in onCreate. After the view exists, onActivityCreated
 * fills the views, wires the click listeners and registers a receiver for download-complete
 * broadcasts, which onDestroyView unregisters. When a broadcast matches this magazine, the
 * receiver marks it downloaded through the view model and opens the viewer on the local file.
 */
package org.pelletro.satsangapp.book.ui.magazineDetail

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.audio.util.AppPreferences
import app.drawable.Dimens
import app.drawable.DrawableIds
import app.drawable.LayoutRes
import app.drawable.StringResources
import app.drawable.StyleRes
import app.drawable.ViewIds
import app.book.detail.actions2.FavoriteClickListener
import app.book.detail.actions2.ReadClickListener
import app.book.allmagazine.BookViewModel
import app.book.utils.BookUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.book.ui.activity.MagazineViewerActivity
import org.pelletro.satsangapp.utility.common.model.book.BookData
import unnamed.MagazineDetailClickListener
import java.io.File

/**
 * bookData is null when no argument is given, and every read goes through safe calls, so the views
 * then keep their layout defaults or get null text.
 */
class MagazineDetailFragment(var bookData: BookData? = null) : BottomSheetDialogFragment() {
    /**
     * Listens for the system DownloadManager completion broadcast from onActivityCreated until
     * onDestroyView.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                // A broadcast without the id extra yields -1, which is looked up like any other
                // id.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // AppPreferences is queried with the download id as a string. The broadcast is
                // acted on when the stored value equals this magazine's file URL, so completions
                // of other downloads are passed over.
                val savedDownloadId = context?.let {
                    AppPreferences.getMagazineDownloadId(
                        it,
                        downloadId.toString()
                    )
                }
                if (bookData?.file == savedDownloadId) {

                    // The local path joins the app's external files directory with the name
                    // BookUtils derives from the URL. That same path is handed to the viewer
                    // below.
                    val fileName = BookUtils.fileNameFromUrl(bookData?.file)

                    val file = File(
                        (context?.getExternalFilesDir(null)).toString() + File.separator + fileName
                    )

                    Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show()
                    // The book update through the view model runs on the IO dispatcher, and the
                    // view changes and activity start switch back to the main thread.
                    GlobalScope.launch(Dispatchers.IO) {
                        bookData?.let {
                            it.isDownloaded = true
                            allMagazinesViewModel.updateBook(it)
                        }


                        withContext(Dispatchers.Main) {
                            // Hides the buffering spinner and turns the button into Read now that
                            // the file is local.
                            val bookDetailsProgressBar =
                                requireView().findViewById<ProgressBar>(ViewIds.book_details_progress_bar_buffering)
                            bookDetailsProgressBar?.visibility = View.GONE

                            val bookDetailsMaterialButtonReadDownload =
                                requireView().findViewById<MaterialButton>(ViewIds.book_details_material_button_read_download)
                            bookDetailsMaterialButtonReadDownload.visibility = View.VISIBLE
                            bookDetailsMaterialButtonReadDownload.text = getString(StringResources.read)

                            // MagazineViewerActivity receives the absolute local path under the
                            // extra key "path".
                            val intent1 = Intent(activity, MagazineViewerActivity::class.java)
                            intent1.putExtra("path", file.absolutePath)
                            startActivity(intent1)

                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(LayoutRes.book_details_fragment, container, false)
    }

    lateinit var allMagazinesViewModel: BookViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        allMagazinesViewModel = ViewModelProvider(this).get(BookViewModel::class.java)
        // Despite its name, this holds a stored path string. The button reads Read only when a
        // path is stored for this file URL and a file still exists there, and Download otherwise.
        val isDownloaded = AppPreferences.getMagazineData(requireContext(), bookData?.file ?: "")
        val bookDetailsMaterialButtonReadDownload =
            requireView().findViewById<MaterialButton>(ViewIds.book_details_material_button_read_download)
        if (!isDownloaded.isNullOrEmpty() && File(isDownloaded).exists()) {
            bookDetailsMaterialButtonReadDownload?.text = getString(StringResources.read)
        } else {
            bookDetailsMaterialButtonReadDownload?.text = getString(StringResources.download)
        }

        // Whatever the download state, the sheet opens with the spinner hidden and the
        // read/download button visible.
        val bookDetailProgressBarBuffering =
            requireView().findViewById<ProgressBar>(ViewIds.book_details_progress_bar_buffering)
        bookDetailProgressBarBuffering?.visibility = View.GONE
        val bookDetailButtonReadDownload1 =
            requireView().findViewById<MaterialButton>(ViewIds.book_details_material_button_read_download)
        bookDetailButtonReadDownload1.visibility = View.VISIBLE
        val bookDetailsImgFavorite = requireView().findViewById<AppCompatImageView>(ViewIds.book_details_img_favorite)
        // isFavorite may be null, and only true shows the filled icon.
        if (bookData?.isFavorite == true) {
            bookDetailsImgFavorite?.setImageResource(DrawableIds.ic_favorite_added)
        } else {
            bookDetailsImgFavorite?.setImageResource(DrawableIds.ic_favorite)
        }


        val bookDetailsImageViewTitle =
            requireView().findViewById<MaterialTextView>(ViewIds.book_details_image_view_title)
        bookDetailsImageViewTitle?.text = bookData?.title
        val bookDetailsTextViewBookDescription =
            requireView().findViewById<MaterialTextView>(ViewIds.book_details_text_view_book_description)
        // Adds the _7sdp dimension as extra spacing between description lines and keeps the
        // line-height multiplier at 1.
        bookDetailsTextViewBookDescription.setLineSpacing(requireContext().resources.getDimension(Dimens._7sdp), 1f)
        // A null description keeps the layout's text. Html.fromHtml renders the markup, using the
        // legacy mode flag on Android N and later and the flagless form on older versions.
        if (bookData?.description != null) {
            requireView().findViewById<MaterialTextView>(ViewIds.book_details_text_view_book_description)?.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(bookData?.description ?: "", Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(bookData?.description ?: "")
        }

        // With at least one thumbnail, the first one's medium URL is loaded and cached on disk,
        // and the login background shows while loading or on error. Without thumbnails, that
        // background is loaded directly.
        val glide = if (bookData?.thumbnails.isNullOrEmpty().not()) {
            Glide
                .with(requireContext())
                .load(bookData?.thumbnails?.firstOrNull()?.medium)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(DrawableIds.login_background)
                .placeholder(DrawableIds.login_background)
        } else {
            Glide
                .with(requireContext())
                .load(DrawableIds.login_background)
                .centerCrop()
        }

        glide
            .into(requireView().findViewById<AppCompatImageView>(ViewIds.book_details_image))

        // Registered here and removed in onDestroyView, so broadcasts are handled only while this
        // view exists.
        context?.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))


        val bookDetailsMaterialButtonDone = requireView().findViewById<MaterialButton>(ViewIds.book_details_material_button_done)
        // MagazineDetailClickListener receives index 0 for the done button and index 1 for the
        // share icon, together with this fragment.
        bookDetailsMaterialButtonDone.setOnClickListener(MagazineDetailClickListener(0, this))
        val bookDetailsImgShare = requireView().findViewById<AppCompatImageView>(ViewIds.book_details_img_share)
        bookDetailsImgShare.setOnClickListener(MagazineDetailClickListener(1, this))
        val bookDetailsImgFavorite1 = requireView().findViewById<AppCompatImageView>(ViewIds.book_details_img_favorite)
        bookDetailsImgFavorite1.setOnClickListener(FavoriteClickListener(this))

        val bookDetailsMaterialButton =
            requireView().findViewById<MaterialButton>(ViewIds.book_details_material_button_read_download)
        // The favorite and read/download listeners both receive this fragment to act on.
        bookDetailsMaterialButton.setOnClickListener(ReadClickListener(this))
    }

    /**
     * Gives the dialog its own inflated copy of the layout and opens the sheet fully expanded. The
     * sheet's height is the screen height minus 230 raw pixels, so a 2400 px display gives a 2170
     * px sheet.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView: View = View.inflate(context, LayoutRes.book_details_fragment, null)
        dialog.setContentView(contentView)
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        var height = displayMetrics.heightPixels

        val maxHeight = height - 230

        // The height is changed only when the sheet already has layout params.
        if (layoutParams != null) {
            layoutParams.height = maxHeight
        }
        bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Touching outside the sheet closes it.
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            context?.unregisterReceiver(onDownloadComplete)
        } catch (e: Exception) {
            // Receiver may not be registered
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-sheet theme is set here in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, StyleRes.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its magazine, so
        // it is closed.
        if (savedInstanceState != null) dismiss()
    }
}
