package v1.i.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for ContextCompat under its obfuscated name. */
public final class a {
    private a() {
    }

    /** getColor */
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** getDrawable */
    public static Drawable e(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
