/*
 * Turns a click into one AudioNavigation call chosen by the caseId fixed at construction: a detail
 * screen through navigateToAudioDetail, or a list screen through navigateToAudioListCircle or
 * navigateToAudioListSquare. Each call passes the fragment's view and a single Boolean.TRUE at
 * some position, and its default mask leaves only those arguments as given. Cases 0 to 2 also pass
 * one value built from allKathaAdapter at click time. Every caseId performs the same call as
 * exactly two others, in ten groups of three. requireView() must succeed, so a click only
 * navigates while the fragment's view exists.
 */
package unnamed;

import android.view.View;

import app.audio.download.AudioNavigation;
import app.audio.katha.AudioKathaFragment;

/**
 * Holds no state that changes between clicks, so every click with the same caseId repeats the same
 * navigation.
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Valid values are 0 through 29. Any other value is accepted here and only fails on the first
     * click, at the default branch.
     */
    public final int caseId;
    /**
     * Kept as Object and cast to AudioKathaFragment inside each case; a different type fails with
     * ClassCastException on click.
     */
    public final Object fragment;

    /**
     * Nothing is checked here; a bad caseId or fragment type only shows up when the view is
     * clicked.
     */
    public PlayerClickListener(int i, Object obj) {
        this.caseId = i;
        this.fragment = obj;
    }

    // The trailing int arguments are default-argument bit masks.
    @Override
    public final void onClick(View view) {
        // Cases 0-2, 3-5, 6-8, 13-15, 16-18, 24-26 and 27-29 form groups of identical calls. Cases
        // 9/11/12, 10/21/23 and 19/20/22 are interleaved, so check which group a case belongs to
        // before editing it.
        switch (this.caseId) {
            case 0:
                // Slots count from the view as slot 0, and under Kotlin's $default convention a
                // set bit means the slot takes its default. -34 is ~33 (1 + 32), so only bits 0
                // and 5 are clear: only the view and the TRUE in slot 5 are taken as given among
                // slots 0-31. The second mask, 1, sets only bit 0, so slot 32 defaults. Slots 33
                // and 34 are passed as written: the null in 33 and, in 34, the value built from
                // allKathaAdapter.c_3.f. If TRUE moves without the mask changing, the
                // default replaces it.
                AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE,
                        ((AudioKathaFragment) this.fragment).requireView(),
                        null,
                        null,
                        null,
                        null,
                        Boolean.TRUE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new w1.i.d.j().h(((AudioKathaFragment) this.fragment).allKathaAdapter.c_3.f),
                        -34,
                        1
                );
                return;
            // Same call as case 0, with the arguments held in locals first. The adapter value is
            // rebuilt from allKathaAdapter.c_3.f on each click, so it reflects the adapter as it
            // is then.
            case 1: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                Boolean flag = Boolean.TRUE;
                AudioNavigation.navigateToAudioDetail(
                        navigation,
                        fragmentView,
                        null,
                        null,
                        null,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new w1.i.d.j().h(((AudioKathaFragment) this.fragment).allKathaAdapter.c_3.f),
                        -34,
                        1
                );
                return;
            }
            // Identical to cases 0 and 1, including the masks -34 and 1.
            case 2: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                Boolean flag = Boolean.TRUE;
                AudioNavigation.navigateToAudioDetail(
                        navigation,
                        fragmentView,
                        null,
                        null,
                        null,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        new w1.i.d.j().h(((AudioKathaFragment) this.fragment).allKathaAdapter.c_3.f),
                        -34,
                        1
                );
                return;
            }
            // Circle list: the view is slot 0 and eight more slots follow (1 to 8), so nine mask
            // bits matter and 511 would default them all. 506 is 511 minus 5, which clears bits 0
            // and 2, so only the view and the TRUE in slot 2 are used. The six trailing nulls take
            // their defaults.
            case 3: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                // The list cases call r1.y.c.j.b on the view before passing it; the detail cases
                // pass requireView() directly with no such call.
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, null, Boolean.TRUE, null, null, null, null, null, null, 506);
                return;
            }
            // Same circle-list call as case 3, with TRUE in slot 2 and mask 506.
            case 4: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, null, Boolean.TRUE, null, null, null, null, null, null, 506);
                return;
            }
            // Same as cases 3 and 4.
            case 5: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, null, Boolean.TRUE, null, null, null, null, null, null, 506);
                return;
            }
            // The square list has one more slot than the circle list (slots 1 to 9), so 1023 is
            // its all-default mask. 1018 is 1023 minus 5, which clears bits 0 and 2, so the view
            // and the TRUE in slot 2 are used.
            case 6: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, null, Boolean.TRUE, null, null, null, null, null, null, null, 1018);
                return;
            }
            // Same square-list call as case 6.
            case 7: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, null, Boolean.TRUE, null, null, null, null, null, null, null, 1018);
                return;
            }
            // Same as cases 6 and 7.
            case 8: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, null, Boolean.TRUE, null, null, null, null, null, null, null, 1018);
                return;
            }
            // Square list with the TRUE in slot 3, one position later than in cases 6 to 8. 1014
            // is 1023 minus 9 (1 + 8), which clears bits 0 and 3. Cases 11 and 12 make the same
            // call.
            case 9: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, null, null, Boolean.TRUE, null, null, null, null, null, null, 1014);
                return;
            }
            // Circle list with the TRUE in slot 1, right after the view. 508 is 511 minus 3, which
            // clears bits 0 and 1. Cases 21 and 23 repeat this call.
            case 10: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, Boolean.TRUE, null, null, null, null, null, null, null, 508);
                return;
            }
            // Same square-list call as case 9: TRUE in slot 3, mask 1014.
            case 11: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, null, null, Boolean.TRUE, null, null, null, null, null, null, 1014);
                return;
            }
            // Same as cases 9 and 11.
            case 12: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, null, null, Boolean.TRUE, null, null, null, null, null, null, 1014);
                return;
            }
            // Circle list with the TRUE in slot 3, after two nulls. 502 is 511 minus 9, which
            // clears bits 0 and 3. Cases 14 and 15 match.
            case 13: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, null, null, Boolean.TRUE, null, null, null, null, null, 502);
                return;
            }
            // Same as case 13.
            case 14: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, null, null, Boolean.TRUE, null, null, null, null, null, 502);
                return;
            }
            // Same as cases 13 and 14.
            case 15: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, null, null, Boolean.TRUE, null, null, null, null, null, 502);
                return;
            }
            // Square list with the TRUE in slot 1. 1020 is 1023 minus 3, which clears bits 0 and
            // 1, so the eight nulls after it are all defaulted. Cases 17 and 18 match.
            case 16: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, Boolean.TRUE, null, null, null, null, null, null, null, null, 1020);
                return;
            }
            // Same square-list call as case 16.
            case 17: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, Boolean.TRUE, null, null, null, null, null, null, null, null, 1020);
                return;
            }
            // Same as cases 16 and 17.
            case 18: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListSquare(navigation, fragmentView, Boolean.TRUE, null, null, null, null, null, null, null, null, 1020);
                return;
            }
            // Detail call with the TRUE in slot 8, after seven nulls. -258 is ~257, and 257 = 1 +
            // 256, so bits 0 and 8 are clear and every other bit of the first word is set. The
            // second mask 3 sets bits 0 and 1, so the last two slots take their defaults. No
            // adapter value is passed, unlike cases 0 to 2.
            case 19:
                AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE,
                        ((AudioKathaFragment) this.fragment).requireView(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        Boolean.TRUE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -258,
                        3
                );
                return;
            // Same as case 19, with the arguments in locals; flag still sits in slot 8 to match
            // the -258 mask.
            case 20: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                Boolean flag = Boolean.TRUE;
                AudioNavigation.navigateToAudioDetail(
                        navigation,
                        fragmentView,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -258,
                        3
                );
                return;
            }
            // Same circle-list call as case 10: TRUE in slot 1, mask 508.
            case 21: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, Boolean.TRUE, null, null, null, null, null, null, null, 508);
                return;
            }
            // Same as cases 19 and 20; moving flag to another slot would also require changing
            // -258.
            case 22: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                Boolean flag = Boolean.TRUE;
                AudioNavigation.navigateToAudioDetail(
                        navigation,
                        fragmentView,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -258,
                        3
                );
                return;
            }
            // Same as cases 10 and 21.
            case 23: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                r1.y.c.j.b(fragmentView, "requireView()");
                AudioNavigation.navigateToAudioListCircle(navigation, fragmentView, Boolean.TRUE, null, null, null, null, null, null, null, 508);
                return;
            }
            // Detail call with the TRUE in slot 2, after one null. -6 is ~5, and 5 = 1 + 4, so
            // bits 0 and 2 are clear. The second mask 3 again defaults the last two slots. Cases
            // 25 and 26 make the same call.
            case 24:
                AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE,
                        ((AudioKathaFragment) this.fragment).requireView(),
                        null,
                        Boolean.TRUE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -6,
                        3
                );
                return;
            // Same as case 24.
            case 25:
                AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE,
                        ((AudioKathaFragment) this.fragment).requireView(),
                        null,
                        Boolean.TRUE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -6,
                        3
                );
                return;
            // Same as cases 24 and 25, with the arguments in locals; flag stays in slot 2 to match
            // -6.
            case 26: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                Boolean flag = Boolean.TRUE;
                AudioNavigation.navigateToAudioDetail(
                        navigation,
                        fragmentView,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -6,
                        3
                );
                return;
            }
            // Detail call with the TRUE in slot 4, after three nulls. -18 is ~17, and 17 = 1 + 16,
            // so bits 0 and 4 are clear. Cases 28 and 29 make the same call.
            case 27:
                AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE,
                        ((AudioKathaFragment) this.fragment).requireView(),
                        null,
                        null,
                        null,
                        Boolean.TRUE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -18,
                        3
                );
                return;
            // Same as case 27, with the arguments held in locals.
            case 28: {
                AudioNavigation navigation = AudioNavigation.INSTANCE;
                View fragmentView = ((AudioKathaFragment) this.fragment).requireView();
                Boolean flag = Boolean.TRUE;
                AudioNavigation.navigateToAudioDetail(
                        navigation,
                        fragmentView,
                        null,
                        null,
                        null,
                        flag,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -18,
                        3
                );
                return;
            }
            // Same as cases 27 and 28.
            case 29:
                AudioNavigation.navigateToAudioDetail(
                        AudioNavigation.INSTANCE,
                        ((AudioKathaFragment) this.fragment).requireView(),
                        null,
                        null,
                        null,
                        Boolean.TRUE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        -18,
                        3
                );
                return;
            // Any caseId outside 0 to 29 ends here, and throw null raises a NullPointerException.
            default:
                throw null;
        }
    }
}
