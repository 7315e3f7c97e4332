/*
 * Creates one reader fragment per blog id for a pager and passes the id in its arguments under
 * "current_blog_id". Each created fragment is remembered by blog id through a weak reference, so
 * callers can reach a live page later with getFragmentRef. The page count is the length of the id
 * list.
 */
package app.bookindex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bookreader.notes.BlogReaderFolioFragment;

import v1.n.d.i0;

public final class BlogPagerAdapter extends i0 {
   /**
    * Insertion-ordered map; building a page again for the same blog id replaces the earlier
    * reference.
    */
   public Map<Long, WeakReference<BlogReaderFolioFragment>> fragmentRefs;
   public final List<Long> blogIds;

   public BlogPagerAdapter(FragmentManager fragmentManager, List<Long> allBlogIds) {
      super(fragmentManager);
      this.blogIds = allBlogIds;
      this.fragmentRefs = new LinkedHashMap<>();
   }

   @Override
   public Fragment j(int position) {
      BlogReaderFolioFragment blogReaderFolioFragment = new BlogReaderFolioFragment();
      Bundle bundle = new Bundle();
      bundle.putLong("current_blog_id", blogIds.get(position).longValue());
      blogReaderFolioFragment.setArguments(bundle);
      this.fragmentRefs.put(this.blogIds.get(position), new WeakReference<>(blogReaderFolioFragment));
      return blogReaderFolioFragment;
   }

   public final WeakReference<BlogReaderFolioFragment> getFragmentRef(long blogId) {
      return this.fragmentRefs.containsKey(blogId) ? this.fragmentRefs.get(blogId) : null;
   }

   @Override
   public int c() {
      return this.blogIds.size();
   }
}
