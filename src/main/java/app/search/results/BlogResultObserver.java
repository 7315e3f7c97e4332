/*
 * Reacts to each blog search Response: when it carries a data object, the progress bar is hidden,
 * the pager and tab layout are shown, the BlogSearchResponse is stored on the SearchFragment and
 * its tab is added. The four Ref.BooleanRef flags are held by reference and passed to
 * SearchFragment.updateResultsVisibility after every such update.
 */
package app.search.results;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.pelletro.satsangapp.search.search.SearchFragment;
import org.pelletro.satsangapp.search.search.model.blog.BlogSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.search.R;

import kotlin.jvm.internal.Ref;

import v1.q.s;

public final class BlogResultObserver<T> implements s {
    public final SearchFragment searchFragment;
    public final Ref.BooleanRef audioAction;
    public final Ref.BooleanRef videoAction;
    public final Ref.BooleanRef blogAction;
    public final Ref.BooleanRef bookAction;

    public BlogResultObserver(SearchFragment searchFragment, Ref.BooleanRef audioAction, Ref.BooleanRef videoAction,
                              Ref.BooleanRef blogAction, Ref.BooleanRef bookAction) {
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
        // A Response with no data object leaves every view and fragment field unchanged.
        if (it.getDataObject() != null) {
            // Each view lookup may yield null, so each visibility change is guarded on its own.
            ProgressBar xyz = (ProgressBar) searchFragment._$_findCachedViewById(R.id.search_progress_bar);
            if (xyz != null) {
                xyz.setVisibility(View.GONE);
            }
            ViewPager2 xyx = (ViewPager2) searchFragment._$_findCachedViewById(R.id.search_view_pager);
            if (xyx != null) {
                xyx.setVisibility(View.VISIBLE);
            }
            TabLayout xyy = (TabLayout) searchFragment._$_findCachedViewById(R.id.search_tab_layout);
            if (xyy != null) {
                xyy.setVisibility(View.VISIBLE);
            }

            // The data object must be a BlogSearchResponse or this cast throws ClassCastException;
            // the field is set before addBlogTab runs.
            searchFragment.blogSearchResponse = (BlogSearchResponse) it.getDataObject();
            searchFragment.addBlogTab();

            SearchFragment.updateResultsVisibility(searchFragment, videoAction.element, blogAction.element, audioAction.element, bookAction.element);
        }
    }
}
