/*
 * Sets up the About Us screen: it installs the toolbar from the layout, then links a ViewPager2
 * that uses AboutUsPagerAdapter to a TabLayout. The number of tabs declared in the layout is
 * passed to the adapter along with the fragment manager and lifecycle. The tabs and the pager are
 * joined only after the adapter has been attached. Views are read through findCachedView, which
 * keeps each found view in viewCache.
 */
package org.pelletro.satsangapp.main.aboutus;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ids.ResourceIds;
import app.base.BaseActivity;
import app.aboutus.pager.AboutUsPagerAdapter;
import app.aboutus.pager.AboutUsTabConfigurator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import org.pelletro.satsangapp.R;

import r1.y.c.j;

import v1.n.d.a0;
import v1.q.m;

import w1.i.a.d.m0.d;

public final class AboutUsActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about_us);
        overridePendingTransition(0, 0);
        s0((MaterialToolbar) findCachedView(ResourceIds.material_toolbar_about_us));
        // n0() is read again before each setting, and each result is null-checked separately, so a
        // missing action bar skips only that step.
        v1.b.k.a actionBar = n0();
        if (actionBar != null) {
            actionBar.u(getString(R.string.about_us_title));
        }
        v1.b.k.a actionBar2 = n0();
        if (actionBar2 != null) {
            actionBar2.p(true);
        }
        v1.b.k.a actionBar3 = n0();
        if (actionBar3 != null) {
            actionBar3.q(true);
        }
        a0 fragmentManager = h0();
        j.b(fragmentManager, "supportFragmentManager");
        TabLayout tabLayout = (TabLayout) findCachedView(ResourceIds.about_us_tab_layout);
        j.b(tabLayout, "about_us_tab_layout");
        // The count comes from the tabs already present in the inflated layout. A layout with no
        // tabs would pass 0 to the adapter.
        int tabCount = tabLayout.getTabCount();
        m lifecycle = this.c_3;
        j.b(lifecycle, "lifecycle");
        AboutUsPagerAdapter aboutUsPagerAdapter = new AboutUsPagerAdapter(fragmentManager, tabCount, lifecycle);
        ViewPager2 viewPager2 = (ViewPager2) findCachedView(ResourceIds.about_us_view_pager);
        j.b(viewPager2, "about_us_view_pager");
        // The adapter is attached before the tabs and the pager are linked below, so the pager
        // already has it at that point.
        viewPager2.setAdapter(aboutUsPagerAdapter);
        TabLayout tabLayout2 = (TabLayout) findCachedView(ResourceIds.about_us_tab_layout);
        ViewPager2 viewPager22 = (ViewPager2) findCachedView(ResourceIds.about_us_view_pager);
        AboutUsTabConfigurator tabConfigurator = new AboutUsTabConfigurator(this);
        new d(tabLayout2, viewPager22, tabConfigurator).a();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j.f(menuItem, "item");
        // The home item runs g_2.b() and then still falls through to the superclass. The
        // superclass result is returned for every item, including home.
        if (menuItem.getItemId() == android.R.id.home) {
            g_2.b();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Looks up a view by id, caching the result. */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // Ids that findViewById cannot resolve are stored as null, so they miss the cache and are
        // looked up again on each call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
