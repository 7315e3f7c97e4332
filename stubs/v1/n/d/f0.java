package v1.n.d;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** Stand-in for AndroidX FragmentPagerAdapter under its obfuscated name. */
public abstract class f0 extends FragmentPagerAdapter {
    public f0(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
