// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: offline.WritableDownloadIndex.
package w1.i.a.b.k1;

import java.io.IOException;

public interface b0 {
    /** getDownloads(): a cursor over every stored download */
    l a() throws IOException;
}
