// Stand-in for the view lookup of the removed kotlin-android-extensions plugin (synthetic view
// properties). Returning a Java generic gives the Kotlin properties a platform type, as the plugin's
// did, so callers may use both `x.foo` and `x?.foo`; like the plugin's, a missing view (or a fragment
// without a view) gives null.
package kotlinx.android.synthetic;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Searches on every access; the plugin cached found views per activity or fragment.
 */
public final class Views {
    private Views() {
    }

    public static <T extends View> T find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.findViewById(id);
    }

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}
