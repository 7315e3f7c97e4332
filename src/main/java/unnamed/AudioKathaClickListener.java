/*
 * Turns a click in the audio screen into one navigation call. The selector chosen at construction
 * picks which AudioNavigation method runs and which single optional argument is set to
 * Boolean.TRUE, while host supplies the view that navigation starts from. Selectors 0 to 23 fall
 * into groups that make identical calls, so several buttons can share one target. Every case casts
 * host to AudioKirtanFragment and calls requireView on it, so the listener works only while that
 * fragment has a view. A selector outside 0 to 23 throws NullPointerException from the default
 * branch.
 */
package unnamed;

import android.view.View;

import app.audio.download.AudioNavigation;
import app.audio.album.AudioKirtanFragment;

public final class AudioKathaClickListener implements View.OnClickListener {
   // Picks the navigation target of the clicked view
   public final int selector;
   /**
    * Stored as Object and cast on each click, so it must be an AudioKirtanFragment or every case
    * fails with ClassCastException.
    */
   public final Object host;

   /**
    * Arguments are built fresh on every click, so the root view used is the fragment's view at
    * click time. requireView throws IllegalStateException when the fragment has no view, so a
    * click delivered after the view is destroyed throws instead of navigating.
    */
   @Override
   public final void onClick(View view) {
      switch(this.selector) {
      // Cases 0, 1 and 2 make the same call: the circle list with only the fifth optional argument
      // set to TRUE and 478 as the trailing number. Changing one of these cases alone splits the
      // group.
      case 0: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, null, Boolean.TRUE, null, null, null, 478);
         break;
      }
      case 1: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, null, Boolean.TRUE, null, null, null, 478);
         break;
      }
      case 2: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, null, Boolean.TRUE, null, null, null, 478);
         break;
      }
      // Cases 3 to 5 open the square list with the fourth optional argument TRUE and 1006 as the
      // trailing number.
      case 3: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListSquare(navigation, rootView, null, null, null, Boolean.TRUE, null, null, null, null, null, 1006);
         break;
      }
      case 4: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListSquare(navigation, rootView, null, null, null, Boolean.TRUE, null, null, null, null, null, 1006);
         break;
      }
      case 5: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListSquare(navigation, rootView, null, null, null, Boolean.TRUE, null, null, null, null, null, 1006);
         break;
      }
      // Cases 6 to 8 also go to the circle list, but the flag moves to the sixth optional slot and
      // the trailing number is 446. They differ from cases 0 to 2 only in those two values.
      case 6: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, null, null, Boolean.TRUE, null, null, 446);
         break;
      }
      case 7: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, null, null, Boolean.TRUE, null, null, 446);
         break;
      }
      case 8: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, null, null, Boolean.TRUE, null, null, 446);
         break;
      }
      // Cases 9, 11 and 12 share one square-list call, with the seventh optional argument TRUE and
      // 894 trailing. Case 10, between them, belongs to another group.
      case 9: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListSquare(navigation, rootView, null, null, null, null, null, null, Boolean.TRUE, null, null, 894);
         break;
      }
      // Case 10 makes the same call as cases 16 and 17: the circle list with the fourth optional
      // argument TRUE and 494 trailing.
      case 10: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, Boolean.TRUE, null, null, null, null, 494);
         break;
      }
      case 11: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListSquare(navigation, rootView, null, null, null, null, null, null, Boolean.TRUE, null, null, 894);
         break;
      }
      case 12: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListSquare(navigation, rootView, null, null, null, null, null, null, Boolean.TRUE, null, null, 894);
         break;
      }
      // Cases 13 to 15 open the detail screen. Its long parameter list is all null except
      // Boolean.TRUE as the seventeenth optional argument. The last two numbers, -131074 and 3,
      // are passed as given and are the same for all three cases.
      case 13:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -131074, 3);
         break;
      case 14:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -131074, 3);
         break;
      case 15:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, Boolean.TRUE, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -131074, 3);
         break;
      case 16: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, Boolean.TRUE, null, null, null, null, 494);
         break;
      }
      case 17: {
         AudioNavigation navigation = AudioNavigation.INSTANCE;
         View rootView = ((AudioKirtanFragment)this.host).requireView();
         AudioNavigation.navigateToAudioListCircle(navigation, rootView, null, null, null, Boolean.TRUE, null, null, null, null, 494);
         break;
      }
      // Cases 18 to 20 call the same detail method but put TRUE in the tenth optional slot, with
      // -1026 as the first trailing number.
      case 18:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -1026, 3);
         break;
      case 19:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -1026, 3);
         break;
      case 20:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -1026, 3);
         break;
      // Cases 21 to 23 move TRUE one slot later, to the eleventh, and use -2050. Apart from that
      // slot and number they equal cases 18 to 20.
      case 21:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -2050, 3);
         break;
      case 22:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -2050, 3);
         break;
      case 23:
         AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, ((AudioKirtanFragment)this.host).requireView(), null, null, null, null, null, null, null,
               null, null, null, Boolean.TRUE, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, null, null, null, null, null, null, null, -2050, 3);
         break;
      // Reached for any selector not listed above. throw null raises a NullPointerException, so a
      // wrong selector fails at the first click rather than doing nothing.
      default:
         throw null;
      }

   }

   /**
    * Nothing is checked here; an invalid selector or host shows up only when a click arrives.
    */
   public AudioKathaClickListener(int selector, Object host) {
      this.selector = selector;
      this.host = host;
   }
}
