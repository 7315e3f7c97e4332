// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: upstream.cache.Cache.
package w1.i.a.b.q1.i0;

public interface b extends com.google.android.exoplayer2.upstream.cache.Cache {
}
