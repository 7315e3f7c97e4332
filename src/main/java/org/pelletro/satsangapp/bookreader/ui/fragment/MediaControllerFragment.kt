/*
 * A bottom sheet whose only logic is setting visible back to false when the sheet is dismissed.
 */
package org.pelletro.satsangapp.bookreader.ui.fragment

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The reader's read-aloud sheet, opened from the reader's TTS menu item; visible tells whether
 * the reader has it open.
 */
class MediaControllerFragment : BottomSheetDialogFragment() {
    /**
     * This class only clears the flag; setting it true is up to the code that shows the sheet.
     */
    var visible = false

    override fun onDismiss(dialog: DialogInterface) {
        visible = false
        super.onDismiss(dialog)
    }

    companion object {
        @JvmField
        val TAG: String = MediaControllerFragment::class.java.simpleName
    }
}
