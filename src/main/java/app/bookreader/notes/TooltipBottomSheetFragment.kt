/*
 * Shows a bottom sheet with a tooltip string and the meaning of one tippani, found by id in the
 * list AppUtil.getBookTippani returns for tippaniPosition. All input comes through the
 * constructor. onActivityCreated colors the views by the night-mode preference, shows the tooltip
 * at once, then fetches the meaning on the IO dispatcher and sets it on the main thread. The done
 * button dismisses the sheet. setupDialog opens the sheet fully expanded.
 */
package app.bookreader.notes

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import app.audio.util.AppPreferences
import app.book.util.AppUtil
import app.bookreader.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Define all methods for show tippani bottom sheet with meaning.
 * */
class TooltipBottomSheetFragment(
    private val tippaniId: Long = 0,
    private val tooltip: String = "",
    private val tippaniPosition: Int = -1
) : BottomSheetDialogFragment() {
    /**
     * Read once in onActivityCreated from AppPreferences; it stays false when no context is
     * attached.
     */
    private var isNightMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog not yet created, so it must run here, before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its tippani, so
        // it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tippani_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        isNightMode = context?.let { AppPreferences.isBookNightMode(it) } ?: false

        // Both branches color the same four containers and the meaning text. Night gives a night
        // background with white text, and day gives a white background with black text, so text
        // and background always contrast.
        if (isNightMode) {
            context?.let { ContextCompat.getColor(it, R.color.night) }
                ?.let { nightColor ->
                    requireView().findViewById<MaterialCardView>(R.id.tooltip_bottom_sheet_card)
                        .setCardBackgroundColor(nightColor)
                    requireView().findViewById<LinearLayoutCompat>(R.id.tooltip_bottom_sheet_ll_content)
                        .setBackgroundColor(nightColor)
                    requireView().findViewById<ConstraintLayout>(R.id.tooltip_bottom_sheet_cl_header)
                        .setBackgroundColor(nightColor)
                    requireView().findViewById<LinearLayout>(R.id.tooltip_bottom_sheet_ll_selected_text)
                        .setBackgroundColor(nightColor)
                }

            context?.let { ContextCompat.getColor(it, R.color.white) }
                ?.let { whiteColor ->
                    requireView().findViewById<MaterialTextView>(R.id.tooltip_text_tooltip_meaning)
                        .setTextColor(whiteColor)
                }
        } else {
            context?.let { ContextCompat.getColor(it, R.color.white) }
                ?.let { whiteColor ->
                    requireView().findViewById<MaterialCardView>(R.id.tooltip_bottom_sheet_card)
                        .setCardBackgroundColor(whiteColor)
                    requireView().findViewById<LinearLayoutCompat>(R.id.tooltip_bottom_sheet_ll_content)
                        .setBackgroundColor(whiteColor)
                    requireView().findViewById<ConstraintLayout>(R.id.tooltip_bottom_sheet_cl_header)
                        .setBackgroundColor(whiteColor)
                    requireView().findViewById<LinearLayout>(R.id.tooltip_bottom_sheet_ll_selected_text)
                        .setBackgroundColor(whiteColor)
                }

            context?.let { ContextCompat.getColor(it, R.color.black) }
                ?.let { blackColor ->
                    requireView().findViewById<MaterialTextView>(R.id.tooltip_text_tooltip_meaning)
                        .setTextColor(blackColor)
                }

        }
        // The tooltip comes straight from the constructor, so a sheet built with defaults shows an
        // empty string.
        requireView().findViewById<TextView?>(R.id.tooltip_text_tooltip)?.text = tooltip
        // The lookup runs on Dispatchers.IO, off the main thread. Only the text update switches to
        // Main, where views must be changed.
        GlobalScope.launch(Dispatchers.IO) {
            val tippaniMeaning = getTippaniMeaning()
            withContext(Dispatchers.Main) {
                // The view may already be gone when the meaning arrives.
                view?.findViewById<TextView?>(R.id.tooltip_text_tooltip_meaning)?.text =
                    tippaniMeaning
            }
        }

        requireView().findViewById<Button>(R.id.tooltip_material_button_done).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the meaning of the one entry whose id equals tippaniId, or null when there is no
     * context, the list is null, or the lookup throws. single throws when zero or several entries
     * match, and the catch turns that into null. With ids 3 and 5, tippaniId 5 gives entry 5's
     * meaning and tippaniId 7 gives null.
     */
    suspend fun getTippaniMeaning(): String? {
        val tippaniMeaning: String?

        try {
            context?.let { context ->
                tippaniMeaning =
                    AppUtil.getBookTippani(context, tippaniPosition)?.single { model ->
                        model.id == this.tippaniId
                    }?.tippaniMeaning

                return tippaniMeaning
            } ?: return null
        } catch (e: Exception) {
            return null
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Empty body, so cancelling by back press or an outside touch runs nothing extra here.
     */
    override fun onCancel(dialog: DialogInterface) {}

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Sets fragment_tippani as the dialog content. The cast below needs this to run first so
        // the Material design_bottom_sheet container exists.
        val contentView: View = View.inflate(context, R.layout.fragment_tippani, null)
        dialog.setContentView(contentView)
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val params = bottomSheet.layoutParams
        bottomSheet.layoutParams = params
        // The expanded state opens the sheet at full height instead of its collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.dialog?.setCanceledOnTouchOutside(true)
    }

}
