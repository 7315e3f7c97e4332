// Stand-in for Lingver's application component callbacks: runs the configuration callback on a configuration change.
package w1.n.a;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class e implements ComponentCallbacks {
    public final c a;

    public e(c callback) {
        this.a = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        a.a(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
