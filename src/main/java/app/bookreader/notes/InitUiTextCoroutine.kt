/*
 * Fills the note sheet with the selected text and focuses the note input, switching to the main
 * dispatcher so that views are only touched on the UI thread.
 */
package app.bookreader.notes

import androidx.appcompat.widget.AppCompatEditText
import app.bookreader.R
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initUiTextCoroutine(fragment: NoteBottomSheetFragment, selectedText: String) {
    withContext(Dispatchers.Main) {
        val selectedTextView: MaterialTextView? = fragment.view?.findViewById(R.id.note_bottom_sheet_text_selected)
        selectedTextView?.text = selectedText
        // Unlike the null-safe lookup above, requireView throws if the fragment has no view yet.
        fragment.requireView().findViewById<AppCompatEditText>(R.id.note_bottom_sheet_edit_text_note).requestFocus()
    }
}
