/*
 * Supplies a ViewPager2 with a fixed number of pages: position 0 gets an AllBooksFragment,
 * position 1 an AllMagazineFragment, and any other position another AllBooksFragment.
 */
package app.book.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.book.allbooks.AllBooksFragment;
import app.book.allmagazine.AllMagazineFragment;

public final class BookDetailPagerAdapter extends FragmentStateAdapter {

    /**
     * Set once by the constructor and not checked against the two fragment kinds, so a count above
     * 2 yields extra AllBooksFragment pages.
     */
    public final int pageCount;

    public BookDetailPagerAdapter(FragmentManager fm, int pageCount, Lifecycle lifeCycle) {
        super(fm, lifeCycle);
        this.pageCount = pageCount;
    }

    @Override
    public int getItemCount() {

        return this.pageCount;

    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new AllBooksFragment();
            case 1:
                return new AllMagazineFragment();
            default:
                return new AllBooksFragment();
        }
    }


}
