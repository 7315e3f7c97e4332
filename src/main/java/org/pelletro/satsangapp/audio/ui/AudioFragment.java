/*
 * Builds a tabbed audio screen in which a TabLayout and a ViewPager2 that cannot be swiped share
 * one AudioPagerAdapter, and tab positions 0 to 4 get titles. Q sets the host title, calls s.i (or
 * s.j if that throws) with AudioDownloadService, and copies a flag from the Bundle in g_2 into
 * AppConfig. It then wires the tabs to the pager and picks the opening tab. currentTabIndex is
 * shared by the tab listener, the delayed reselect and the default reselect. Every view comes from
 * findViewByIdCached, whose map c0 empties.
 */
package org.pelletro.satsangapp.audio.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import app.res.AppLayouts;
import app.res.StringResources;
import app.res.ViewIds;
import app.audio.detail.pager.AudioPagerAdapter;
import app.audio.util.AppConfig;

import org.pelletro.satsangapp.audio.player.AudioDownloadService;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.m;
import v1.n.d.n;

import w1.i.a.b.k1.s;

public final class AudioFragment extends m {
    /**
     * Tab position to reselect when Q runs. It starts at 0, is updated by the tab listener from
     * the pager's actual item, and is forced to 1 when the AppConfig flag is set.
     */
    public int currentTabIndex;
    /**
     * Map from id to view, created on the first lookup and emptied by c0. Its keys are boxed ints.
     */
    public HashMap viewCache;

