package v1.w;

/** Stand-in for Room's EntityInsertionAdapter under its obfuscated name (e binds a value, g/h/f insert). */
public abstract class e<T> extends v {
    public e(k database) {
        super(database);
    }

    /** bind */
    public abstract void e(v1.y.a.f statement, T value);

    /** insert */
    public void g(T value) {
        v1.y.a.f statement = a();
        try {
            e(statement, value);
            statement.executeInsert();
        } finally {
            d(statement);
        }
    }

    /** insertAndReturnId */
    public long h(T value) {
        v1.y.a.f statement = a();
        try {
            e(statement, value);
            return statement.executeInsert();
        } finally {
            d(statement);
        }
    }

    /** insert all */
    public void f(Iterable<? extends T> values) {
        v1.y.a.f statement = a();
        try {
            for (T value : values) {
                e(statement, value);
                statement.executeInsert();
            }
        } finally {
            d(statement);
        }
    }
}
