// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy constants under obfuscated names: the real ALL.
package w1.c.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy a_5 = a;
}
