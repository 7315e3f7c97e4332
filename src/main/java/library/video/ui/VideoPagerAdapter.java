/*
 * Supplies the video library's pages to a ViewPager2. Positions 0 to 4 map to katha, kirtan, dhun,
 * other and my video playlists, and any other position falls back to a new katha page. The page
 * count is whatever count was given at construction, with null meaning zero.
 */
package library.video.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.library.dhun.DhunTabFragment;
import app.library.katha.VideoKathaFragment;
import app.library.kirtan.VideoKirtanFragment;
import app.library.other.MyLibraryVideoOtherFragment;
import app.mylibrary.playlist.MyVideoPlaylistFragment;

import r1.y.c.j;

import v1.n.d.a0;
import v1.q.g;

/*
  Adapter for video tabs
  **/
public final class VideoPagerAdapter extends FragmentStateAdapter {

    /**
     * Fixed at construction; a null here makes getItemCount return 0, so the pager shows no pages.
     */
    public final Integer tabCount;

    /**
     * Constructor
     * @param fm Fragment manager
     * @param tabCount Number of tabs
     * @param lifeCycle Lifecycle of the activity/fragment
     */
    public VideoPagerAdapter(a0 fm, Integer tabCount, g lifeCycle) {
        super(fm, lifeCycle);
        j.f(fm, "fm");
        j.f(lifeCycle, "lifeCycle");
        this.tabCount = tabCount;
    }

    @Override
    public int getItemCount() {
        Integer count = this.tabCount;
        // For example, a tab count of 5 gives pages 0 through 4, and a count of 6 makes position 5
        // a second katha page.
        return count != null ? count : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is returned for each call; FragmentStateAdapter decides when to call this
        // and keeps the created instances.
        switch (position) {
            case 0:
                return new VideoKathaFragment();
            case 1:
                return new VideoKirtanFragment();
            case 2:
                return new DhunTabFragment();
            case 3:
                return new MyLibraryVideoOtherFragment();
            case 4:
                return new MyVideoPlaylistFragment();
            default:
                return new VideoKathaFragment();
        }
    }

}
