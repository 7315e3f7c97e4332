package v1.q;

/** Stand-in for AndroidX Observer under its obfuscated name: a real Observer whose onChanged is a. */
public interface s<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
