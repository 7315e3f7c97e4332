package v1.n.d;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.strictmode.FragmentStrictMode;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX FragmentManager under its obfuscated name: a FragmentManager that hands
 * every call on to the real manager it fronts (one front per real manager), so it can be given to
 * real APIs (pager adapters, DialogFragment.show); adds H findFragmentById and M getFragments.
 */
public class a0 extends FragmentManager {
    /**
     * Keyed by the real manager, so of() gives the same front each time for the same manager.
     */
    private static final Map<FragmentManager, a0> FRONTS = new WeakHashMap<>();

    public final FragmentManager a;

    private a0(FragmentManager real) {
        this.a = real;
    }

    public static synchronized a0 of(FragmentManager real) {
        if (real == null || real instanceof a0) {
            return (a0) real;
        }
        a0 front = FRONTS.get(real);
        if (front == null) {
            front = new a0(real);
            FRONTS.put(real, front);
        }
        return front;
    }

    /** findFragmentById */
    public Fragment H(int id) {
        return a.findFragmentById(id);
    }

    /** getFragments */
    public List<Fragment> M() {
        return a.getFragments();
    }

    /**
     * Members not overridden in this class run on the front's own, unattached FragmentManager
     * state rather than on the real manager.
     */
    @Override public FragmentTransaction openTransaction() { return a.openTransaction(); }
    @Override public FragmentTransaction beginTransaction() { return a.beginTransaction(); }
    @Override public boolean executePendingTransactions() { return a.executePendingTransactions(); }
    @Override public void restoreBackStack(String name) { a.restoreBackStack(name); }
    @Override public void saveBackStack(String name) { a.saveBackStack(name); }
    @Override public void clearBackStack(String name) { a.clearBackStack(name); }
    @Override public void popBackStack() { a.popBackStack(); }
    @Override public boolean popBackStackImmediate() { return a.popBackStackImmediate(); }
    @Override public void popBackStack(String name, int flags) { a.popBackStack(name, flags); }
    @Override public boolean popBackStackImmediate(String name, int flags) { return a.popBackStackImmediate(name, flags); }
    @Override public void popBackStack(int id, int flags) { a.popBackStack(id, flags); }
    @Override public boolean popBackStackImmediate(int id, int flags) { return a.popBackStackImmediate(id, flags); }
    @Override public int getBackStackEntryCount() { return a.getBackStackEntryCount(); }
    @Override public BackStackEntry getBackStackEntryAt(int index) { return a.getBackStackEntryAt(index); }
    @Override public void addOnBackStackChangedListener(OnBackStackChangedListener listener) { a.addOnBackStackChangedListener(listener); }
    @Override public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) { a.removeOnBackStackChangedListener(listener); }
    @Override public void putFragment(Bundle bundle, String key, Fragment fragment) { a.putFragment(bundle, key, fragment); }
    @Override public Fragment getFragment(Bundle bundle, String key) { return a.getFragment(bundle, key); }
    @Override public List<Fragment> getFragments() { return a.getFragments(); }
    @Override public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) { return a.saveFragmentInstanceState(fragment); }
    @Override public boolean isDestroyed() { return a.isDestroyed(); }
    @Override public String toString() { return a.toString(); }
    @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { a.dump(prefix, fd, writer, args); }
    @Override public Fragment findFragmentById(int id) { return a.findFragmentById(id); }
    @Override public Fragment findFragmentByTag(String tag) { return a.findFragmentByTag(tag); }
    @Override public boolean isStateSaved() { return a.isStateSaved(); }
    @Override public FragmentHostCallback<?> getHost() { return a.getHost(); }
    @Override public Fragment getPrimaryNavigationFragment() { return a.getPrimaryNavigationFragment(); }
    @Override public void setFragmentFactory(FragmentFactory factory) { a.setFragmentFactory(factory); }
    @Override public FragmentFactory getFragmentFactory() { return a.getFragmentFactory(); }
    @Override public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) { a.registerFragmentLifecycleCallbacks(cb, recursive); }
    @Override public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) { a.unregisterFragmentLifecycleCallbacks(cb); }
    @Override public void addFragmentOnAttachListener(FragmentOnAttachListener listener) { a.addFragmentOnAttachListener(listener); }
    @Override public void removeFragmentOnAttachListener(FragmentOnAttachListener listener) { a.removeFragmentOnAttachListener(listener); }
    @Override public FragmentStrictMode.Policy getStrictModePolicy() { return a.getStrictModePolicy(); }
    @Override public void setStrictModePolicy(FragmentStrictMode.Policy policy) { a.setStrictModePolicy(policy); }
}
