/*
 * Hosts the audio library's tab strip and view pager and ties them together. a0 inflates the
 * layout. Q then reads the tab strip's tab count, builds an AudioPagerAdapter with that count on
 * the child fragment manager and attaches it to the view pager. It then links tabs to pages with a
 * callback that titles each tab from string resources. View lookups go through findViewCached,
 * whose map c0 clears.
 */
package app.library.tabs.audio;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.res.drawable2.LayoutResources;
import app.res.drawable2.StringResources;
import app.res.drawable2.ViewIds;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.m;
import v1.n.d.n;

public final class MyLibraryAudioFragment extends m {

    /**
     * Map from view id to the found view; findViewCached creates it on first use and c0 empties
     * it.
     */
    public HashMap viewCache;

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.f(inflater, "inflater");
        return inflater.inflate(LayoutResources.fragment_my_library_audio, container, false);
    }

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        n activity = C0();
        j.b(activity, "requireActivity()");
        a0 fragmentManager = l();
        j.b(fragmentManager, "childFragmentManager");
        // The page count follows the tab strip's tab count so that pages and tabs match. If the
        // tab strip is not found, the count is null and the adapter reports 0 pages.
        Integer tabCount = ((TabLayout) findViewCached(ViewIds.my_library_audio_tab_layout)) != null ? Integer.valueOf(((TabLayout) findViewCached(ViewIds.my_library_audio_tab_layout)).getTabCount()) : null;
        v1.q.m lifecycle = this.R;
        j.b(lifecycle, "lifecycle");
        AudioPagerAdapter adapter = new AudioPagerAdapter(fragmentManager, tabCount, lifecycle);
        ViewPager2 viewPager2 = (ViewPager2) findViewCached(ViewIds.my_library_audio_view_pager);
        if (viewPager2 != null) {
            viewPager2.setAdapter(adapter);
        }
        TabLayout tabLayout = (TabLayout) findViewCached(ViewIds.my_library_audio_tab_layout);
        ViewPager2 tabViewPager = (ViewPager2) findViewCached(ViewIds.my_library_audio_view_pager);
        w1.i.a.d.m0.d mediator = new w1.i.a.d.m0.d(tabLayout, tabViewPager, new w1.i.a.d.m0.d.b() {
            // Positions 0 to 4 get the katha, kirtan, dhun, audio books and playlist titles, in
            // the same order as AudioPagerAdapter's pages. Any other position returns with the tab
            // text left unset.
            @Override
            public final void a(TabLayout.Tab tab, int position) {
                Resources resources;
                int resId;
                j.f(tab, "tab");
                int i = position;
                if (i == 0) {
                     resources = B();

                    resId = StringResources.my_library_tab_item_katha_title;
                } else if (i == 1) {
                     resources = B();

                    resId = StringResources.my_library_tab_item_kirtan_title;
                } else if (i == 2) {
                     resources = B();

                    resId = StringResources.my_library_tab_item_dhun_title;
                } else if (i == 3) {
                     resources = B();

                    resId = StringResources.my_library_tab_item_audio_books_title;
                } else if (i != 4) {
                    return;
                } else {
                     resources = B();

                    resId = StringResources.my_library_tab_item_my_playlist_title;
                }
                tab.setText(resources.getString(resId));
            }
        });

        mediator.a();
    }

    /**
     * Emptying the cache means later lookups go back to findViewById instead of returning views
     * found earlier.
     */
    @Override
    public void c0() {
        super.c0();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for viewId, or finds it under H and caches it. When H is null it
     * returns null and caches nothing. A null result from findViewById is cached as well, but get
     * then yields null, so the next call searches again.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View view2 = this.H;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(viewId);

        this.viewCache.put(viewId, findViewById);

        return findViewById;
    }

}
