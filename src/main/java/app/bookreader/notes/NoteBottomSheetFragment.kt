/*
 * Shows a bottom sheet where the user writes or edits a note on a text selection in the reader.
 * The constructor's selectedTextHtml is a JSON string whose fields depend on existingNote: a new
 * selection carries content, rangy, oldRangy and pageId, while an existing note carries content,
 * note and rangy. onActivityCreated runs once the view from onCreateView exists. It colours that
 * view for night or day mode, fills it from the JSON, sets rangyHighlightElementId and wires the
 * done button. Pressing done with text sets saved and passes the note to
 * addEditHighlightNoteCoroutine on an IO coroutine, and onCancel checks saved and existingNote
 * before removing the highlight through highlightHandler.
 */
package app.bookreader.notes

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.audio.util.AppPreferences
import app.audio.util.AppUtils
import app.book.util.HighlightHelper
import app.book.viewmodel.BookDetailViewModel
import app.reader.ColorRes
import app.reader.LayoutIds
import app.reader.StyleIds
import app.reader.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NoteBottomSheetFragment(id: Long = 0,val selectedTextHtml: String = "",val highlightHandler: FolioPageFragment? = null,val existingNote: Boolean = false): BottomSheetDialogFragment() {
    lateinit var viewModel: BookDetailViewModel
    /**
     * Becomes true only when done is pressed with non-empty text, and is never reset, so onCancel
     * leaves the highlight in place after that.
     */
    var saved: Boolean = false
    /**
     * Lateinit and assigned in both branches of onActivityCreated, so onCancel can read it only
     * after that method has run.
     */
    lateinit var rangyHighlightElementId: String
    private var nightMode: Boolean = false

    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)
        nightMode = context?.let { AppPreferences.isBookNightMode(it) } ?: false
        // Night mode paints the card, content, header and selection area with ColorRes.night and
        // the note text white; day mode paints them white with black note text.
        if(nightMode) {
            context?.let{
                val color = ContextCompat.getColor(it, ColorRes.night)
                requireView().findViewById<MaterialCardView>(ViewIds.note_bottom_sheet_card).setCardBackgroundColor(color)
                requireView().findViewById<LinearLayoutCompat>(ViewIds.note_bottom_sheet_ll_content).setBackgroundColor(color)
                requireView().findViewById<ConstraintLayout>(ViewIds.note_bottom_sheet_cl_header).setBackgroundColor(color)
                requireView().findViewById<LinearLayout>(ViewIds.note_bottom_sheet_ll_selected_text).setBackgroundColor(color)
            }
            context?.let{
                val color = ContextCompat.getColor(it, ColorRes.white)
                requireView().findViewById<AppCompatEditText>(ViewIds.note_bottom_sheet_edit_text_note).setTextColor(color)
            }
        } else {
            context?.let{
                val color = ContextCompat.getColor(it, ColorRes.white)
                requireView().findViewById<MaterialCardView>(ViewIds.note_bottom_sheet_card).setCardBackgroundColor(color)
                requireView().findViewById<LinearLayoutCompat>(ViewIds.note_bottom_sheet_ll_content).setBackgroundColor(color)
                requireView().findViewById<ConstraintLayout>(ViewIds.note_bottom_sheet_cl_header).setBackgroundColor(color)
                requireView().findViewById<LinearLayout>(ViewIds.note_bottom_sheet_ll_selected_text).setBackgroundColor(color)
            }
            context?.let{
                val color = ContextCompat.getColor(it, ColorRes.black)
                requireView().findViewById<AppCompatEditText>(ViewIds.note_bottom_sheet_edit_text_note).setTextColor(color)
            }
        }
        if(!existingNote){
            // JSONObject throws if selectedTextHtml is not valid JSON, and each getString below
            // throws if its key is missing, so all four keys must be present for a new selection.
            val jObject = JSONObject(selectedTextHtml)
            var content = ""
            var rangy = ""
            var oldRangy = ""
            var pageId = ""
            content = jObject.getString("content")
            rangy = jObject.getString("rangy")
            oldRangy = jObject.getString("oldRangy")
            pageId = jObject.getString("pageId")
            // The id is built from both range strings with the "highlight" class, the same class
            // onCancel passes to deleteThisHighlight.
            rangyHighlightElementId = HighlightHelper.getHighlightId(rangy, oldRangy, "highlight")
            // With empty content the selected-text view keeps whatever the layout gives it.
            if(content != ""){
                GlobalScope.launch(Dispatchers.IO) {
                    // Views may only be touched on the main thread
                    withContext(Dispatchers.Main) {
                        // The first pass turns entities into markup text and the second renders
                        // it. For example, "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>", which then
                        // shows as bold x.
                        requireView().findViewById<MaterialTextView>(ViewIds.note_bottom_sheet_text_selected).text = Html.fromHtml(
                            Html.fromHtml(content).toString()
                        )
                    }
                }
            }
        } else {
            val jObject = JSONObject(selectedTextHtml)
            // For an existing note the content is shown as plain text, without the HTML pass used
            // for new selections.
            requireView().findViewById<MaterialTextView>(ViewIds.note_bottom_sheet_text_selected).text = jObject.getString("content")
            requireView().findViewById<AppCompatEditText>(ViewIds.note_bottom_sheet_edit_text_note).setText(jObject.getString("note"))
            requireView().findViewById<AppCompatEditText>(ViewIds.note_bottom_sheet_edit_text_note).requestFocus()
            // Here the stored rangy value is used directly as the highlight id, with no call to
            // HighlightHelper.
            rangyHighlightElementId = jObject.getString("rangy")
        }
        AppUtils.showKeyboardDelayed(AppUtils.getContext())
        requireView().findViewById<Button>(ViewIds.note_material_button_done).setOnClickListener(View.OnClickListener {
            val note = requireView().findViewById<AppCompatEditText>(ViewIds.note_bottom_sheet_edit_text_note).text
            // A null or empty note saves nothing and leaves saved false, but the sheet still
            // clears and closes below.
            if(!note.isNullOrEmpty()){
                // The text is copied to a String before the field is cleared on the next lines, so
                // the coroutine gets what was typed and not an empty field.
                val noteText = note.toString()
                GlobalScope.launch(Dispatchers.IO) { addEditHighlightNoteCoroutine(this@NoteBottomSheetFragment, noteText) }
                saved = true
            }
            requireView().findViewById<AppCompatEditText>(ViewIds.note_bottom_sheet_edit_text_note).setText("")
            // dismissNow closes the sheet at once; onCancel belongs to cancelling by back press or
            // by a touch outside, which is enabled further down.
            dismissNow()
        })
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only if some view in the activity holds focus, because its window
        // token is needed.
        activity?.currentFocus?.windowToken?.let { AppUtils.hideKeyboardDelayed(AppUtils.getContext(),it) }
    }

    @SuppressLint("ResourceType")
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setContentView(
            View.inflate(
                context,
                LayoutIds.fragment_note_bottom_sheet,
                null
            )
        )

        // design_bottom_sheet is the FrameLayout the material dialog wraps its content in; its
        // size and behaviour are set here.
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        val params = bottomSheet.getLayoutParams()
        val outMetrics = DisplayMetrics()
        val windowManager =
            context as Activity?
        windowManager?.getWindowManager()?.getDefaultDisplay()?.getMetrics(outMetrics)
        val height = outMetrics.heightPixels
        // The sheet takes four fifths of the screen height: with heightPixels of 2000, height is
        // 2000 - 400 = 1600.
        params?.height = height - (height / 5)
        bottomSheet.setLayoutParams(params)
        // Opening expanded shows the full sheet at once instead of a peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NORMAL, StyleIds.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its highlight,
        // so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.note_bottom_sheet, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        // The work moves straight from IO to the main thread, so the deletion below runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.IO){
            withContext(Dispatchers.Main) {
                // Delete the highlight when the note was not saved
                if(!saved && !existingNote){
                    highlightHandler?.deleteThisHighlight(rangyHighlightElementId, "highlight")
                }
            }
        }
    }
}
