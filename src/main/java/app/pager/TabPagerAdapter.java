/*
 * Supplies a ViewPager2 with video-list fragments: the caller fixes the page count when
 * constructing the adapter, and each position the pager asks for gets a newly built fragment from
 * a fixed position-to-fragment table.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.album.detail.VideoAllFragment;
import app.video.dhun.VideoDhunFragment;
import app.video.katha.VideoKathaFragment;
import app.video.kirtan.VideoKirtanFragment;
import app.video.other.VideoOtherFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {

    /**
     * Returned unchanged by getItemCount, and nothing here checks it against the five positions
     * that have their own fragment.
     */
    public final int itemCount;

    /**
     * Constructor for the TabPagerAdapter.
     *
     * @param fm The fragment manager.
     * @param itemCount The number of items (fragments) in the pager.
     * @param lifeCycle The lifecycle of the component.
     */
    public TabPagerAdapter(FragmentManager fm, int itemCount, Lifecycle lifeCycle) {
        super(fm, lifeCycle);
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Positions 0 to 4 each map to one fragment type, and any other position falls to default,
        // so with itemCount 7 positions 5 and 6 both show a new VideoAllFragment.
        switch (position) {
            case 0:
                fragment = new VideoAllFragment();
                break;
            case 1:
                fragment = new VideoKathaFragment();
                break;
            case 2:
                fragment = new VideoKirtanFragment();
                break;
            case 3:
                fragment = new VideoDhunFragment();
                break;
            case 4:
                fragment = new VideoOtherFragment();
                break;
            default:
                fragment = new VideoAllFragment();
                break;
        }
        return fragment;
    }
}
