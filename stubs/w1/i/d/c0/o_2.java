// Stand-in for com.google.gson.internal.Excluder under its obfuscated name: the real default excluder.
package w1.i.d.c0;

import com.google.gson.internal.Excluder;

public final class o_2 {
    public static final Excluder f = Excluder.DEFAULT;
}
