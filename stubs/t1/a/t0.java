/* Stand-in for kotlinx.coroutines.GlobalScope (obfuscated t1.a.t0). */
package t1.a;

import kotlinx.coroutines.GlobalScope;

public final class t0 {
    public static final GlobalScope a = GlobalScope.INSTANCE;

    private t0() {
    }
}
