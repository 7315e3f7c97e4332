/*
 * Supplies a ViewPager2 with two kinds of page: position 0 shows the book index for the stored
 * book id, and position 1 shows favourites.
 */
package app.bookindex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.bookreader.notes.BookIndexFragment;
import app.bookreader.notes.FavoritesFragment;

public final class SectionPagerAdapter extends FragmentStateAdapter {
   public final Integer pageCount;
   public final int bookId;

   @Override
   public int getItemCount() {
      // A null page count gives zero pages rather than an unboxing failure.
      return this.pageCount != null ? this.pageCount : 0;
   }

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      switch(position) {
      case 0:
         fragment = new BookIndexFragment(this.bookId);
         break;
      case 1:
         fragment = new FavoritesFragment();
         break;
      // Any position beyond 1 repeats the book index page, e.g. a count of 3 shows index,
      // favourites, index.
      default:
         fragment = new BookIndexFragment(this.bookId);
      }

      return fragment;
   }

   public SectionPagerAdapter(FragmentManager fm, Integer pageCount, Lifecycle lifeCycle, int bookId) {
      super(fm, lifeCycle);
      this.pageCount = pageCount;
      this.bookId = bookId;
   }
}
