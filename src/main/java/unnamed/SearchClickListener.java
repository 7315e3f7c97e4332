/*
 * Runs a video search from a VideoSearchFragment on click; types 0 to 3 all take the same path. It
 * first hides the soft keyboard through AppUtils. It then calls AppUtils.navigate with the
 * fragment's F0() view, Boolean.TRUE, the current query text and the result of h on the fragment's
 * video list. Every other argument is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import java.util.List;

import app.audio.util.AppUtils;
import app.search.results.track.VideoSearchFragment;

import org.pelletro.satsangapp.search.search.model.video.VideoSearchData;

public final class SearchClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object fragment;
    /**
     * The SearchView that supplies the query; it may be null.
     */
    public final Object searchView;

    public SearchClickListener(int type, Object fragment, Object searchView) {
        this.type = type;
        this.fragment = fragment;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Every known type runs the same search.
        if (type != 0 && type != 1 && type != 2 && type != 3) {
            // Any other type throws a NullPointerException.
            throw null;
        }
        VideoSearchFragment searchFragment = (VideoSearchFragment) this.fragment;
        // Each step down to the window token is null-checked, and a missing piece only skips
        // hiding the keyboard.
        Activity activity = searchFragment.j();
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                if (windowToken != null) {
                    Context context = searchFragment.m();
                    if (context != null) {
                        AppUtils.instance.hideKeyboard(context, windowToken);
                    }
                }
            }
        }
        View rootView = searchFragment.F0();
        SearchView searchView = (SearchView) this.searchView;
        // String.valueOf turns a null query into the text "null". So with no SearchView the query
        // sent is "null", not an empty string.
        String query = String.valueOf(searchView != null ? searchView.getQuery() : null);
        w1.i.d.j serializer = new w1.i.d.j();
        VideoSearchData videoSearchData = searchFragment.videoSearchData;
        // Null when the fragment has no videoSearchData yet.
        List videos = videoSearchData != null ? videoSearchData.getVideo() : null;
        // Only rootView and the last four arguments carry values; every position in the long null
        // run is left unset.
        AppUtils.navigate(AppUtils.instance, rootView,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                Boolean.TRUE, query, null, serializer.h(videos));
    }
}
