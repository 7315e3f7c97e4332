// Stand-in for com.bumptech.glide.request.BaseRequestOptions (self-typed): each option goes to the wrapped real options.
package w1.c.a.q;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public abstract class a<T extends a<T>> {
    protected BaseRequestOptions<?> options;

    protected a(BaseRequestOptions<?> options) {
        this.options = options;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /** centerCrop */
    public T b() {
        options = options.centerCrop();
        return self();
    }

    /** centerInside */
    public T c() {
        options = options.centerInside();
        return self();
    }

    /** circleCrop */
    public T d() {
        options = options.circleCrop();
        return self();
    }

    /** diskCacheStrategy */
    public T g(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return self();
    }

    /** error(int) */
    public T h(int resourceId) {
        options = options.error(resourceId);
        return self();
    }

    /** placeholder(int) */
    public T m(int resourceId) {
        options = options.placeholder(resourceId);
        return self();
    }
}
