// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: the default bodies of Player.EventListener (2.11) as statics.
package w1.i.a.b;

import com.google.android.exoplayer2.Timeline;

public final class p0 {
    private p0() {
    }

    /** onTimelineChanged(timeline, reason): the manifest of a single-window timeline, else null. */
    public static void k(q0.a listener, y0 timeline, int reason) {
        Object manifest = null;
        if (timeline.a.getWindowCount() == 1) {
            manifest = timeline.a.getWindow(0, new Timeline.Window()).manifest;
        }
        listener.A(timeline, manifest, reason);
    }

    public static void l(q0.a listener, y0 timeline, Object manifest, int reason) {
    }

    public static void b(q0.a listener, boolean value) {
    }

    public static void c(q0.a listener, n0 playbackParameters) {
    }

    public static void d(q0.a listener, int value) {
    }

    public static void e(q0.a listener, a0 error) {
    }

    public static void g(q0.a listener, int value) {
    }

    public static void h(q0.a listener, int value) {
    }

    public static void i(q0.a listener) {
    }

    public static void j(q0.a listener, boolean value) {
    }
}
