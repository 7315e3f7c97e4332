package v1.u;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Stand-in for Navigation's NavController under its obfuscated member names (f navigate to an id,
 * g navigate to a deep link, i popBackStack), as the static helpers v1.b.k.k.e.D/F hand it out:
 * fronts the real controller.
 */
public final class NavControllerFront {
    public final NavController a;

    public NavControllerFront(NavController controller) {
        this.a = controller;
    }

    /** navigate(id, args, options) */
    public void f(int resId, Bundle args, NavOptions navOptions) {
        a.navigate(resId, args, navOptions);
    }

    /** navigate(deepLink) */
    public void g(Uri deepLink) {
        a.navigate(deepLink);
    }

    /** popBackStack */
    public boolean i() {
        return a.popBackStack();
    }
}
