package v1.n.d;

/** Stand-in for AndroidX BackStackRecord under its obfuscated name: a transaction on the given manager. */
public class a extends k0 {
    public a(a0 manager) {
        super(manager.beginTransaction());
    }
}
