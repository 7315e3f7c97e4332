/*
 * Handles reselection of a bottom navigation item. The item whose title matches the menu_item_more
 * string also opens a new MoreFragment, and every reselected item pops the host's back stack back
 * to that item's destination.
 */
package app.main.callbacks;

import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.main.more.MoreFragment;

import app.audio.util.AppUtils;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemReselectedListener {
   public final MainActivity activity;
   public final NavHostFragment fragment;

   public BottomNavListener(MainActivity activ, NavHostFragment fragment) {
      this.activity = activ;
      this.fragment = fragment;
   }

   @Override
   public final void onNavigationItemReselected(MenuItem it) {
      CharSequence charSequence = it.getTitle();
      String string =
            AppUtils.INSTANCE.getContext()
                  .getString(R.string.menu_item_more);
      if (r1.y.c.j.a(charSequence, string)) {
         new MoreFragment().c1(activity.h0(), "more");
      }

      // inclusive is false, so the item's own destination stays on top; popBackStack does nothing
      // if that destination is not on the stack.
      fragment.getNavController().popBackStack(it.getItemId(), false);
   }
}
