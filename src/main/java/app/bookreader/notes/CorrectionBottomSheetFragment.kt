/*
 * Shows a bottom sheet where the reader picks a correction type for a text selection, and hands
 * submission to CorrectionClickListener. onActivityCreated parses the selection JSON into
 * selectedText, startIndex and endIndex, fills the type spinner from bookCorrectionTypes, and only
 * then wires the done button. The listener reads those fields, the view model and the constructor
 * arguments back, so they must be set before any click. setupDialog sizes the sheet to about two
 * thirds of the screen height and opens it expanded.
 */
package app.bookreader.notes

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import app.audio.util.AppUtils
import app.book.viewmodel.AllBooksViewModel
import app.reader.LayoutIds
import app.reader.StyleIds
import app.reader.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType

/**
 * parentFragment must be given for a submit to work, because the click listener reads its
 * contentId with a non-null assertion; bookCorrectionTypes supplies both the spinner rows and the
 * type id that is sent.
 */
class CorrectionBottomSheetFragment(
    private val selectedTextHtml: String = "",
    internal val parentFragment: FolioPageFragment? = null,
    val bookCorrectionTypes: List<BookCorrectionType>? = null
) : BottomSheetDialogFragment(), AdapterView.OnItemSelectedListener{
    /**
     * Character range of the chosen correction highlight; it stays 0 when the rangy data holds no
     * correction entry.
     */
    var startIndex=0
    var endIndex=0
    lateinit var  selectedText : String
    lateinit var  allBooksViewModel : AllBooksViewModel


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        allBooksViewModel = ViewModelProvider(this).get(
            AllBooksViewModel::class.java
        )
        // selectedTextHtml must be JSON with string keys content and rangy; getString throws
        // JSONException if either key is missing.
        val timesJSONObject= JSONObject(selectedTextHtml)
        selectedText=timesJSONObject.getString("content")
        val rangyData=timesJSONObject.getString("rangy").split("|")
        var maxValue=-1
        // Each |-separated entry is split on $; among entries whose fourth field is correction,
        // the one with the largest third field wins and ties keep the first. For
        // 10$25$3$correction|40$50$7$correction the range becomes 40 to 50. A non-numeric field
        // throws NumberFormatException.
        rangyData.forEach {
            if(!it.contains("type:textContent",true)){
                println(it)
                val splitted=it.split("$")
                if(splitted.size>3){
                    var isCorrection=splitted.get(3)
                    if(isCorrection == "correction"){
                        if(splitted[2].toInt()>maxValue) {
                            maxValue=splitted[2].toInt()
                            startIndex=splitted[0].toInt()
                            endIndex=splitted[1].toInt()
                        }
                    }
                }
            }
        }
        // Null type names become empty strings, so the spinner keeps one row per entry in
        // bookCorrectionTypes and the listener can map the selected position straight back to that
        // list.
        val correctionTypes=bookCorrectionTypes?.map {
            it.correctionType?:""
        }
        var aa: ArrayAdapter<String>? = null
        if (correctionTypes != null) {
            aa = ArrayAdapter(
                AppUtils.getContext(),
                android.R.layout.simple_spinner_item,
                correctionTypes
            )
        }
        aa?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // requireView succeeds here because onCreateView has already returned the inflated layout
        // by this point in the lifecycle.
        var spinner = requireView().findViewById<Spinner>(ViewIds.correction_bottom_sheet_form_spinner_type)
        spinner.adapter = aa
        val submit = requireView().findViewById<Button>(ViewIds.correction_bottom_sheet_material_button_done)
        if (submit != null) {
            submit.setOnClickListener(CorrectionClickListener(this))
        }
    }


    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, LayoutIds.fragment_note_bottom_sheet, null)
        dialog.setContentView(contentView)
        val bottomSheet: FrameLayout = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val  params = bottomSheet.layoutParams
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // Integer division: a 1920-pixel screen gives 1920 - 640 = 1280, about two thirds of its
        // height.
        val maxHeight = height - height / 3
        params?.height = maxHeight
        bottomSheet.layoutParams = params
        // Opening expanded shows the full height at once instead of the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.dialog?.setCanceledOnTouchOutside(true)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        GlobalScope.launch(Dispatchers.IO) {
        }
        Log.d("onCancel", "====== onCancel ======")
    }

    override fun dismiss() {
        super.dismiss()
        Log.d("dismiss", "====== dismiss ======")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its selection
        // and page, so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_correction_bottom_sheet, container,false)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Log.d("selected item", parent.toString())
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
