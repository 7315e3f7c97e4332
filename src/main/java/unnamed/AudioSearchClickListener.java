/*
 * Handles clicks in an audio search fragment. Each of the eight action codes first tries to hide
 * the soft keyboard and then opens a list screen through AudioNavigation.saveAlbumListAndNavigate.
 * The keyboard step runs only when j() on the fragment is non-null, that activity has a focused
 * view, the view has a window token and m() is non-null; if any of these is missing, the step is
 * skipped and navigation still goes ahead. Navigation needs m() to be non-null and passes the view
 * from F0() with searchData's playlists for actions 0–3 or its albums for actions 4–7. Any other
 * code throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;

import app.audio.download.AudioNavigation;
import app.audio.util.AppUtils;
import app.audiosearch.ui.AudioSearchFragment;
import org.pelletro.satsangapp.search.search.model.audio.AudioSearchData;
import r1.y.c.j;

/**
 * Every branch casts receiver to AudioSearchFragment, so a receiver of any other type fails with a
 * ClassCastException when clicked rather than at construction.
 */
public final class AudioSearchClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;

    public AudioSearchClickListener(int action, Object receiver) {
        this.action = action;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        // All eight branches have the same shape. The only difference is the list taken from
        // searchData, which is playlists for the first four codes and albums for the last four.
        switch (this.action) {
            case 0:
                Activity activity = ((AudioSearchFragment) this.receiver).j();
                // A null activity skips only the keyboard step; the navigation block below still
                // runs on its own check of m().
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    // getCurrentFocus returns null when nothing in the window has focus, and then
                    // there is no window token to hide the keyboard from.
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        Context focusContext;
                        // The condition short-circuits, so m() is called and focusContext assigned
                        // only after the token is known to be non-null. That is why focusContext
                        // can be used inside this block and nowhere else.
                        if (!(windowToken == null || (focusContext = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils = AppUtils.instance;
                            j.b(focusContext, "it1");
                            // The keyboard call receives the fragment's context and the focused
                            // view's token. It runs before the navigation call in the same click.
                            appUtils.hideKeyboardDelayed(focusContext, windowToken);
                        }
                    }
                }
                // m() is read again instead of reusing focusContext, because that variable is set
                // only when the keyboard step ran. A fragment with no focused view must still be
                // able to navigate.
                Context context = ((AudioSearchFragment) this.receiver).m();
                if (context != null) {
                    AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
                    j.b(context, "it1");
                    // The view is fetched only after the context check passes, so when m() is
                    // null, F0() is never called.
                    View rootView = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView, "requireView()");
                    AudioSearchData audioSearchData = ((AudioSearchFragment) this.receiver).searchData;
                    // Example: with searchData set, action 0 passes searchData.getPlaylists().
                    // With searchData null it passes null, and the navigation call is still made.
                    audioNavigation.saveAlbumListAndNavigate(context, rootView, audioSearchData != null ? audioSearchData.getPlaylists() : null);
                    // Both outcomes return at once, so the click has no further effect after
                    // navigating or after finding m() null.
                    return;
                }
                return;
            // Action 1 repeats action 0 step for step, including the choice of the playlist list.
            case 1:
                Activity activity2 = ((AudioSearchFragment) this.receiver).j();
                if (activity2 != null) {
                    View currentFocus2 = activity2.getCurrentFocus();
                    if (currentFocus2 != null) {
                        IBinder windowToken2 = currentFocus2.getWindowToken();
                        Context focusContext2;
                        if (!(windowToken2 == null || (focusContext2 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils2 = AppUtils.instance;
                            j.b(focusContext2, "it1");
                            appUtils2.hideKeyboardDelayed(focusContext2, windowToken2);
                        }
                    }
                }
                Context context2 = ((AudioSearchFragment) this.receiver).m();
                if (context2 != null) {
                    AudioNavigation audioNavigation2 = AudioNavigation.INSTANCE;
                    j.b(context2, "it1");
                    View rootView2 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView2, "requireView()");
                    AudioSearchData audioSearchData2 = ((AudioSearchFragment) this.receiver).searchData;
                    audioNavigation2.saveAlbumListAndNavigate(context2, rootView2, audioSearchData2 != null ? audioSearchData2.getPlaylists() : null);
                    return;
                }
                return;
            // Action 2 is again a playlist variant, identical to actions 0 and 1.
            case 2:
                Activity activity3 = ((AudioSearchFragment) this.receiver).j();
                if (activity3 != null) {
                    View currentFocus3 = activity3.getCurrentFocus();
                    if (currentFocus3 != null) {
                        IBinder windowToken3 = currentFocus3.getWindowToken();
                        Context focusContext3;
                        if (!(windowToken3 == null || (focusContext3 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils3 = AppUtils.instance;
                            j.b(focusContext3, "it1");
                            appUtils3.hideKeyboardDelayed(focusContext3, windowToken3);
                        }
                    }
                }
                Context context3 = ((AudioSearchFragment) this.receiver).m();
                if (context3 != null) {
                    AudioNavigation audioNavigation3 = AudioNavigation.INSTANCE;
                    j.b(context3, "it1");
                    View rootView3 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView3, "requireView()");
                    AudioSearchData audioSearchData3 = ((AudioSearchFragment) this.receiver).searchData;
                    // When searchData is null, every code passes null here. The playlist actions
                    // then make the same call as the album actions.
                    audioNavigation3.saveAlbumListAndNavigate(context3, rootView3, audioSearchData3 != null ? audioSearchData3.getPlaylists() : null);
                    return;
                }
                return;
            // Action 3 is the last playlist variant. A change to the shared keyboard or navigation
            // steps has to be made in each of the eight branches separately.
            case 3:
                Activity activity4 = ((AudioSearchFragment) this.receiver).j();
                if (activity4 != null) {
                    View currentFocus4 = activity4.getCurrentFocus();
                    if (currentFocus4 != null) {
                        IBinder windowToken4 = currentFocus4.getWindowToken();
                        Context focusContext4;
                        if (!(windowToken4 == null || (focusContext4 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils4 = AppUtils.instance;
                            j.b(focusContext4, "it1");
                            appUtils4.hideKeyboardDelayed(focusContext4, windowToken4);
                        }
                    }
                }
                Context context4 = ((AudioSearchFragment) this.receiver).m();
                if (context4 != null) {
                    AudioNavigation audioNavigation4 = AudioNavigation.INSTANCE;
                    j.b(context4, "it1");
                    View rootView4 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView4, "requireView()");
                    AudioSearchData audioSearchData4 = ((AudioSearchFragment) this.receiver).searchData;
                    audioNavigation4.saveAlbumListAndNavigate(context4, rootView4, audioSearchData4 != null ? audioSearchData4.getPlaylists() : null);
                    return;
                }
                return;
            // Action 4 starts the album variants, with the same keyboard step and null checks as
            // before.
            case 4:
                Activity activity5 = ((AudioSearchFragment) this.receiver).j();
                if (activity5 != null) {
                    View currentFocus5 = activity5.getCurrentFocus();
                    if (currentFocus5 != null) {
                        IBinder windowToken5 = currentFocus5.getWindowToken();
                        Context focusContext5;
                        if (!(windowToken5 == null || (focusContext5 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils5 = AppUtils.instance;
                            j.b(focusContext5, "it1");
                            appUtils5.hideKeyboardDelayed(focusContext5, windowToken5);
                        }
                    }
                }
                Context context5 = ((AudioSearchFragment) this.receiver).m();
                if (context5 != null) {
                    AudioNavigation audioNavigation5 = AudioNavigation.INSTANCE;
                    j.b(context5, "it1");
                    View rootView5 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView5, "requireView()");
                    AudioSearchData audioSearchData5 = ((AudioSearchFragment) this.receiver).searchData;
                    // getAlbums() takes the place of getPlaylists() here, so the same navigation
                    // call receives the search's album list, or null when searchData is null.
                    audioNavigation5.saveAlbumListAndNavigate(context5, rootView5, audioSearchData5 != null ? audioSearchData5.getAlbums() : null);
                    return;
                }
                return;
            // Action 5 matches action 4, album list included.
            case 5:
                Activity activity6 = ((AudioSearchFragment) this.receiver).j();
                if (activity6 != null) {
                    View currentFocus6 = activity6.getCurrentFocus();
                    if (currentFocus6 != null) {
                        IBinder windowToken6 = currentFocus6.getWindowToken();
                        Context focusContext6;
                        if (!(windowToken6 == null || (focusContext6 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils6 = AppUtils.instance;
                            j.b(focusContext6, "it1");
                            appUtils6.hideKeyboardDelayed(focusContext6, windowToken6);
                        }
                    }
                }
                Context context6 = ((AudioSearchFragment) this.receiver).m();
                if (context6 != null) {
                    AudioNavigation audioNavigation6 = AudioNavigation.INSTANCE;
                    j.b(context6, "it1");
                    View rootView6 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView6, "requireView()");
                    AudioSearchData audioSearchData6 = ((AudioSearchFragment) this.receiver).searchData;
                    // Example: with searchData non-null, action 5 passes getAlbums() while action
                    // 1 passes getPlaylists(), both with the same context and view.
                    audioNavigation6.saveAlbumListAndNavigate(context6, rootView6, audioSearchData6 != null ? audioSearchData6.getAlbums() : null);
                    return;
                }
                return;
            // Action 6 matches action 4 in every step.
            case 6:
                Activity activity7 = ((AudioSearchFragment) this.receiver).j();
                if (activity7 != null) {
                    View currentFocus7 = activity7.getCurrentFocus();
                    if (currentFocus7 != null) {
                        IBinder windowToken7 = currentFocus7.getWindowToken();
                        Context focusContext7;
                        if (!(windowToken7 == null || (focusContext7 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils7 = AppUtils.instance;
                            j.b(focusContext7, "it1");
                            appUtils7.hideKeyboardDelayed(focusContext7, windowToken7);
                        }
                    }
                }
                Context context7 = ((AudioSearchFragment) this.receiver).m();
                if (context7 != null) {
                    AudioNavigation audioNavigation7 = AudioNavigation.INSTANCE;
                    j.b(context7, "it1");
                    View rootView7 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView7, "requireView()");
                    AudioSearchData audioSearchData7 = ((AudioSearchFragment) this.receiver).searchData;
                    audioNavigation7.saveAlbumListAndNavigate(context7, rootView7, audioSearchData7 != null ? audioSearchData7.getAlbums() : null);
                    return;
                }
                return;
            // Action 7 is the last album variant and the highest code this listener accepts.
            case 7:
                Activity activity8 = ((AudioSearchFragment) this.receiver).j();
                if (activity8 != null) {
                    View currentFocus8 = activity8.getCurrentFocus();
                    if (currentFocus8 != null) {
                        IBinder windowToken8 = currentFocus8.getWindowToken();
                        Context focusContext8;
                        if (!(windowToken8 == null || (focusContext8 = ((AudioSearchFragment) this.receiver).m()) == null)) {
                            AppUtils appUtils8 = AppUtils.instance;
                            j.b(focusContext8, "it1");
                            appUtils8.hideKeyboardDelayed(focusContext8, windowToken8);
                        }
                    }
                }
                Context context8 = ((AudioSearchFragment) this.receiver).m();
                if (context8 != null) {
                    AudioNavigation audioNavigation8 = AudioNavigation.INSTANCE;
                    j.b(context8, "it1");
                    View rootView8 = ((AudioSearchFragment) this.receiver).F0();
                    j.b(rootView8, "requireView()");
                    AudioSearchData audioSearchData8 = ((AudioSearchFragment) this.receiver).searchData;
                    audioNavigation8.saveAlbumListAndNavigate(context8, rootView8, audioSearchData8 != null ? audioSearchData8.getAlbums() : null);
                    return;
                }
                return;
            // Codes outside 0–7 reach throw null, which raises a NullPointerException instead of
            // being ignored.
            default:
                throw null;
        }
    }
}
