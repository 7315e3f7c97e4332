/*
 * Gives each about-us tab its title: for a tab and its position, a looks up the string resource
 * for that position through the stored activity, so positions 0 to 5 get six titles matching
 * AboutUsPagerAdapter's page order.
 */
package app.aboutus.pager;

import com.google.android.material.tabs.TabLayout;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.aboutus.AboutUsActivity;

import r1.y.c.j;

import w1.i.a.d.m0.d;

public final class AboutUsTabConfigurator implements d.b {
    /**
     * The activity is used only to resolve title strings.
     */
    public final AboutUsActivity activity;
    public AboutUsTabConfigurator(AboutUsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a(TabLayout.Tab tab, int p) {
        j.f(tab, "tab");
        switch (p) {
            case 0:
                tab.setText(activity.getString(R.string.about_us_god_title));
                break;
            case 1:
                tab.setText(activity.getString(R.string.about_us_sampreday_title));
                break;
            case 2:
                tab.setText(activity.getString(R.string.about_us_saints_title));
                break;
            case 3:
                tab.setText(activity.getString(R.string.about_us_aacharya_title));
                break;
            case 4:
                tab.setText(activity.getString(R.string.about_us_temples_title));
                break;
            case 5:
                tab.setText(activity.getString(R.string.about_us_who_we_are_title));
                break;

            // Positions outside 0 to 5 leave the tab text unchanged.
            default:
                break;
        }
    }
}
