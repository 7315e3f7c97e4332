/* Stand-in for kotlin.Unit (obfuscated r1.s); Unit is final, so this is its own singleton. */
package r1;

public final class s {
    /**
     * Distinct from kotlin.Unit.INSTANCE.
     */
    public static final s a = new s();

    private s() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
