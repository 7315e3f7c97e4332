/*
 * Hides the soft keyboard and then navigates from a BookSearchFragment by deep-link URI, with the
 * kind set at construction choosing the target: kinds 0 to 3 open the book search URI and kinds 4
 * to 7 open the book keyword URI. Every branch runs the keyboard step first, so it uses the view
 * focused at click time. It then navigates through the NavController found from the fragment's
 * view. The owner must be a BookSearchFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import androidx.navigation.NavController;

import app.audio.util.AppUtils;
import app.search.book.BookSearchFragment;

public final class SearchNavClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SearchNavClickListener(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
    // Each kind hides the keyboard and then opens the book search or the book keyword search
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The keyboard is hidden only when the whole chain is present: activity, focused
                // view, window token and context. A missing link skips the hide, but the
                // navigation below still runs.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    // Activity.getCurrentFocus returns null when no view in the activity currently
                    // has focus.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        // hideKeyboardDelayed receives this token of the focused view's window
                        // together with the fragment's context.
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                // AppUtils is reached through its static instance field, not a new
                                // object.
                                AppUtils appUtils = AppUtils.instance;
                                // it1 is already known to be non-null here from the test above.
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                // Unlike the keyboard step, the navigation step has no null guards. It takes the
                // fragment's view from F0 and the NavController found from that view, and needs
                // both.
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                // NavController.navigate(Uri) looks for a destination in the navigation graph
                // whose deep link matches the URI, and throws IllegalArgumentException when none
                // does.
                navController.navigate(Uri.parse("search://search/book"));
                return;
            }
            case 1: {
                // Kinds 0 to 3 run identical code, so editing one of them leaves the other three
                // behaving as before.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                // Navigation happens after the keyboard step whatever that step did, so a missing
                // focus never blocks it.
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                // Same book search URI as kind 0.
                navController.navigate(Uri.parse("search://search/book"));
                return;
            }
            case 2: {
                // Kind 2 is another copy of the book search branch, guards included.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                navController.navigate(Uri.parse("search://search/book"));
                return;
            }
            case 3: {
                // Kind 3 closes the book search group and matches kinds 0 to 2.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                // Same book search URI as kinds 0 to 2.
                navController.navigate(Uri.parse("search://search/book"));
                return;
            }
            case 4: {
                // Kind 4 starts the keyword group; its keyboard and navigation steps are those of
                // kinds 0 to 3, and only the URI differs.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                // Example: a listener built with kind 4 hides the keyboard if it can, then opens
                // the book keyword URI rather than the book search URI of kinds 0 to 3.
                navController.navigate(Uri.parse("search://search/book-keyword"));
                return;
            }
            case 5: {
                // Kind 5 runs exactly the same code as kind 4.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                navController.navigate(Uri.parse("search://search/book-keyword"));
                return;
            }
            case 6: {
                // Kind 6 is also identical to kind 4.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                navController.navigate(Uri.parse("search://search/book-keyword"));
                return;
            }
            case 7: {
                // Kind 7, the highest accepted kind, again matches kinds 4 to 6.
                Activity activity = ((BookSearchFragment) owner).j();
                if (activity != null) {
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        IBinder windowToken = currentFocus.getWindowToken();
                        if (windowToken != null) {
                            Context it1 = ((BookSearchFragment) owner).m();
                            if (it1 != null) {
                                AppUtils appUtils = AppUtils.instance;
                                r1.y.c.j.b(it1, "it1");
                                appUtils.hideKeyboardDelayed(it1, windowToken);
                            }
                        }
                    }
                }
                View view = ((BookSearchFragment) owner).F0();
                r1.y.c.j.b(view, "requireView()");
                r1.y.c.j.f(view, "$this$findNavController");
                NavController navController = v1.b.k.k.e.C(view);
                r1.y.c.j.b(navController, "Navigation.findNavController(this)");
                // Same book keyword URI as kinds 4 to 6.
                navController.navigate(Uri.parse("search://search/book-keyword"));
                return;
            }
            default:
                // Any kind outside 0 to 7 ends here; throw null raises a NullPointerException.
                throw null;
        }
    }
}
