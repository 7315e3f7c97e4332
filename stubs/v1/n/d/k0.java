package v1.n.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stand-in for AndroidX FragmentTransaction under its obfuscated name: wraps a real transaction. */
public class k0 {
    public final FragmentTransaction a;

    public k0(FragmentTransaction transaction) {
        this.a = transaction;
    }

    /** doAddOp: op 1 adds, 2 replaces */
    public void h(int containerViewId, Fragment fragment, String tag, int op) {
        // Every op other than 2 is treated as an add.
        if (op == 2) {
            a.replace(containerViewId, fragment, tag);
        } else {
            a.add(containerViewId, fragment, tag);
        }
    }

    /** commit */
    public int c() {
        return a.commit();
    }
}
