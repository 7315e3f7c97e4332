/*
 * Stand-in for a kotlin-reflect internal (obfuscated r1.a.a.a.z, a property implementation, with
 * its accessor as z.a). Reached only from code the app never calls; kotlin-reflect is not on the
 * class path, so the members only say so.
 */
package r1.a.a.a;

import java.lang.reflect.Field;

public abstract class z {
    /** the Java field behind the property */
    public Field j() {
        // Always throws here; kotlin-reflect returns the property's Java field.
        throw new UnsupportedOperationException("kotlin-reflect is not available");
    }

    /** A property accessor: n() is its property. */
    public abstract static class a {
        public z n() {
            throw new UnsupportedOperationException("kotlin-reflect is not available");
        }
    }
}
