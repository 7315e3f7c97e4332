/*
 * Runs when one of the audio search fragment's controls is tapped: it hides the soft keyboard,
 * then opens the audio detail screen with the current query and the fragment's search results.
 * Action codes 0–3 run identical steps with identical arguments, so the code only decides whether
 * the click is handled at all; any other code throws. The fragment supplies the activity, context,
 * root view and searchData, while the optional SearchView supplies the query text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;

import app.audio.download.AudioNavigation;
import app.audio.util.AppUtils;
import app.audiosearch.ui.AudioSearchFragment;

import org.pelletro.satsangapp.search.search.model.audio.AudioSearchData;

public final class SearchClickListener2 implements View.OnClickListener {
    /**
     * Any value from 0 to 3 gives the same behavior.
     */
    public final int action;
    /**
     * Cast to AudioSearchFragment on each click, so it must be one.
     */
    public final Object owner;
    /**
     * Must be null or a SearchView, since it is cast to SearchView before use.
     */
    public final Object searchView;

    @Override
    public final void onClick(View view) {
        // Filled from the fragment's searchData just before it is serialized.
        AudioSearchData audioSearchData = null;
        switch (this.action) {
            case 0:
                // Keyboard hiding is best effort: it is skipped when the fragment is detached,
                // nothing has focus, the focused view has no window token or there is no context,
                // and navigation still goes ahead.
                Activity activity = ((AudioSearchFragment) this.owner).getActivity();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (!(currentFocus == null || currentFocus.getWindowToken() == null)) {
                        Context context = ((AudioSearchFragment) this.owner).getContext();
                        if (context != null) {
                            AppUtils.INSTANCE.hideKeyboardDelayed(context, currentFocus.getWindowToken());
                        }
                    }
                }
                AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
                // requireView throws IllegalStateException when the fragment has no view, so a
                // click after its view is gone fails here instead of navigating.
                View rootView = ((AudioSearchFragment) this.owner).requireView();
                SearchView searchView2 = (SearchView) this.searchView;
                // The query goes on as a string; without a SearchView String.valueOf yields
                // "null".
                String query = String.valueOf(searchView2 != null ? searchView2.getQuery() : null);
                // The audio list travels as a JSON string; Gson turns a null list into "null".
                Gson gson = new Gson();
                // Read at click time, so results loaded after this listener was built are the ones
                // passed.
                audioSearchData = ((AudioSearchFragment) this.owner).searchData;
                // 2147483646 is 2^31 − 2, setting bits 1 to 30: the 30 null slots take defaults
                // while the view (bit 0) and TRUE (bit 31) are used. The second mask, 0, keeps the
                // query and the JSON.
                AudioNavigation.navigateToAudioDetail(audioNavigation, rootView,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, query, gson.toJson(audioSearchData != null ? audioSearchData.getAudio() : null), 2147483646, 0);
                return;
            case 1:
                // Same keyboard hiding and navigation as code 0.
                Activity activity2 = ((AudioSearchFragment) this.owner).getActivity();
                if (activity2 != null) {
                    View currentFocus2 = activity2.getCurrentFocus();
                    if (!(currentFocus2 == null || currentFocus2.getWindowToken() == null)) {
                        Context context2 = ((AudioSearchFragment) this.owner).getContext();
                        if (context2 != null) {
                            AppUtils.INSTANCE.hideKeyboardDelayed(context2, currentFocus2.getWindowToken());
                        }
                    }
                }
                AudioNavigation audioNavigation2 = AudioNavigation.INSTANCE;
                View rootView2 = ((AudioSearchFragment) this.owner).requireView();
                SearchView searchView3 = (SearchView) this.searchView;
                String query2 = String.valueOf(searchView3 != null ? searchView3.getQuery() : null);
                Gson gson2 = new Gson();
                audioSearchData = ((AudioSearchFragment) this.owner).searchData;
                AudioNavigation.navigateToAudioDetail(audioNavigation2, rootView2,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, query2, gson2.toJson(audioSearchData != null ? audioSearchData.getAudio() : null), 2147483646, 0);
                return;
            case 2:
                // Same keyboard hiding and navigation as code 0.
                Activity activity3 = ((AudioSearchFragment) this.owner).getActivity();
                if (activity3 != null) {
                    View currentFocus3 = activity3.getCurrentFocus();
                    if (!(currentFocus3 == null || currentFocus3.getWindowToken() == null)) {
                        Context context3 = ((AudioSearchFragment) this.owner).getContext();
                        if (context3 != null) {
                            AppUtils.INSTANCE.hideKeyboardDelayed(context3, currentFocus3.getWindowToken());
                        }
                    }
                }
                AudioNavigation audioNavigation3 = AudioNavigation.INSTANCE;
                View rootView3 = ((AudioSearchFragment) this.owner).requireView();
                SearchView searchView4 = (SearchView) this.searchView;
                String query3 = String.valueOf(searchView4 != null ? searchView4.getQuery() : null);
                Gson gson3 = new Gson();
                audioSearchData = ((AudioSearchFragment) this.owner).searchData;
                AudioNavigation.navigateToAudioDetail(audioNavigation3, rootView3,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, query3, gson3.toJson(audioSearchData != null ? audioSearchData.getAudio() : null), 2147483646, 0);
                return;
            case 3:
                // Same keyboard hiding and navigation as code 0.
                Activity activity4 = ((AudioSearchFragment) this.owner).getActivity();
                if (activity4 != null) {
                    View currentFocus4 = activity4.getCurrentFocus();
                    if (!(currentFocus4 == null || currentFocus4.getWindowToken() == null)) {
                        Context context4 = ((AudioSearchFragment) this.owner).getContext();
                        if (context4 != null) {
                            AppUtils.INSTANCE.hideKeyboardDelayed(context4, currentFocus4.getWindowToken());
                        }
                    }
                }
                AudioNavigation audioNavigation4 = AudioNavigation.INSTANCE;
                View rootView4 = ((AudioSearchFragment) this.owner).requireView();
                SearchView searchView5 = (SearchView) this.searchView;
                String query4 = String.valueOf(searchView5 != null ? searchView5.getQuery() : null);
                Gson gson4 = new Gson();
                audioSearchData = ((AudioSearchFragment) this.owner).searchData;
                AudioNavigation.navigateToAudioDetail(audioNavigation4, rootView4,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, query4, gson4.toJson(audioSearchData != null ? audioSearchData.getAudio() : null), 2147483646, 0);
                return;
            default:
                // Codes other than 0–3 throw NullPointerException.
                throw null;
        }
    }

    /**
     * owner and searchView are stored as plain Objects and only cast inside onClick.
     */
    public SearchClickListener2(int action, Object owner, Object searchView) {
        this.action = action;
        this.owner = owner;
        this.searchView = searchView;
    }
}
