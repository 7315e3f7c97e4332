// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.DownloadCursor.
package w1.i.a.b.k1;

public interface l {
    boolean moveToNext();
}
