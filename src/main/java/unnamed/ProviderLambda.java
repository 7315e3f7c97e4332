/*
 * Returns the target given at construction, cast to r1.a.a.a.t0.b.i0, for both mode 0 and mode 1,
 * and does no other work.
 */
package unnamed;

public final class ProviderLambda extends r1.y.c.k implements r1.y.b.a<r1.a.a.a.t0.b.i0> {
    public final int mode;
    public final Object target;

    public ProviderLambda(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final r1.a.a.a.t0.b.i0 a() {
        switch (this.mode) {
            case 0:
                return (r1.a.a.a.t0.b.i0) this.target;

            case 1:
                return (r1.a.a.a.t0.b.i0) this.target;

            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }
    }
}
