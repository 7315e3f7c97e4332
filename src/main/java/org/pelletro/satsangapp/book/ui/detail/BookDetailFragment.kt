/*
 * Shows one book's details in a bottom-sheet dialog, taking the book, an optional root view, post
 * type, category id, action callback and nav controller through its constructor. onCreate sets the
 * sheet style and raises the shared BookUtils.updateInProgress flag, which onDestroy clears again.
 * setupDialog sizes the sheet, then onActivityCreated gets both view models, starts background UI
 * setup, wires the related-items list and buttons, and requests correction types. Related items go
 * into relatedBooksAdapter, whose two callbacks turn a tapped item into a broadcast navigation
 * chosen by post type and entity type. Helpers such as InitUiCoroutine, RelatedBooksCallback and
 * the click listeners receive this fragment and work on its public fields.
 */
package org.pelletro.satsangapp.book.ui.detail

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b2.m0

import app.client.core.book.R
import app.book.correction.fetchBookCorrectionData
import app.book.correction.BookDetailObserver
import app.book.correction.DownloadClickListener
import app.book.correction.FavoriteClickListener
import app.book.correction.InitUiCoroutine
import app.book.correction.openBookReaderJob
import app.book.utils.BookUtils
import app.audio.util.AppPreferences
import app.audio.util.TrackMappers
import app.book.correction.RelatedBooksCallback
import app.audio.download.LinearSpacingItemDecoration
import app.audio.album.list.TrackAlbumAdapter
import app.api.service.ApiResponseListener
import app.api.service.ApiService
import app.api.service.AudioRepository
import app.api.service.RetryingCallback
import app.book.callback.ActionCallback
import app.book.callback.TrackAlbumDownloadCallback
import app.book.callback.TrackAlbumObjectCallback
import app.book.api.BookCorrectionTypeCallback
import app.book.viewmodel.AllBooksViewModel
import app.book.viewmodel.BookDetailViewModel
import app.audio.util.AppUtils
import app.audio.util.EncryptionUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse
import org.pelletro.satsangapp.utility.common.model.book.BookData

import unnamed.BookDetailClickListener

/**
 * Arguments arrive only through the constructor, not the fragment's argument bundle, so nothing
 * here carries them into a restored instance; the view argument only seeds rootView.
 */
