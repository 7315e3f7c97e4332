package v1.y.a;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/** Hands every call on a v1.y.a interface on to the real androidx.sqlite object it fronts. */
final class Wrap {
    private Wrap() {
    }

    static <T> T of(Class<T> face, final Object real) {
        if (real == null || face.isInstance(real)) {
            return face.cast(real);
        }
        InvocationHandler handler = (proxy, method, args) -> {
            try {
                return method.invoke(real, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return face.cast(Proxy.newProxyInstance(face.getClassLoader(), new Class<?>[]{face}, handler));
    }
}
