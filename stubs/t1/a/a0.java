/* Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated t1.a.a0); adapt() presents a real scope under this name. */
package t1.a;

import kotlinx.coroutines.CoroutineScope;

public interface a0 extends CoroutineScope {
    static Object adapt(Object scope) {
        if (scope instanceof a0 || !(scope instanceof CoroutineScope)) {
            return scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return (a0) real::getCoroutineContext;
    }
}
