/*
 * Supplies a ViewPager2 with the bookmark, highlight and notes tabs at positions 0, 1 and 2. The
 * tab count comes from the caller, and a null count gives no tabs.
 */
package app.bookindex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.bookreader.notes.BookmarkFragment;
import app.bookreader.notes.HighlightFragment;
import app.bookreader.notes.NotesFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
   public final Integer pageCount;

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment = null;
      switch(position) {
      case 0:
         fragment = new BookmarkFragment();
         break;
      case 1:
         fragment = new HighlightFragment();
         // Only the highlight tab gets an arguments Bundle, and that Bundle is left empty.
         Bundle arguments = new Bundle();
         fragment.setArguments(arguments);
         break;
      case 2:
         fragment = new NotesFragment();
         break;
      // Positions from 3 up fall back to another bookmark tab.
      default:
         fragment = new BookmarkFragment();
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.pageCount != null ? this.pageCount : 0;
   }

   public TabPagerAdapter(FragmentManager fm, Integer pageCount, Lifecycle lifeCycle) {
      super(fm, lifeCycle);
      this.pageCount = pageCount;
   }
}
