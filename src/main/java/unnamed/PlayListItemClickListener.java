/*
 * Forwards a click on a note row of a NotesAdapter to the adapter's callback with the note at the
 * stored position: kind 0 reports it removed, and kind 1 passes it along with its position.
 */
package unnamed;

import android.view.View;

import app.bookindex.NotesAdapter;

public final class PlayListItemClickListener implements View.OnClickListener {
    public final Object owner;
	public final int position;
    public final int kind;

    public PlayListItemClickListener(final int kind, final int position, final Object owner) {
        this.kind = kind;
	    this.position = position;
	    this.owner = owner;
	}
    
    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0: {
                NotesAdapter adapter = (NotesAdapter) owner;
                // The position is fixed when the listener is built, so it must still index
                // adapter.notes at click time; List.get throws otherwise.
                adapter.callback.onHighlightRemoved(adapter.notes.get(this.position));
                return;
            }
            case 1: {
                NotesAdapter adapter = (NotesAdapter) owner;
                adapter.callback.isHighlightAt(adapter.notes.get(this.position), this.position);
                return;
            }
            default:
                throw null;
        }
    }
}
