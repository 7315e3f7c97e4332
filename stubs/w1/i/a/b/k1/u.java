// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: DownloaderConstructorHelper(cache, upstreamFactory) of ExoPlayer 2.11, as the real
// CacheDataSource.Factory that downloaders write through.
package w1.i.a.b.k1;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

public class u {
    public final CacheDataSource.Factory a;

    public u(Cache cache, DataSource.Factory upstreamFactory) {
        this.a = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory);
    }
}
