// Stand-in for Lingver's per-activity callback: applies the stored locale to a new activity and resets its title.
package w1.n.a;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class b {
    public final a a;

    public b(a lingver) {
        this.a = lingver;
    }

    public void a(Activity activity) {
        a.c.a(activity, a.b.d());
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no label to reset
        }
    }
}
