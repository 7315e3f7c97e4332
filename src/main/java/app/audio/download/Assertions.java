/*
 * Forwards msg, with its parameter name "msg", to r1.y.c.j.f.
 */
package app.audio.download;

public final class Assertions {
    public static final void validateMessage(String msg) {
        r1.y.c.j.f(msg, "msg");
    }
}
