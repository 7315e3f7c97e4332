// Stand-in for com.bumptech.glide.Glide (static entry points): hands on to the real Glide.
package w1.c.a;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class b {
    /** with(Context) */
    public static i e(Context context) {
        return new i(Glide.with(context));
    }

    /** with(View) */
    public static i f(View view) {
        return new i(Glide.with(view));
    }
}
