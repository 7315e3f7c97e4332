/* Stand-in for kotlinx.coroutines.Dispatchers (obfuscated t1.a.h0). */
package t1.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class h0 {
    public static final CoroutineDispatcher b_4 = Dispatchers.getIO();

    private h0() {
    }

    public static MainCoroutineDispatcher a() {
        return Dispatchers.getMain();
    }
}
