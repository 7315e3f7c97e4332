// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under its obfuscated name: the
// obfuscated DialogFragment whose dialog is the served Material BottomSheetDialog.
package w1.i.a.d.s;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Only onCreateDialog is served, while the real fragment also overrides dismiss so the sheet can
 * animate away.
 */
public class e extends v1.n.d.l {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
