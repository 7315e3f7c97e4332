/*
 * Applies each result of the all-audio-books fetch to AudioBooksFragment: the grid adapter, the
 * count header, the fragment's stored list and the section's visibility.
 */
package app.audio.books.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.res.ViewIds;

import r1.y.c.j;

import v1.q.s;

public final class AllAudioBooksObserver<T> implements s {
    public final AudioBooksFragment fragment;

    public AllAudioBooksObserver(AudioBooksFragment audioBooksFragment) {
        this.fragment = audioBooksFragment;
    }

    @Override
    public void a(Object obj) {
        Response response = (Response) obj;
        RecyclerView recyclerView = (RecyclerView) this.fragment.findViewByIdCached((int) ViewIds.audio_books_recycler_view);
        if (recyclerView != null) {
            // The adapter is attached again on every update.
            recyclerView.setAdapter(this.fragment.allAudioBooksAdapter);
        }
        String str = null;
        MaterialTextView materialTextView = (MaterialTextView) this.fragment.findViewByIdCached((int) ViewIds.audio_book_text_view_count_header_all_audio_book);
        if (materialTextView != null) {
            CharSequence charSequence = "";
            // A null response or a count of "0" leaves the header blank instead of showing zero.
            if (response != null && !j.a(response.getCount(), "0")) {
                charSequence = response.getCount();
            }
            materialTextView.setText(charSequence);
        }
        this.fragment.allAudioBooksAdapter.submitList(response != null ? response.getData() : null);
        Object data = response != null ? response.getData() : null;
        // Only an ArrayList payload is kept; any other type or null becomes an empty list, so
        // allAudioBooks is never null after this runs.
        if (!(data instanceof ArrayList)) {
            data = str;
        }
        ArrayList<TrackAlbumData> arrayList = (ArrayList) data;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        this.fragment.allAudioBooks = arrayList;
        // The raw count string decides visibility, so a null response or a count of "0" hides the
        // whole section.
        AudioBooksFragment.access$updateSectionVisibility(this.fragment, "all_audio_book", response != null ? response.getCount() : str);
    }
}
