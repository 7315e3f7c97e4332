package v1.w;

/** Stand-in for Room's EntityDeletionOrUpdateAdapter under its obfuscated name (e binds a value). */
public abstract class d<T> extends v {
    public d(k database) {
        super(database);
    }

    /** bind */
    public abstract void e(v1.y.a.f statement, T value);
}