    // Looks up views of the fragment's root view and caches them by id.
    public View findViewByIdCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id with no view is looked up again on each call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.H;
            // When H is null nothing is looked up or cached, so a later call made once H is set
            // still finds the view.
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
        // The title is set only when the host is a v1.b.k.h, and any other host leaves it
        // unchanged.
        if (!(activity instanceof v1.b.k.h)) {
            activity = null;
        }
        if (activity != null) {
            activity.setTitle(G(StringResources.header_audio_title));
        }
        try {
            n hostActivity = j();
            if (hostActivity != null) {
                s.i(hostActivity, AudioDownloadService.class);
            }
        } catch (IllegalStateException unused) {
            n hostActivity = j();
            if (hostActivity != null) {
                s.j(hostActivity, AudioDownloadService.class);
            }
        }
        Bundle bundle2 = this.g_2;
        // A missing Bundle or key gives false. The result goes into a static AppConfig field, so
        // each call replaces whatever an earlier call left there.
        AppConfig.notificationsEnabled = bundle2 != null ? bundle2.getBoolean("redirectToRecentlyStreamedKatha", false) : false;
        n requiredActivity = C0();
        j.b(requiredActivity, "requireActivity()");
        a0 fragmentManager = l();
        j.b(fragmentManager, "childFragmentManager");
        TabLayout tabLayout = (TabLayout) findViewByIdCached(ViewIds.audio_tab_layout);
        j.b(tabLayout, "audio_tab_layout");
        // The adapter's page count is the number of tabs already in the TabLayout at this point,
        // read before the tab titles below are configured.
        int tabCount = tabLayout.getTabCount();
        v1.q.m lifecycle = this.R;
        j.b(lifecycle, "lifecycle");
        AudioPagerAdapter audioPagerAdapter = new AudioPagerAdapter(fragmentManager, tabCount, lifecycle);
        ViewPager2 viewPager2 = (ViewPager2) findViewByIdCached(ViewIds.audio_view_pager);
        j.b(viewPager2, "audio_view_pager");
        viewPager2.setAdapter(audioPagerAdapter);
        ViewPager2 viewPager22 = (ViewPager2) findViewByIdCached(ViewIds.audio_view_pager);
        j.b(viewPager22, "audio_view_pager");
        // With swiping off, the page changes only through setCurrentItem, which the tab listener
        // and the delayed runnable call.
        viewPager22.setUserInputEnabled(false);
        TabLayout tabLayout2 = (TabLayout) findViewByIdCached(ViewIds.audio_tab_layout);
        ViewPager2 viewPager23 = (ViewPager2) findViewByIdCached(ViewIds.audio_view_pager);
        w1.i.a.d.m0.d.b tabConfigurationStrategy = new w1.i.a.d.m0.d.b() {
            @Override // w1.i.a.d.m0.d.b
            public void a(TabLayout.Tab tab, int i) {
                j.f(tab, "tab");
                // Positions above 4 keep whatever text the tab already had, so a sixth page would
                // get an untitled tab.
                if (i == 0) {
                    tab.setText(AudioFragment.this.G(StringResources.audio_all_title));
                } else if (i == 1) {
                    tab.setText(AudioFragment.this.G(StringResources.audio_katha_title));
                } else if (i == 2) {
                    tab.setText(AudioFragment.this.G(StringResources.audio_kirtan_title));
                } else if (i == 3) {
                    tab.setText(AudioFragment.this.G(StringResources.audio_dhun_title));
                } else if (i == 4) {
                    tab.setText(AudioFragment.this.G(StringResources.audio_books_title));
                }
            }
        };
        new w1.i.a.d.m0.d(tabLayout2, viewPager23, tabConfigurationStrategy).a();
        TabLayout tabLayout3 = (TabLayout) findViewByIdCached(ViewIds.audio_tab_layout);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(TabLayout.Tab tab) {
                j.f(tab, "tab");
                ViewPager2 viewPager24 = (ViewPager2) AudioFragment.this.findViewByIdCached(ViewIds.audio_view_pager);
                j.b(viewPager24, "audio_view_pager");
                // The pager is moved first and getCurrentItem is then read back, so
                // currentTabIndex holds the page the pager settled on. ViewPager2 clamps the index
                // to its adapter's range.
                viewPager24.setCurrentItem(tab.getPosition());
                AudioFragment audioFragment = AudioFragment.this;
                ViewPager2 viewPager25 = (ViewPager2) audioFragment.findViewByIdCached(ViewIds.audio_view_pager);
                j.b(viewPager25, "audio_view_pager");
                audioFragment.currentTabIndex = viewPager25.getCurrentItem();
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(TabLayout.Tab tab) {
                j.f(tab, "tab");
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(TabLayout.Tab tab) {
                j.f(tab, "tab");
            }
        };
        tabLayout3.addOnTabSelectedListener(tabSelectedListener);
        if (AppConfig.notificationsEnabled) {
            // Index 1 is the tab titled from audio_katha_title in the strategy above.
            this.currentTabIndex = 1;
            ((ViewPager2) findViewByIdCached(ViewIds.audio_view_pager)).postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    TabLayout.Tab tab = ((TabLayout) AudioFragment.this.findViewByIdCached(ViewIds.audio_tab_layout)).getTabAt(AudioFragment.this.currentTabIndex);
                    if (tab != null) {
                        tab.select();
                    }
                    ViewPager2 viewPager2 = (ViewPager2) AudioFragment.this.findViewByIdCached(ViewIds.audio_view_pager);
                    j.b(viewPager2, "audio_view_pager");
                    viewPager2.setCurrentItem(AudioFragment.this.currentTabIndex);
                }
            }, 100L);
            // The early return skips the default reselect below, so on this path only the delayed
            // runnable picks the tab.
            return;
        }
        // Without the flag, the remembered index is reselected. It is 0 until a tab has been
        // chosen, and a null result from getTabAt is ignored.
        TabLayout.Tab tab = ((TabLayout) findViewByIdCached(ViewIds.audio_tab_layout)).getTabAt(this.currentTabIndex);
        if (tab != null) {
            tab.select();
        }
    }

    @Override // v1.n.d.m
    public void c0() {
        this.F = true;
        // Emptying the map makes the next findViewByIdCached call look each id up again instead of
        // returning views stored earlier.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        // attachToRoot is false, so the ViewGroup only supplies layout parameters and the inflated
        // view is returned unattached.
        return layoutInflater.inflate(AppLayouts.fragment_audio, viewGroup, false);
    }
}
