/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown, by finding the Material
 * design_bottom_sheet frame and setting its behavior state.
 */
package app.bookreader.notes

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ExpandOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // These casts throw if the listener is attached to anything other than a BottomSheetDialog
        // holding that frame.
        val bottomSheetDialog = di as BottomSheetDialog

        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
