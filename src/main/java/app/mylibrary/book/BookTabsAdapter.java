/*
 * Supplies the pages of the book section's pager, creating a new fragment for each position it is
 * asked for. The page count is fixed at construction and can be null.
 */
package app.mylibrary.book;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.bookreader.notes.BookmarkFragment;
import app.bookreader.notes.HighlightFragment;
import app.bookreader.notes.NotesFragment;
import app.library.books.MyLibraryFragment;

import r1.y.c.j;

import v1.n.d.a0;
import androidx.fragment.app.Fragment;
import v1.q.g;

public final class BookTabsAdapter extends FragmentStateAdapter {
    /**
     * A null count means the pager shows no pages, because getItemCount returns 0 for it.
     */
    public final Integer pageCount;

    public BookTabsAdapter(a0 fm, Integer num, g lifeCycle) {
        super(fm, lifeCycle);
        j.f(fm, "fm");
        j.f(lifeCycle, "lifeCycle");
        this.pageCount = num;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        Fragment fragment;
        if (i == 0) {
            fragment = new MyLibraryFragment();
        } else if (i == 1) {
            fragment = new BookmarkFragment();
        } else if (i == 2) {
            fragment = new HighlightFragment();
            fragment.setArguments(new Bundle());
        } else if (i != 3) {
            fragment = new MyLibraryFragment();
        } else {
            fragment = new NotesFragment();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        Integer num = this.pageCount;
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
