// Stand-in for com.google.gson.LongSerializationPolicy under its obfuscated name: the real constant.
package w1.i.d;

import com.google.gson.LongSerializationPolicy;

public final class x {
    public static final LongSerializationPolicy DEFAULT = LongSerializationPolicy.DEFAULT;
}
