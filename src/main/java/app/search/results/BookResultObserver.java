/*
 * Reacts to each book search Response: on a data object it hides the progress bar, shows the view
 * pager, stores the BookSearchAllSectionResponse on the SearchFragment and adds its tab. Unlike
 * the other result observers it leaves the tab layout's visibility as it is. The four flags are
 * passed to SearchFragment.updateResultsVisibility afterwards.
 */
package app.search.results;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import org.pelletro.satsangapp.search.search.SearchFragment;
import org.pelletro.satsangapp.search.search.model.book.BookSearchAllSectionResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.search.R;

import kotlin.jvm.internal.Ref;

import v1.q.s;

public final class BookResultObserver<T> implements s {
    public final SearchFragment searchFragment;
    public final Ref.BooleanRef audioAction;
    public final Ref.BooleanRef videoAction;
    public final Ref.BooleanRef blogAction;
    public final Ref.BooleanRef bookAction;

    public BookResultObserver(SearchFragment searchFragment, Ref.BooleanRef audioAction,
                              Ref.BooleanRef videoAction, Ref.BooleanRef blogAction,
                              Ref.BooleanRef bookAction) {
        this.searchFragment = searchFragment;
        this.audioAction = audioAction;
        this.videoAction = videoAction;
        this.blogAction = blogAction;
        this.bookAction = bookAction;
    }

    @Override
    public void a(Object value) {
        Response it = (Response) value;
        audioAction.element = true;
        // Nothing is touched when the data object is null.
        if (it.getDataObject() != null) {
            // Both view lookups may return null, so each is checked before its visibility changes.
            ProgressBar xyz = (ProgressBar) searchFragment._$_findCachedViewById(R.id.search_progress_bar);
            if (xyz != null) {
                xyz.setVisibility(View.GONE);
            }
            ViewPager2 xyx = (ViewPager2) searchFragment._$_findCachedViewById(R.id.search_view_pager);
            if (xyx != null) {
                xyx.setVisibility(View.VISIBLE);
            }

            // The cast requires a BookSearchAllSectionResponse; the field is stored before
            // addBookTab runs.
            searchFragment.bookSearchResponse = (BookSearchAllSectionResponse) it.getDataObject();
            searchFragment.addBookTab();

            SearchFragment.updateResultsVisibility(searchFragment, videoAction.element, blogAction.element, bookAction.element, audioAction.element);
        }
    }
}
