/*
 * Sets up the video screen's five tabs and keeps the pager in step with the chosen tab. Q reads
 * two one-shot redirect flags from the bundle in g_2 and attaches an adapter sized by the layout's
 * tab count. It then labels the tabs by position and selects either the redirected tab or
 * currentTabIndex, which lasts as long as this fragment object does. findViewByIdCached keeps
 * looked-up views until c0 clears the cache.
 */
package org.pelletro.satsangapp.video.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import app.pager.TabPagerAdapter;
import app.res.strings.StringResources;
import app.res.strings.ViewIds;

import r1.y.c.j;

import v1.n.d.m;
import v1.n.d.n;

/**
 * Video tabs (all, katha, kirtan, dhun, other) over a ViewPager2, the counterpart of the audio
 * tabs. Reached through nav_video / nav_home_video and the deep link video://video/katha/{a}/{b}:
 * the first flag opens the katha tab (recently streamed katha), the second the all tab (recently
 * uploaded videos).
 */
public final class VideoFragment extends m {
    public int currentTabIndex;
    public HashMap viewCache;

    // Looks up views of the fragment's root view and caches them by id.
    public View findViewByIdCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result is cached too but fails this test, so a missing view is searched for again
        // on each call.
        if (view == null) {
            View view2 = this.H;
            // With no root view, nothing is looked up or cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // v1.n.d.m
    public void Q(Bundle bundle) {
        this.F = true;
        n activity = j();
        // The title is set only when the activity is a v1.b.k.h; any other activity is left
        // untitled.
        if (!(activity instanceof v1.b.k.h)) {
            activity = null;
        }
        if (activity != null) {
            activity.setTitle(G(StringResources.header_video_title));
        }
        Bundle bundle2 = this.g_2;
        // Without a bundle, both flags are false.
        boolean redirectToKatha = bundle2 != null && bundle2.getBoolean("redirectToRecentlyStreamedKatha", false);
        boolean redirectToAll = bundle2 != null && bundle2.getBoolean("redirectToRecentlyUploadedVideos", false);
        TabLayout tabLayout = (TabLayout) findViewByIdCached(ViewIds.video_tab_layout);
        j.b(tabLayout, "video_tab_layout");
        // The tab count is read from the layout and handed to the adapter.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), getLifecycle());
        ViewPager2 viewPager2 = (ViewPager2) findViewByIdCached(ViewIds.video_view_pager);
        j.b(viewPager2, "video_view_pager");
        viewPager2.setAdapter(tabPagerAdapter);
        // With swiping off, tab selection is the only path that moves the pager.
        viewPager2.setUserInputEnabled(false);
        w1.i.a.d.m0.d.b tabConfigurationStrategy = new w1.i.a.d.m0.d.b() {
            @Override // w1.i.a.d.m0.d.b
            public void a(TabLayout.Tab tab, int i) {
                j.f(tab, "tab");
                // Labels depend only on position; a tab past index 4 keeps the text it already
                // had.
                if (i == 0) {
                    tab.setText(VideoFragment.this.G(StringResources.video_all_title));
                } else if (i == 1) {
                    tab.setText(VideoFragment.this.G(StringResources.video_katha_title));
                } else if (i == 2) {
                    tab.setText(VideoFragment.this.G(StringResources.video_kirtan_title));
                } else if (i == 3) {
                    tab.setText(VideoFragment.this.G(StringResources.video_dhun_title));
                } else if (i == 4) {
                    tab.setText(VideoFragment.this.G(StringResources.video_other_title));
                }
            }
        };
        new w1.i.a.d.m0.d(tabLayout, viewPager2, tabConfigurationStrategy).a();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                j.f(tab, "tab");
                ViewPager2 pager = (ViewPager2) VideoFragment.this.findViewByIdCached(ViewIds.video_view_pager);
                j.b(pager, "video_view_pager");
                // currentTabIndex then records the pager's position, which a later Q call
                // restores.
                pager.setCurrentItem(tab.getPosition());
                VideoFragment.this.currentTabIndex = pager.getCurrentItem();
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
                j.f(tab, "tab");
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
                j.f(tab, "tab");
            }
        });
        // A redirect flag wins over the remembered tab; it is used once.
        if (redirectToKatha || redirectToAll) {
            // If both flags are set, katha wins: index 1 rather than 0.
            this.currentTabIndex = redirectToKatha ? 1 : 0;
            // bundle2 cannot be null here, since both flags are false without it; clearing them
            // makes a later Q call return to currentTabIndex.
            bundle2.putBoolean("redirectToRecentlyStreamedKatha", false);
            bundle2.putBoolean("redirectToRecentlyUploadedVideos", false);
        }
        // getTabAt gives null for an index beyond the tabs; then only the pager is moved.
        TabLayout.Tab tab = tabLayout.getTabAt(this.currentTabIndex);
        if (tab != null) {
            tab.select();
        }
        // The pager is moved directly and without animation, so the restored tab shows at once,
        // even when selecting an already selected tab fired no onTabSelected.
        viewPager2.setCurrentItem(this.currentTabIndex, false);
    }

    @Override // v1.n.d.m
    public void c0() {
        this.F = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Clearing drops the cached views, so later lookups search the current root view
            // instead of returning old ones.
            hashMap.clear();
        }
    }

    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        // false leaves the inflated view unattached to viewGroup.
        return layoutInflater.inflate(app.R.layout.fragment_video, viewGroup, false);
    }
}
