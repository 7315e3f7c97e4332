/*
 * Serves one FolioPageFragment per book content entry to a pager, and keeps a slot list parallel
 * to the contents so a position reuses its fragment while that fragment exists. j fills an empty
 * slot on demand, and d records whichever fragment the superclass returns for a position. a clears
 * that slot after the superclass is done, so the next request for the position builds a fresh
 * page.
 */
package app.bookindex;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bookreader.notes.FolioPageFragment;

import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

import v1.n.d.i0;

public class BookContentPagerAdapter extends i0 {
   public ArrayList<Fragment.SavedState> savedStates;
   public final ArrayList<Fragment> fragments;
   public final String bookId;
   public final List<BookContentData> contents;

   // Reads the Bundle held inside a Fragment.SavedState through reflection.
   public static Bundle getSavedStateBundle(Fragment.SavedState savedState) {
      // Returns null when the field lookup or read throws; the exception is only logged at verbose
      // level.
      Bundle bundle = null;

      try {
         Field field = Fragment.SavedState.class.getDeclaredField("mState");
         field.setAccessible(true);
         bundle = (Bundle)field.get(savedState);
      } catch (Exception e) {
         Log.v("f", "-> " + e);
      }

      return bundle;
   }

   @Override
   public void a(ViewGroup container, int position, Object object) {
      super.a(container, position, object);
      this.fragments.set(position, null);
   }

   @Override
   public int c() {
      return this.contents.size();
   }

   @Override
   public Object d(ViewGroup container, int position) {
      Fragment fragment = (Fragment)super.d(container, position);
      this.fragments.set(position, fragment);
      return fragment;
   }

   @Override
   public Fragment j(int position) {
      Fragment fragment = null;
      // An empty contents list, or a position outside 0 to size-1, gives null instead of throwing.
      if(this.contents.size() != 0 && position >= 0 && position < this.contents.size()) {
         fragment = this.fragments.get(position);
         if(fragment == null) {
            fragment = FolioPageFragment.newInstance(position, this.bookId, this.contents.get(position));
            this.fragments.set(position, fragment);
         }
      }

      return fragment;
   }

   public BookContentPagerAdapter(FragmentManager fm, String bookId, List<BookContentData> contents) {
      super(fm);
      this.bookId = bookId;
      this.contents = contents;
      // One empty slot per content page; filled lazily.
      Fragment[] emptySlots = new Fragment[this.contents.size()];
      // The slots are sized once from contents, so contents must keep that size. With 5 entries
      // the slots are indices 0 to 4, and a sixth entry would make fragments.get(5) throw.
      this.fragments = new ArrayList<>(Arrays.asList(emptySlots));
   }
}
