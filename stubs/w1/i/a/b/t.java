// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: RendererCapabilities.
package w1.i.a.b;

public interface t extends com.google.android.exoplayer2.RendererCapabilities {
}
