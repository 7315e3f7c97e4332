/*
 * Builds the video library screen as a tab layout tied to a ViewPager2 of five kinds of video
 * page. The page count comes from the tab layout as it stands when Q runs. That count goes to
 * VideoPagerAdapter along with the child fragment manager and this fragment's lifecycle. A title
 * strategy then labels each tab by position. Views are looked up once by id and kept in a map, and
 * c0 empties that map.
 */
package library.video.ui;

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

/*
  Screen which handles the my library video screen
  **/
public final class VideoLibraryFragment extends m {
    /**
     * Maps a view id to the view last found for it; it is created lazily by findCachedView.
     */
    public HashMap cachedViews;

    @Override
    public void Q(Bundle savedInstanceState) {
        F = true;

        n activity = C0();
        j.b(activity, "requireActivity()");
        a0 supportFragmentManger = l();
        j.b(supportFragmentManger, "childFragmentManager");

        // The tab count is read from the tab layout before the adapter exists, so it reflects only
        // the tabs the layout already holds. If the tab layout is not found, the count is null and
        // the adapter reports zero pages.
        TabLayout tabLayout = (TabLayout) this.findCachedView(ViewIds.my_library_video_tab_layout);

        Integer tabCount;
        if (tabLayout != null) {
            tabCount = tabLayout.getTabCount();
        } else {
            tabCount = null;
        }

        Integer count = tabCount;

        // The adapter is tied to this fragment's lifecycle and child fragment manager, not the
        // activity's, so its pages follow this screen.
        v1.q.m lifecycle = this.R;
        j.b(lifecycle, "lifecycle");

        // Adapter
        VideoPagerAdapter adapter = new VideoPagerAdapter(supportFragmentManger, count, lifecycle);

        ViewPager2 viewPager = (ViewPager2) this.findCachedView(ViewIds.my_library_video_view_pager);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
        }

        // Every view lookup here goes through the cache, so repeat lookups of the pager reuse the
        // first result.
        ViewPager2 limitViewPager = (ViewPager2) this.findCachedView(ViewIds.my_library_video_view_pager);
        if (limitViewPager != null) {
            // ViewPager2 retains up to this many pages on each side of the current one. With five
            // pages, that keeps all of them alive when switching tabs.
            limitViewPager.setOffscreenPageLimit(5);
        }

        // Set Tab Title
        TabLayout titleTabLayout = (TabLayout) this.findCachedView(ViewIds.my_library_video_tab_layout);
        ViewPager2 titleViewPager = (ViewPager2) this.findCachedView(ViewIds.my_library_video_view_pager);

        // Titles must follow the page order in VideoPagerAdapter.createFragment: katha, kirtan, dhun, other,
        // then my playlist. Positions past 4 return without setting any title.
        w1.i.a.d.m0.d.b tabTitleStrategy = new w1.i.a.d.m0.d.b() {
            @Override
            public final void a(TabLayout.Tab tab, int pos) {
                j.f(tab, "tab");
                String title;
                switch (pos) {
                    case 0:
                        title = VideoLibraryFragment.this.B().getString(StringResources.my_library_tab_item_katha_title);
                        break;
                    case 1:
                        title = VideoLibraryFragment.this.B().getString(StringResources.my_library_tab_item_kirtan_title);
                        break;
                    case 2:
                        title = VideoLibraryFragment.this.B().getString(StringResources.my_library_tab_item_dhun_title);
                        break;
                    case 3:
                        title = VideoLibraryFragment.this.B().getString(StringResources.my_library_tab_item_other_title);
                        break;
                    case 4:
                        title = VideoLibraryFragment.this.B().getString(StringResources.my_library_tab_item_my_playlist_title);
                        break;
                    default:
                        return;
                }

                tab.setText(title);
            }
        };

        (new w1.i.a.d.m0.d(titleTabLayout, titleViewPager, tabTitleStrategy)).a();
    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.f(inflater, "inflater");
        return inflater.inflate(LayoutResources.fragment_my_library_video, container, false);
    }

    /**
     * Function to find cached view
     * @param id Resource id of view
     * @return Returns the view if available otherwise null
     */
    public View findCachedView(int id) {
        // The map is created on first use, so lookups work even after c0 has run or before any
        // lookup was made.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(id);
        // A cache miss is resolved through H; if H is null, null is returned and nothing is
        // stored.
        if (view == null) {
            View rootView = H;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A null lookup result is stored too, but since get returns null for it, the next call
            // searches again.
            this.cachedViews.put(id, view);
        }

        return view;
    }
    @Override
    public void c0() {
        // Clearing the map drops view references, so later lookups search H afresh.
        F = true;

        if (cachedViews != null){
            cachedViews.clear();
        }
    }
}
