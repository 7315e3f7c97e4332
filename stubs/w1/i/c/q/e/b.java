// Stand-in for a Firebase encoder's string sink (com.google.firebase.encoders): one method taking a value.
package w1.i.c.q.e;

public interface b {
    void b(String value);
}
