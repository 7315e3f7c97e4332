// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: the default (empty) bodies of DownloadManager.Listener as statics.
package w1.i.a.b.k1;

public final class p {
    private p() {
    }

    public static void a(o_2.d listener, o_2 manager, boolean value) {
    }

    public static void b(o_2.d listener, o_2 manager) {
    }

    public static void c(o_2.d listener, o_2 manager) {
    }

    public static void d(o_2.d listener, o_2 manager, w1.i.a.b.l1.b requirements, int notMetRequirements) {
    }

    public static void e(o_2.d listener, o_2 manager, boolean value) {
    }
}
