/*
 * Shows the library screen as a ViewPager2 whose pages come from MyLibraryPagerAdapter, with page
 * changes driven only by a TabLayout. Q sets the host title and builds the adapter from the child
 * fragment manager, the tab count and the lifecycle. It then wires the pager, registers a tab
 * listener and reselects the tab stored in selectedTabPosition. All view access goes through
 * findViewCached; c0 empties its map, so later lookups search H again.
 */
package org.pelletro.satsangapp.mylibrary.ui;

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
import app.library.tabs.MyLibraryPagerAdapter;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.m;
import v1.n.d.n;

public final class MyLibraryFragmentFragment extends m
{
    /**
     * Maps each view id to the view found for it. It is created on the first lookup and emptied by
     * c0.
     */
    public HashMap viewCache;
    /**
     * Tab index restored at the end of Q. It starts at 0, and each onTabSelected rewrites it from
     * the pager's current item, or to null if the pager cannot be found.
     */
    public Integer selectedTabPosition = 0;

    @Override
    public void Q(Bundle bundle)
    {
        v1.b.k.h hostActivity;
        F = true;
        // The title is set only when the host is a v1.b.k.h. Any other host is turned into null,
        // so the cast below cannot fail.
        n host = j();
        if (!(host instanceof v1.b.k.h))
        {
            host = null;
        }
        hostActivity = (v1.b.k.h) host;
        if (hostActivity != null)
        {
            hostActivity.setTitle(G(StringResources.header_my_library_title));
        }
        n requireActivity = C0();
        j.b(requireActivity, "requireActivity()");
        a0 fragmentManager = l();
        j.b(fragmentManager, "childFragmentManager");
        TabLayout my_library_tab_layout = (TabLayout) findViewCached(ViewIds.my_library_tab_layout);
        // Null when the tab layout is not in the view; the adapter then receives a null count.
        Integer tabCount = my_library_tab_layout != null ? Integer.valueOf(my_library_tab_layout.getTabCount()) : null;
        v1.q.m lifecycle = R;
        j.b(lifecycle, "lifecycle");
        MyLibraryPagerAdapter myLibraryPagerAdapter = new MyLibraryPagerAdapter(fragmentManager, tabCount, lifecycle);
        ViewPager2 viewPager2 = (ViewPager2) findViewCached(ViewIds.my_library_view_pager);
        if (viewPager2 != null)
        {
            // Keeps up to five pages on each side of the current one alive, so switching between
            // nearby tabs does not rebuild their pages.
            viewPager2.setOffscreenPageLimit(5);
        }
        ViewPager2 adapterPager = (ViewPager2) findViewCached(ViewIds.my_library_view_pager);
        if (adapterPager != null)
        {
            adapterPager.setAdapter(myLibraryPagerAdapter);
        }
        ViewPager2 inputPager = (ViewPager2) findViewCached(ViewIds.my_library_view_pager);
        if (inputPager != null)
        {
            // Swiping is turned off, so the page changes only through the tab listener below.
            inputPager.setUserInputEnabled(false);
        }
        TabLayout my_library_tab_layout2 = (TabLayout) findViewCached(ViewIds.my_library_tab_layout);
        if (my_library_tab_layout2 != null)
        {
            TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    j.f(tab, "tab");

                    // change viewpager
                    ViewPager2 viewPager = (ViewPager2) MyLibraryFragmentFragment.this.findViewCached(ViewIds.my_library_view_pager);

                    if (viewPager != null) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    // selected position
                    MyLibraryFragmentFragment fragment = MyLibraryFragmentFragment.this;
                    ViewPager2 currentPager = (ViewPager2) fragment.findViewCached(ViewIds.my_library_view_pager);
                    // Read back from the pager instead of from tab.getPosition(), so the stored
                    // value is the item the pager actually shows.
                    fragment.selectedTabPosition =
                            currentPager != null ? Integer.valueOf(currentPager.getCurrentItem()) : null;
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    j.f(tab, "tab");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    j.f(tab, "tab");
                }
            };
            // Registered before the restore step below, so selecting a stored tab also moves the
            // pager. For example, a stored 2 selects tab 2, onTabSelected calls setCurrentItem(2)
            // and stores 2 again. A stored 0 matches the tab already selected, which TabLayout
            // reports as a reselection, and the pager is already at item 0.
            my_library_tab_layout2.addOnTabSelectedListener(listener);
        }
        Integer num = selectedTabPosition;
        if (num != null)
        {
            int intValue = num.intValue();
            TabLayout my_library_tab_layout3 = (TabLayout) findViewCached(ViewIds.my_library_tab_layout);
            if (my_library_tab_layout3 != null)
            {
                // getTabAt returns null for an index outside the current tabs, so an out-of-range
                // stored position is ignored.
                TabLayout.Tab tab = my_library_tab_layout3.getTabAt(intValue);
                if (tab != null)
                {
                    tab.select();
                }
            }
        }
    }

    /**
     * Looks a view up by id once and serves later calls from viewCache. A null result is stored
     * too, but a stored null reads the same as a miss, so the search runs again on the next call.
     * When H is null, nothing is cached and null is returned.
     */
    public View findViewCached(int i)
    {
        if (viewCache == null)
        {
            viewCache = new HashMap();
        }
        View view = (View)viewCache.get(Integer.valueOf(i));
        if (view == null)
        {
            View view2 = H;
            if (view2 == null)
            {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void c0()
    {
        F = true;
        HashMap hashmap = viewCache;
        if (hashmap != null)
        {
            // Dropping the cached views makes later lookups search the current H instead of
            // returning views found earlier.
            hashmap.clear();
        }
    }

    @Override
    public void q0()
    {
        F = true;
        Integer num = selectedTabPosition;
        if (num != null)
        {
            num.intValue();
        }
    }

    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        j.f(layoutInflater, "inflater");
        // attachToRoot is false: the view is returned for the caller to attach to viewGroup rather
        // than being added to it here.
        return layoutInflater.inflate(LayoutResources.fragment_my_library, viewGroup, false);
    }
}
