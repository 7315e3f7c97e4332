/*
 * Supplies the pages of the audio library's nested pager: katha, kirtan, dhun, other audio and
 * playlist fragments, chosen by position. The page count comes from the tabCount given at
 * construction.
 */
package app.library.tabs.audio;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.library.audio.dhun.MyLibraryAudioDhunFragment;
import app.library.audio.scroll.MyLibraryAudioOtherFragment;
import app.library.katha.scroll.MyLibraryAudioKathaFragment;
import app.mylibrary.audio.kirtan.MyLibraryAudioKirtanFragment;
import app.mylibrary.audio.playlist.PlayListFragment;

import v1.n.d.a0;
import v1.q.g;

public final class AudioPagerAdapter extends FragmentStateAdapter {

    /**
     * Page count; null gives 0 pages.
     */
    public final Integer tabCount;

    public AudioPagerAdapter(a0 fm, Integer tabCount, g lifeCycle) {
        super(fm, lifeCycle);
        this.tabCount = tabCount;
    }


    @Override
    public int getItemCount() {
        return tabCount != null ? tabCount : 0;
    }

    /**
     * Each call builds a new fragment. Positions beyond 4 fall back to the katha page, the same
     * page as position 0.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new MyLibraryAudioKathaFragment();
                break;
            case 1:
                fragment = new MyLibraryAudioKirtanFragment();
                break;
            case 2:
                fragment = new MyLibraryAudioDhunFragment();
                break;
            case 3:
                fragment = new MyLibraryAudioOtherFragment();
                break;
            case 4:
                fragment = new PlayListFragment();
                break;
            default:
                fragment = new MyLibraryAudioKathaFragment();
                break;
        }
        return fragment;
    }
}
