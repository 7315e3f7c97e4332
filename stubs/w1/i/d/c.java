// Stand-in for com.google.gson.FieldNamingPolicy under its obfuscated name: the real constant.
package w1.i.d;

import com.google.gson.FieldNamingPolicy;

public final class c {
    public static final FieldNamingPolicy IDENTITY = FieldNamingPolicy.IDENTITY;
}
