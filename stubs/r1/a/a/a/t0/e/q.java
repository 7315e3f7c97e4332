/* Stand-in for kotlin-reflect's metadata ProtoBuf.Type and its Builder (obfuscated r1.a.a.a.t0.e.q, q.c); reached only from code the app never calls. */
package r1.a.a.a.t0.e;

public class q {
    /** newBuilder(prototype) */
    public static c x(q prototype) {
        // Throws where kotlin-reflect returns a builder seeded from the prototype.
        throw new UnsupportedOperationException("kotlin-reflect is not available");
    }

    public static class c {
        /** mergeFrom */
        public c j(q other) {
            throw new UnsupportedOperationException("kotlin-reflect is not available");
        }

        /** buildPartial */
        public q n() {
            throw new UnsupportedOperationException("kotlin-reflect is not available");
        }
    }
}
