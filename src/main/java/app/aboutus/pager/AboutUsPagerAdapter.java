/*
 * Supplies the fragments for the about-us pager: getItemCount reports the count passed to the
 * constructor, and createFragment maps positions 0 to 5 to six page fragments, giving
 * AboutUsGodFragment for any other position.
 */
package app.aboutus.pager;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import r1.y.c.j;

import v1.n.d.a0;
import v1.n.d.m;
import v1.q.g;

import app.aboutus.aacharya.AacharyaFragment;
import app.aboutus.devotees.DevoteesFragment;
import app.ui.aboutus.god.AboutUsGodFragment;
import app.ui.aboutus.saints.AboutUsSaintsFragment;
import app.ui.aboutus.scriptures.AboutUsScripturesFragment;
import app.aboutus.temples.AboutUsTemplesFragment;

public final class AboutUsPagerAdapter extends FragmentStateAdapter {
    public final int pageCount;
    /**
     * pageCount is stored as given; any position past 5 that it allows gets AboutUsGodFragment
     * from createFragment.
     */
    public AboutUsPagerAdapter(a0 fm, int pageCount, g lifeCycle) {
        super(fm, lifeCycle);
        j.f(fm, "fm");
        j.f(lifeCycle, "lifeCycle");
        this.pageCount = pageCount;
    }

    @Override
    public int getItemCount() {
        return this.pageCount;
    }

    @Override
    public m createFragment(int position) {
        // Position order matches the titles AboutUsTabConfigurator sets, e.g. position 3 is
        // AacharyaFragment and its tab gets the aacharya title.
        switch (position) {
            case 0: return new AboutUsGodFragment();
            case 1: return new AboutUsScripturesFragment();
            case 2: return new AboutUsSaintsFragment();
            case 3: return new AacharyaFragment();
            case 4: return new AboutUsTemplesFragment();
            case 5: return new DevoteesFragment();
            default: return new AboutUsGodFragment();
        }
    }
}
