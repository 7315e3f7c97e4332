/* Stand-in for retrofit2.Callback (obfuscated d2.f): a() is onFailure, b() is onResponse; d2.d calls them on the main thread. */
package d2;

public interface f<T> {
    void a(d<T> call, Throwable t);

    void b(d<T> call, g0<T> response);
}
