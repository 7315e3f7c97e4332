/*
 * Chooses between the notes list and the empty-state message based on the fragment's current
 * highlights. For a non-empty list it builds a new NotesAdapter whose NoteActionListener points
 * back to this updater. Each call replaces the previous adapter.
 */
package app.bookreader.notes

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import org.app.core.bookreader.R
import app.bookindex.NotesAdapter
import app.audio.util.AppUtils

// Shows the notes list, or the empty-state message when there are no notes.
class NotesUpdater(
    val fragment: NotesFragment,
    private val recyclerView: RecyclerView?,
    private val progressBar: ProgressBar?
) {

    operator fun invoke() {
        val highlights = fragment.highlights
        // A null list counts as size 0. The progress bar is hidden on both paths.
        if (highlights?.size ?: 0 > 0) {
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
            // The adapter is kept on the fragment so that NoteMenuListener can notify it after a
            // removal. If the fragment has no manager, it is null and the list has no adapter.
            fragment.adapter =
                if (highlights != null && fragment.fragmentManager != null) NotesAdapter(
                    AppUtils.getInstance().context,
                    highlights,
                    NoteActionListener(highlights, this),
                    fragment.nightMode
                ) else null
            recyclerView?.adapter = fragment.adapter
        } else {
            recyclerView?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            fragment.view?.findViewById<MaterialTextView>(R.id.highlight_no_book_error)?.visibility =
                View.VISIBLE
            fragment.view?.findViewById<MaterialTextView>(R.id.highlight_no_book_error)?.text =
                fragment.getString(R.string.no_note_records)
        }
    }
}
