package v1.n.d;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** Stand-in for AndroidX FragmentStatePagerAdapter under its obfuscated name: hooks c getCount, j getItem, a destroyItem, d instantiateItem. */
public abstract class i0 extends FragmentStatePagerAdapter {
    public i0(FragmentManager fm) {
        super(fm);
    }

    /** getCount */
    public abstract int c();

    /** getItem */
    public abstract Fragment j(int position);

    /** destroyItem */
    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /** instantiateItem */
    public Object d(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return j(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return d(container, position);
    }
}
