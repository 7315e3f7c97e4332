/* Stand-in for kotlin-reflect's Flags.BooleanFlagField (obfuscated r1.a.a.a.t0.e.z.b.b_2); reached only from code the app never calls. */
package r1.a.a.a.t0.e.z.b;

public class b_2 {
    public Boolean d(int flags) {
        // Throws; kotlin-reflect's returns the flag's value read from the bits.
        throw new UnsupportedOperationException("kotlin-reflect is not available");
    }
}
