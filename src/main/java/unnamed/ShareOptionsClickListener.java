/*
 * Handles clicks in an audio fragment by opening one of three audio screens through
 * AudioNavigation. Each call passes the view returned by F0(), a single Boolean.TRUE among
 * otherwise null arguments, and trailing int values that go through unchanged. The eighteen action
 * codes form six groups of three identical calls: 0–2 and 9–11 open the circle list, 3–5 the
 * square list, and 6–8, 12–14 and 15–17 the detail screen. Groups that call the same method differ
 * only in which argument slot holds TRUE and in the trailing int values.
 */
package unnamed;

import android.view.View;

import app.audio.download.AudioNavigation;
import app.audio.dhun.AudioDhunFragment;
import r1.y.c.j;

/**
 * Every defined action casts receiver to AudioDhunFragment, so the listener must be built with
 * that fragment as receiver.
 */
public final class ShareOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;

    public ShareOptionsClickListener(int action, Object receiver) {
        this.action = action;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        // The navigation methods are static and take the shared INSTANCE as their first argument.
        // Arguments are positional, so moving TRUE by one slot hands it to a different parameter.
        switch (this.action) {
            case 0:
                AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
                // The view is requested from the fragment when the click happens, not when the
                // listener is built.
                View rootView = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView, "requireView()");
                // Actions 1 and 2 repeat this call exactly: TRUE after seven nulls and 254 as the
                // trailing int.
                AudioNavigation.navigateToAudioListCircle(audioNavigation, rootView, null, null, null, null, null, null, null, Boolean.TRUE, 254);
                return;
            case 1:
                AudioNavigation audioNavigation2 = AudioNavigation.INSTANCE;
                View rootView2 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView2, "requireView()");
                AudioNavigation.navigateToAudioListCircle(audioNavigation2, rootView2, null, null, null, null, null, null, null, Boolean.TRUE, 254);
                return;
            case 2:
                AudioNavigation audioNavigation3 = AudioNavigation.INSTANCE;
                View rootView3 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView3, "requireView()");
                AudioNavigation.navigateToAudioListCircle(audioNavigation3, rootView3, null, null, null, null, null, null, null, Boolean.TRUE, 254);
                return;
            case 3:
                AudioNavigation audioNavigation4 = AudioNavigation.INSTANCE;
                View rootView4 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView4, "requireView()");
                // Actions 3–5 open the square list with TRUE after four nulls and 990 as the
                // trailing int.
                AudioNavigation.navigateToAudioListSquare(audioNavigation4, rootView4, null, null, null, null, Boolean.TRUE, null, null, null, null, 990);
                return;
            case 4:
                AudioNavigation audioNavigation5 = AudioNavigation.INSTANCE;
                View rootView5 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView5, "requireView()");
                AudioNavigation.navigateToAudioListSquare(audioNavigation5, rootView5, null, null, null, null, Boolean.TRUE, null, null, null, null, 990);
                return;
            case 5:
                AudioNavigation audioNavigation6 = AudioNavigation.INSTANCE;
                View rootView6 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView6, "requireView()");
                AudioNavigation.navigateToAudioListSquare(audioNavigation6, rootView6, null, null, null, null, Boolean.TRUE, null, null, null, null, 990);
                return;
            case 6:
                // Unlike the list calls, the detail calls pass the F0() result straight to
                // navigateToAudioDetail without first passing it to j.b.
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, null, null, null, null, null, null, null, null, null, -16777218, 3);
                return;
            // Actions 7 and 8 repeat action 6 argument for argument, including -16777218 and the
            // final 3.
            case 7:
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, null, null, null, null, null, null, null, null, null, -16777218, 3);
                return;
            case 8:
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        Boolean.TRUE, null, null, null, null, null, null, null, null, null, -16777218, 3);
                return;
            case 9:
                AudioNavigation audioNavigation7 = AudioNavigation.INSTANCE;
                View rootView7 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView7, "requireView()");
                // Actions 9–11 call the circle list again, but with TRUE one slot earlier than in
                // actions 0–2, a null after it, and 382 as the trailing int.
                AudioNavigation.navigateToAudioListCircle(audioNavigation7, rootView7, null, null, null, null, null, null, Boolean.TRUE, null, 382);
                return;
            case 10:
                AudioNavigation audioNavigation8 = AudioNavigation.INSTANCE;
                View rootView8 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView8, "requireView()");
                AudioNavigation.navigateToAudioListCircle(audioNavigation8, rootView8, null, null, null, null, null, null, Boolean.TRUE, null, 382);
                return;
            case 11:
                AudioNavigation audioNavigation9 = AudioNavigation.INSTANCE;
                View rootView9 = ((AudioDhunFragment) this.receiver).F0();
                j.b(rootView9, "requireView()");
                AudioNavigation.navigateToAudioListCircle(audioNavigation9, rootView9, null, null, null, null, null, null, Boolean.TRUE, null, 382);
                return;
            case 12:
                // Actions 12–14 open the detail screen with TRUE in a different slot from actions
                // 6–8, and with -1048578 before the final 3.
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, -1048578, 3);
                return;
            case 13:
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, -1048578, 3);
                return;
            case 14:
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, -1048578, 3);
                return;
            case 15:
                // Actions 15–17 put TRUE in yet another slot and pass -2097154 before the final 3.
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE,
                        null, null, null, null, null, null, null, null, null, null, null, null, -2097154, 3);
                return;
            case 16:
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE,
                        null, null, null, null, null, null, null, null, null, null, null, null, -2097154, 3);
                return;
            case 17:
                AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioDhunFragment) this.receiver).F0(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE,
                        null, null, null, null, null, null, null, null, null, null, null, null, -2097154, 3);
                return;
            default:
                // Codes below 0 or above 17 reach throw null, which raises a NullPointerException.
                throw null;
        }
    }
}
