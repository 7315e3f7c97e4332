// Stand-in for com.google.android.material.tabs.TabLayoutMediator (final, so a wrapper): hands on to the real mediator.
package w1.i.a.d.m0;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class d {
    public final TabLayoutMediator a;

    public d(TabLayout tabLayout, ViewPager2 viewPager, final b strategy) {
        this.a = new TabLayoutMediator(tabLayout, viewPager, strategy::a);
    }

    /** attach */
    public void a() {
        a.attach();
    }

    /** TabLayoutMediator.TabConfigurationStrategy */
    public interface b {
        void a(TabLayout.Tab tab, int position);
    }
}
