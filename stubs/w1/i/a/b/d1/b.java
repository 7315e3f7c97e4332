// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: DatabaseProvider.
package w1.i.a.b.d1;

public interface b extends com.google.android.exoplayer2.database.DatabaseProvider {
}
