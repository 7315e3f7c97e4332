/* Stand-in for kotlin.jvm.internal.TypeIntrinsics (obfuscated r1.y.c.a0). */
package r1.y.c;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class a0 {
    private a0() {
    }

    public static List b(Object obj) {
        return TypeIntrinsics.asMutableList(obj);
    }
}
