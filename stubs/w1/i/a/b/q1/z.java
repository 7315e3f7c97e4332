// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: HttpDataSource.
package w1.i.a.b.q1;

public interface z extends com.google.android.exoplayer2.upstream.HttpDataSource {
    /** HttpDataSource.Factory */
    interface b extends com.google.android.exoplayer2.upstream.HttpDataSource.Factory {
    }
}
