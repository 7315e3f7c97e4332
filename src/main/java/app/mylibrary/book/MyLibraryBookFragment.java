/*
 * Builds the book section of the library as tabs over a ViewPager2 backed by BookTabsAdapter. Q
 * sizes the adapter from the tab layout's current tab count, sets a pager offscreen limit and
 * attaches the adapter. It then passes the tab layout, the pager and a title callback to a helper
 * and calls its a(). Views are found through _$_findCachedViewById, whose id-to-view map c0
 * empties.
 */
package app.mylibrary.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import app.res.drawable2.LayoutResources;
import app.res.drawable2.StringResources;
import app.res.drawable2.ViewIds;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.m;
import v1.n.d.n;

public final class MyLibraryBookFragment extends m {
    /**
     * Created lazily on the first lookup; holds views found under the root view held in H.
     */
    public HashMap viewCache;

    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutResources.fragment_my_library_book, viewGroup, false);
    }

    @Override // v1.n.d.m
    public void Q(Bundle bundle) {
        this.F = true;
        n activity = C0();
        j.b(activity, "requireActivity()");
        // The pager adapter gets this fragment's child fragment manager, paired with this
        // fragment's own lifecycle.
        a0 fragmentManager = l();
        j.b(fragmentManager, "childFragmentManager");
        TabLayout tabLayout = (TabLayout) _$_findCachedViewById(ViewIds.my_library_book_tab_layout);
        // The page count comes from the tabs already present in the inflated tab layout. If the
        // tab layout is not found, the count is null and the adapter reports zero pages.
        Integer tabCount = tabLayout != null ? Integer.valueOf(tabLayout.getTabCount()) : null;
        v1.q.m lifecycle = this.R;
        j.b(lifecycle, "lifecycle");
        BookTabsAdapter bookTabsAdapter = new BookTabsAdapter(fragmentManager, tabCount, lifecycle);
        ViewPager2 viewPager2 = (ViewPager2) _$_findCachedViewById(ViewIds.my_library_book_view_pager);
        if (viewPager2 != null) {
            // With a limit of 4, pages up to four positions from the current one stay created,
            // which covers every page of a four-tab layout.
            viewPager2.setOffscreenPageLimit(4);
        }
        ViewPager2 viewPager22 = (ViewPager2) _$_findCachedViewById(ViewIds.my_library_book_view_pager);
        if (viewPager22 != null) {
            viewPager22.setAdapter(bookTabsAdapter);
        }
        new w1.i.a.d.m0.d((TabLayout) _$_findCachedViewById(ViewIds.my_library_book_tab_layout), (ViewPager2) _$_findCachedViewById(ViewIds.my_library_book_view_pager), new w1.i.a.d.m0.d.b() {

            @Override // w1.i.a.d.m0.d.b
            public final void a(TabLayout.Tab tab, int i) {
                j.f(tab, "tab");
                if (i == 0) {
                    tab.setText(MyLibraryBookFragment.this.B().getString(StringResources.my_library_tab_item_books_title));
                } else if (i == 1) {
                    tab.setText(MyLibraryBookFragment.this.B().getString(StringResources.bookmarks));
                } else if (i == 2) {
                    tab.setText(MyLibraryBookFragment.this.B().getString(StringResources.highlights));
                } else if (i == 3) {
                    tab.setText(MyLibraryBookFragment.this.B().getString(StringResources.notes));
                }
            }
        }).a();
    }

    /**
     * Checks the map first and, on a miss, searches the root view and stores the result. A stored
     * null is looked up again on the next call, since null reads as a miss. When H is null the
     * method returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.H;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // v1.n.d.m
    public void c0() {
        // Emptying the map makes later lookups search the current root view instead of returning
        // views found under an earlier one.
        this.F = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