class BookDetailFragment(
    var bookData: BookData? = null,
    view: View? = null,
    val postType: String? = null,
    val categoryId: Long? = -1,
    val actionListener: ActionCallback?=null,
    val navController: NavController? = null
) : BottomSheetDialogFragment() {
    /**
     * These four public flags are read and written through the fragment by the helpers it is
     * passed to; this class itself never changes them after they start out false.
     */
    var isDetailsLoaded = false
    var isShareEnabled = false
    var isFavoriteEnabled = false
    var isDownloadEnabled = false
    lateinit var bookDetailViewModel: BookDetailViewModel
    lateinit var allBooksViewModel: AllBooksViewModel
    var rootView: View? = view
    /**
     * Computed once, when the fragment is constructed, so replacing bookData later does not change
     * it; it is null when bookData or its id is null.
     */
    val bookId: Long? = bookData?.id
    /**
     * -1 means no book has been picked; onActivityCreated sets it only for a non-null bookId other
     * than -1, and related items are fetched only when it is not -1.
     */
    var selectedBookId: Long = -1L
    /**
     * Built when the fragment is constructed; the first callback handles menu and item taps, the
     * second handles the accepted and rejected actions.
     */
    val relatedBooksAdapter = TrackAlbumAdapter(
        object :
            TrackAlbumObjectCallback {
            // A null object returns early and shows nothing; requireView throws if this fires
            // after the fragment's view is gone.
            override fun onObjectChanged(objects: Any?) {

                activity?.supportFragmentManager?.let {
                    AppUtils.instance.showMoreMenuBottomSheet(
                        it,
                        objects ?: return,
                        requireView(),
                        ""
                    )
                }

            }

            // Dispatches on the item's post type; an unknown post type does nothing and leaves the
            // sheet open.
            override fun onTrackAlbumObjectSelected(track: TrackAlbumData?) {
                val album = track ?: return
                val postType = album.postType ?: return
                when (postType) {
                    "audio-album" -> {
                        // Only the first entity type decides the route, lowercased so that
                        // "Kirtan" and "kirtan" both match.
                        if (album.entityType.isNullOrEmpty()) return
                        val category =
                            album.entityType?.firstOrNull() ?: return
                        when (category.lowercase()) {

                            "dhun" -> {
                                AppUtils.instance.broadcastAlbumNavigation(
                                    dhunAllAlbumsId = album.id,
                                    data = Gson().toJson(album)
                                )
                            }
                            "kirtan" -> {
                                AppUtils.instance.broadcastAlbumNavigation(
                                    kirtanAlbumId = album.id,
                                    data = Gson().toJson(album)
                                )
                            }
                            "katha" -> {
                                AppUtils.instance.broadcastAlbumNavigation(
                                    kathaAlbumId = album.id,
                                    data = Gson().toJson(album)
                                )
                            }
                            "other" -> {
                                AppUtils.instance.broadcastAlbumNavigation(
                                    otherAlbumId = album.id,
                                    data = Gson().toJson(album)
                                )
                            }
                            else -> return
                        }
                        // Reached only after one of the four known categories has broadcast; any
                        // other category returns first, so the sheet stays open.
                        dismiss()
                    }
                    "video-album" -> {
                        if (album.entityType.isNullOrEmpty()) return
                        val category =
                            album.entityType?.firstOrNull() ?: return
                        // Only katha and kirtan have a playlist route here; dhun, other and
                        // unknown categories return without dismissing.
                        when (category.lowercase()) {
                            "katha" -> {
                                AppUtils.instance.broadcastPlaylistNavigation(
                                    kathaAlbumId = album.id,
                                    data = Gson().toJson(album)
                                )
                            }
                            "kirtan" -> {
                                AppUtils.instance.broadcastPlaylistNavigation(
                                    kirtanDarshanAlbumId = album.id,
                                    data = Gson().toJson(album)
                                )
                            }
                            "dhun" -> return
                            "other" -> return
                            else -> return
                        }
                        dismiss()
                    }
                    "audio" -> {
                        if (album.entityType.isNullOrEmpty()) return
                        val entityType =
                            album.entityType?.firstOrNull() ?: return
                        context?.let {
                            // Stored as a one-element JSON array, so the position 0 broadcast
                            // below points at this item; with no context nothing is stored, but
                            // the broadcast still goes out.
                            val playlist = Gson().toJson(arrayOf(album))
                            AppPreferences.getEditor(it).putString("audio_plater_playlist", playlist).commit()
                        }
                        AppUtils.instance.broadcastPositionNavigation(
                            position = 0,
                            entityType = entityType
                        )
                        dismiss()
                    }
                    "video" -> {
                        if (album.entityType.isNullOrEmpty()) return
                        val entityType =
                            album.entityType?.firstOrNull() ?: return
                        // Passes the item itself, not its JSON, together with its first entity
                        // type.
                        AppUtils.instance.sendEntityNavigation(entityType, album)
                        dismiss()
                    }
                    "audio-playlist" -> {
                        // The playlist is fetched asynchronously, so the sheet stays open until
                        // the reply; it navigates and dismisses only when the response carries a
                        // non-empty entity type, and it sends the fetched data rather than the
                        // tapped item.
                        AudioRepository.INSTANCE.fetchPlaylist(album.id, object :
                            ApiResponseListener<TrackOrAlbumResponse> {
                            override fun onSuccess(
                                t: TrackOrAlbumResponse?,
                                msg: String?
                            ) {
                                t?.let { response ->
                                    if (!response.data?.entityType.isNullOrEmpty()) {
                                        AppUtils.instance.broadcastAlbumNavigation(
                                            playlistsId = album.id,
                                            data = Gson().toJson(response.data)
                                        )
                                        dismiss()
                                    }
                                }
                            }

                            // A failed request only toasts; with no attached context there is not
                            // even a toast, and the sheet stays open.
                            override fun onFailure(error: Throwable?) {
                                context?.let {
                                    Toast.makeText(it, "Please check internet connectivity!", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }

                            // A server error reply gets a different message from a failed request,
                            // and the sheet stays open in both cases.
                            override fun onError(errorCode: Int, errorBody: m0?) {
                                context?.let {
                                    Toast.makeText(it, "Something went wrong!", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        })
                    }
                    "video-playlist" -> {
                        AudioRepository.INSTANCE.fetchPlaylist(album.id, object :
                            ApiResponseListener<TrackOrAlbumResponse> {
                            override fun onSuccess(
                                t: TrackOrAlbumResponse?,
                                msg: String?
                            ) {
                                t?.let { response ->
                                    if (!response.data?.entityType.isNullOrEmpty()) {
                                        // Unlike the audio-playlist branch, the route here comes
                                        // from the fetched entity type, but the tapped item is
                                        // what gets serialized.
                                        when (response.data?.entityType?.firstOrNull()?.lowercase()) {

                                            "dhun" -> {
                                                AppUtils.instance.broadcastPlaylistNavigation(
                                                    dhunPlaylistsId = album.id,
                                                    data = Gson().toJson(album)
                                                )
                                            }
                                            "kirtan" -> {
                                                AppUtils.instance.broadcastPlaylistNavigation(
                                                    kirtanPlaylistsId = album.id,
                                                    data = Gson().toJson(album)
                                                )
                                            }
                                            "katha" -> {
                                                AppUtils.instance.broadcastPlaylistNavigation(
                                                    kathaPlaylists = album.id,
                                                    data = Gson().toJson(album)
                                                )
                                            }
                                            "other" -> {
                                                AppUtils.instance.broadcastPlaylistNavigation(
                                                    otherPlaylistsId = album.id,
                                                    data = Gson().toJson(album)
                                                )
                                            }
                                            else -> return

                                        }
                                        dismiss()
                                    }
                                }
                            }

                            override fun onFailure(error: Throwable?) {
                                context?.let {
                                    Toast.makeText(it, "Please check internet connectivity!", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }

                            override fun onError(errorCode: Int, errorBody: m0?) {
                                context?.let {
                                    Toast.makeText(it, "Something went wrong!", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        })
                    }
                }
            }
        },
        object :
            TrackAlbumDownloadCallback {
            // The item is converted to BookData for each check; "granth" opens its content with
            // the "book" label and -1L, "product" opens the book page, any other type opens
            // nothing, yet dismiss still runs, even for a null track.
            override fun onTrackAlbumAccepted(track: TrackAlbumData?, position: ActionCallback?) {
                track?.let {
                    if (TrackMappers.toBookData(track).postType == "granth")
                        AppUtils.instance.broadcastBookContentNavigation(
                            TrackMappers.toBookData(track),
                            "book",
                            -1L
                        )
                    else if (TrackMappers.toBookData(track).postType == "product") {
                        AppUtils.instance.broadcastBookNavigation(TrackMappers.toBookData(track))
                    }
                }
                dismiss()
            }

            // Opens the blog detail by the item's id; the sheet is dismissed even when the track
            // is null.
            override fun onTrackAlbumRejected(track: TrackAlbumData?) {
                track?.let {
                    val trackId = track.id
                    AppUtils.instance.broadcastBlogDetailNavigation(trackId)
                }
                dismiss()
            }
        }
    )

    // Acts only while a detail sheet is open and the stored book id is this sheet's book.
    fun refreshIfCurrentBook() {
        // The reader job runs on the main thread in GlobalScope, so it is not cancelled when this
        // fragment is destroyed.
        if (BookUtils.updateInProgress) {
            if (BookUtils.lastDownloadId == bookId) {
                GlobalScope.launch(Dispatchers.Main) { openBookReaderJob(this@BookDetailFragment) }
            }
        }
    }


    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Both view models are scoped to this fragment; getAllBooksViewModel throws if it is
        // called before this line has run.
        bookDetailViewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
        allBooksViewModel = ViewModelProvider(this).get(AllBooksViewModel::class.java)

        // Only a bookId of exactly -1 skips this block. With a null id the UI setup still runs,
        // but selectedBookId stays -1, so no related items are fetched. With id 42 both
        // selectedBookId and lastDownloadId become 42, the value refreshIfCurrentBook compares
        // against.
        if (bookId == null || bookId != -1L) {
            if (bookId != null) {
                selectedBookId = bookId as Long
                BookUtils.lastDownloadId = bookId
            }
            // The UI setup coroutine starts on the IO dispatcher, before the list and buttons
            // below are wired.
            GlobalScope.launch(Dispatchers.IO) { InitUiCoroutine(this@BookDetailFragment).run(this) }

            // Shows related items in a horizontal list spaced by the _12sdp dimension, fed by
            // relatedBooksAdapter.
            view?.findViewById<RecyclerView>(R.id.audio_katha_category_detail_recycler_view_related)
                ?.let {
                    it.addItemDecoration(
                        LinearSpacingItemDecoration(
                            0,
                            requireContext().resources.getDimension(R.dimen._12sdp).toInt(), true
                        )
                    )
                    it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = relatedBooksAdapter
                }
        }
        // The request asks for "post", "granth" and "other" related to the selected book; the
        // reply goes to RelatedBooksCallback, which receives this fragment.
        if (selectedBookId != -1L) {
            AudioRepository.INSTANCE.fetchRelatedItems(
                selectedBookId,
                "post",
                "granth",
                "other",
                RelatedBooksCallback(this)
            )
        }

        // The done and share buttons share one listener class, told apart by the 0 and 1 passed
        // with this fragment.
        view?.findViewById<MaterialButton>(R.id.book_details_material_button_done)?.let { btn ->
            btn.setOnClickListener(BookDetailClickListener(0, this))
        }
        view?.findViewById<AppCompatImageView>(R.id.book_details_img_share)?.let { btn ->
            btn.setOnClickListener(BookDetailClickListener(1, this))
        }
        view?.findViewById<AppCompatImageView>(R.id.book_details_img_favorite)?.let { btn ->
            btn.setOnClickListener(FavoriteClickListener(this))
        }
        view?.findViewById<MaterialButton>(R.id.book_details_material_button_read_download)
            ?.setOnClickListener(DownloadClickListener(this))

        // This LiveData is handed to the correction-type callback and observed below with
        // BookDetailObserver.
        val liveData = v1.q.r<Any>()
        val bookCorrectionTypeListener = BookCorrectionTypeCallback(liveData)
        // The shared service is created on first use; the null check sits outside the lock and
        // only the assignment is inside it.
        if (AudioRepository.audioApiService == null) {
            synchronized(ApiService::class) {
                AudioRepository.audioApiService = ApiService.factory.create()
            }
        }
        // Request key: SHA-1 of today's date, a salt and the endpoint path.
        AudioRepository.audioApiService?.getBookCorrectionTypes(
            EncryptionUtil.SHA1(
                "${
                    AppUtils.instance.getTodayDate()
                }_API_SALT_/sb/v1/ebooks/correctiontype"
            )
        )
            ?.N(RetryingCallback<org.pelletro.satsangapp.utility.common.model.book.BookCorrectionTypeResponse>(bookCorrectionTypeListener))
        // Observed with the activity as owner, so the observation follows the activity's lifecycle
        // rather than this sheet's.
        liveData.observe(requireActivity(), BookDetailObserver(this))
        // Correction data is loaded on the IO dispatcher alongside the correction-type request
        // above, and the two are not ordered.
        GlobalScope.launch(Dispatchers.IO) { fetchBookCorrectionData(this@BookDetailFragment) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
        // Raised here and cleared in onDestroy, so refreshIfCurrentBook acts only between these
        // two calls.
        BookUtils.updateInProgress = true
        // A sheet the system restores (rotation, process restore) is made without its book, so it
        // is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        BookUtils.updateInProgress = false
    }



    /**
     * Height is the screen height in pixels minus 230, so a 2340-pixel screen gives a 2110-pixel
     * sheet, which then opens fully expanded. The context must be an Activity or null for the
     * metrics lookup.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(View.inflate(context, R.layout.book_details_fragment, null))
        val parent =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val params = parent.layoutParams
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val metrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        var pixel = metrics.heightPixels
        var drawHeight = pixel - 230
        // When the sheet has no layout params, its height is left as it was.
        if (params != null) {
            params.height = drawHeight
        }
        parent.layoutParams = params
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.book_details_fragment, container, false)
    }



    /**
     * Gives Java callers a static way to reach the fragment's AllBooksViewModel, which only exists
     * once onActivityCreated has run.
     */
    companion object {
        @JvmStatic
        fun getAllBooksViewModel(fragment: BookDetailFragment): AllBooksViewModel = fragment.allBooksViewModel
    }

    /**
     * Each time the sheet resumes, the read/download button is shown again and the buffering
     * spinner is hidden, whatever state they were left in.
     */
    override fun onResume() {
        super.onResume()
        view?.findViewById<MaterialButton>(R.id.book_details_material_button_read_download)?.isVisible =
            true
        view?.findViewById<ProgressBar>(R.id.book_details_progress_bar_buffering)?.isVisible = false
    }



}
