/*
 * Shows a bottom sheet menu with remove, share and edit-note rows, and passes each tap to the
 * caller's listener. The dialog's content is inflated in setupDialog, which also opens the sheet
 * expanded through ExpandOnShowListener and lets taps outside close it. The fragment view is
 * inflated again in onCreateView, and onViewCreated looks up the rows in it and attaches the click
 * handlers. The edit-note row is made visible only when the flag is true. Otherwise it keeps
 * whatever visibility the layout gives it.
 */
package app.bookreader.notes

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import app.bookreader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener and the edit-note flag come in through the constructor, and each row click is
 * forwarded to that listener. A sheet the system restores has neither and is closed.
 */
class MyContentMoreFragment(private val myContentMoreFragmentListener: MyContentMoreListener? = null, private val showEditNote: Boolean = false) : BottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated, so reading any of these row fields before then throws.
     */
    private lateinit var removeLayout: LinearLayoutCompat
    private lateinit var shareLayout: LinearLayoutCompat
    private lateinit var editNoteLayout: LinearLayoutCompat

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.fragment_my_content_more_menu, null)
        dialog.setContentView(contentView)
        dialog.setOnShowListener(ExpandOnShowListener)
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // A sheet the system restores (rotation, process restore) is made without its listener,
        // so it is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_content_more_menu, container, false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        removeLayout = view.findViewById(R.id.my_content_bs_layout_remove)
        shareLayout = view.findViewById(R.id.my_content_bs_layout_share)
        editNoteLayout = view.findViewById(R.id.my_content_bs_layout_edit_note)

        if (showEditNote) {
            editNoteLayout.visibility = View.VISIBLE
        }

        // With a null listener, these row taps do nothing.
        removeLayout.setOnClickListener {
            myContentMoreFragmentListener?.onRemove()
        }

        shareLayout.setOnClickListener {
            myContentMoreFragmentListener?.onShare()
        }

        // The Boolean? returned by onEditNote is ignored here, so tapping this row does not close
        // the sheet.
        editNoteLayout.setOnClickListener {
            myContentMoreFragmentListener?.onEditNote()
        }
    }

    interface MyContentMoreListener {
        fun onRemove()
        fun onShare()
        fun onEditNote(): Boolean?
    }
}
