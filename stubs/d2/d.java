/* Stand-in for retrofit2.Call (obfuscated d2.d): N() is enqueue (also under its real name), T_2() is clone. */
package d2;

/**
 * Lacks Retrofit's execute, cancel, isExecuted and request methods.
 */
public interface d<T> {
    void N(f<T> callback);

    d<T> T_2();

    default void enqueue(f<T> callback) {
        N(callback);
    }
}
