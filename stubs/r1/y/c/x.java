/* Stand-in for kotlin.jvm.internal.Reflection (obfuscated r1.y.c.x): one KClass per Java class, so callers that lock on it exclude each other. */
package r1.y.c;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x {
    private static final ConcurrentHashMap<Class<?>, KClass<?>> CLASSES = new ConcurrentHashMap<>();

    private x() {
    }

    public static KClass a(Class jClass) {
        // Cached here; Reflection may give a fresh KClass each call.
        return CLASSES.computeIfAbsent(jClass, Reflection::getOrCreateKotlinClass);
    }
}
