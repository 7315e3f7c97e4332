package v1.w;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement under its obfuscated name: one statement compiled from
 * c() is lent out at a time (a acquire, d release); the lock a and the statement c are read by the
 * generated DAOs.
 */
public abstract class v {
    /** the shared statement is lent out */
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final k b;
    /** the shared statement */
    public volatile v1.y.a.f c;

    public v(k database) {
        this.b = database;
    }

    /** createQuery */
    public abstract String c();

    /** acquire */
    public v1.y.a.f a() {
        b.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return v1.y.a.f.wrap(b.compileStatement(c()));
        }
        if (c == null) {
            c = v1.y.a.f.wrap(b.compileStatement(c()));
        }
        return c;
    }

    /** release */
    public void d(v1.y.a.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
