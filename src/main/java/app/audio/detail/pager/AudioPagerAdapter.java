package app.audio.detail.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.audio.album.ui.AudioAllFragment;
import app.audio.books.ui.AudioBooksFragment;
import app.audio.dhun.AudioDhunFragment;
import app.audio.katha.AudioKathaFragment;
import app.audio.album.AudioKirtanFragment;

import r1.y.c.j;

import v1.n.d.a0;
import androidx.fragment.app.Fragment;
import v1.q.g;

/**
 * Pager with five fixed pages. itemCount comes from the caller, so the tab count should stay
 * within the positions mapped below.
 */
public final class AudioPagerAdapter extends FragmentStateAdapter {

    public final int itemCount;

    public AudioPagerAdapter(a0 fm, int itemCount, g lifeCycle) {
        super(fm, lifeCycle);
        j.f(fm, "fm");
        j.f(lifeCycle, "lifeCycle");
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public Fragment createFragment(int pos) {
        // Positions 0 to 4 map to all, katha, kirtan, dhun and books, each a new fragment, in the
        // order of the tab titles. Any other position gets a new katha page.
        switch (pos) {
            case 0: {
                return new AudioAllFragment();
            }
            case 1: {
                return new AudioKathaFragment();
            }
            case 2: {
                return new AudioKirtanFragment();
            }
            case 3: {
                return new AudioDhunFragment();
            }
            case 4: {
                return new AudioBooksFragment();
            }
            default: {
                return new AudioKathaFragment();
            }
        }
    }
}
