/*
 * Turns a tap on the blog search header into a blog list opened in search mode for the current
 * query. Before that, it hides the soft keyboard from whichever view in the activity has focus.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.audio.util.AppUtils;
import app.blog.search.view.BlogSearchFragment;
import app.ui.decoration.BlogNavigator;

/**
 * Handles a click on the blog search results' header (title 0, count 1, arrow 2): hides the
 * keyboard and opens the blog list for the query in search mode. `fragment` must be a
 * BlogSearchFragment and `searchView` a SearchView or null.
 */
public final class SearchHeaderClickListener implements View.OnClickListener {
    public final int type;
    public final Object fragment;
    public final Object searchView;

    public SearchHeaderClickListener(int type, Object fragment, Object searchView) {
        this.type = type;
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        // Both casts throw a ClassCastException if the fields hold other types.
        BlogSearchFragment searchFragment = (BlogSearchFragment) this.fragment;
        Activity activity = searchFragment.getActivity();
        // Any missing piece, such as a fragment with no activity or no focused view, skips only
        // the keyboard step.
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                Context context = searchFragment.getContext();
                if (windowToken != null && context != null) {
                    AppUtils.instance.hideKeyboard(context, windowToken);
                }
            }
        }
        SearchView searchView = (SearchView) this.searchView;
        // String.valueOf turns a null search view into the text "null", which is then sent as the
        // query. requireView below throws if the fragment has no view.
        String query = String.valueOf(searchView != null ? searchView.getQuery() : null);
        // Blog list link: no topic, no author, not all blogs, not favourites, search with query.
        BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, searchFragment.requireView(),
                -1L, -1L, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, query, null, 0);
    }
}
