/*
 * Supplies the pages of the top-level library pager, building a new fragment for each position.
 * The page count comes from the tabCount given at construction.
 */
package app.library.tabs;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.book.allmagazine.AllMagazineFragment;
import app.library.tabs.audio.MyLibraryAudioFragment;
import app.mylibrary.blog.MyLibraryBlogFragment;
import app.mylibrary.book.MyLibraryBookFragment;
import library.video.ui.VideoLibraryFragment;

import v1.n.d.a0;
import androidx.fragment.app.Fragment;
import v1.q.g;

public final class MyLibraryPagerAdapter extends FragmentStateAdapter {

    /**
     * Number of pages to show; null gives an empty pager.
     */
    public final Integer tabCount;

    public MyLibraryPagerAdapter(a0 fm, Integer tabCount, g lifeCycle) {
        super(fm, lifeCycle);
        this.tabCount = tabCount;
    }
    @Override
    public int getItemCount() {
        return tabCount != null ? tabCount : 0;
    }

    /**
     * Positions 0 to 4 give the video, audio, blog, book and magazine pages. Any other position
     * falls back to a new video library page, so a tab count above 5 repeats that page.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new VideoLibraryFragment();
                break;
            case 1:
                fragment = new MyLibraryAudioFragment();
                break;
            case 2:
                fragment = new MyLibraryBlogFragment();
                break;
            case 3:
                fragment = new MyLibraryBookFragment();
                break;
            case 4:
                fragment = new AllMagazineFragment();
                // The magazine page gets a "favoriteBooks" argument set to true; it is the only
                // page here built with arguments.
                Bundle bundle=new Bundle();
                bundle.putBoolean("favoriteBooks",true);
                fragment.setArguments(bundle);

                break;
            default:
                fragment = new VideoLibraryFragment();
                break;
        }
        return fragment;
    }
}
