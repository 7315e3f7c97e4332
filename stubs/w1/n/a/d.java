// Stand-in for Lingver's activity lifecycle callbacks: runs the per-activity callback when an activity is created.
package w1.n.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class d implements Application.ActivityLifecycleCallbacks {
    public final b a;

    public d(b callback) {
        this.a = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        a.a(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
