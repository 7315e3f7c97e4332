// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: SimpleCache(File, CacheEvictor, DatabaseProvider). The real SimpleCache is final, so
// this class holds one and passes every call on to it.
package w1.i.a.b.q1.i0;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.ContentMetadata;
import com.google.android.exoplayer2.upstream.cache.ContentMetadataMutations;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import java.io.File;
import java.util.NavigableSet;
import java.util.Set;

public class u implements b {
    public final SimpleCache a;

    public u(File cacheDir, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.a = new SimpleCache(cacheDir, evictor, databaseProvider);
    }

    @Override public long getUid() { return a.getUid(); }
    @Override public void release() { a.release(); }
    @Override public NavigableSet<CacheSpan> addListener(String key, Cache.Listener listener) { return a.addListener(key, listener); }
    @Override public void removeListener(String key, Cache.Listener listener) { a.removeListener(key, listener); }
    @Override public NavigableSet<CacheSpan> getCachedSpans(String key) { return a.getCachedSpans(key); }
    @Override public Set<String> getKeys() { return a.getKeys(); }
    @Override public long getCacheSpace() { return a.getCacheSpace(); }
    @Override public CacheSpan startReadWrite(String key, long position, long length) throws InterruptedException, Cache.CacheException { return a.startReadWrite(key, position, length); }
    @Override public CacheSpan startReadWriteNonBlocking(String key, long position, long length) throws Cache.CacheException { return a.startReadWriteNonBlocking(key, position, length); }
    @Override public File startFile(String key, long position, long length) throws Cache.CacheException { return a.startFile(key, position, length); }
    @Override public void commitFile(File file, long length) throws Cache.CacheException { a.commitFile(file, length); }
    @Override public void releaseHoleSpan(CacheSpan holeSpan) { a.releaseHoleSpan(holeSpan); }
    @Override public void removeResource(String key) { a.removeResource(key); }
    @Override public void removeSpan(CacheSpan span) { a.removeSpan(span); }
    @Override public boolean isCached(String key, long position, long length) { return a.isCached(key, position, length); }
    @Override public long getCachedLength(String key, long position, long length) { return a.getCachedLength(key, position, length); }
    @Override public long getCachedBytes(String key, long position, long length) { return a.getCachedBytes(key, position, length); }
    @Override public void applyContentMetadataMutations(String key, ContentMetadataMutations mutations) throws Cache.CacheException { a.applyContentMetadataMutations(key, mutations); }
    @Override public ContentMetadata getContentMetadata(String key) { return a.getContentMetadata(key); }
}
