// Stand-in for com.bumptech.glide.RequestManager (wrapper): hands on to the real request manager.
package w1.c.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class i {
    public final RequestManager a;

    public i(RequestManager requestManager) {
        this.a = requestManager;
    }

    /** asDrawable */
    public h<Drawable> e() {
        return new h<>(a.asDrawable());
    }

    /** load(Integer) */
    public h<Drawable> i(Integer resourceId) {
        return new h<>(a.load(resourceId));
    }

    /** load(String) */
    public h<Drawable> o(String string) {
        return new h<>(a.load(string));
    }

    /** load(Object) */
    public h<Drawable> q(Object model) {
        return new h<>(a.load(model));
    }
}
