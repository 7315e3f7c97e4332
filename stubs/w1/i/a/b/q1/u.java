// Stand-in for ExoPlayer 2 (obfuscated name the code uses), handing on to the real ExoPlayer 2.19.1: DefaultHttpDataSourceFactory(userAgent, listener, connectTimeoutMs, readTimeoutMs,
// allowCrossProtocolRedirects), over the real DefaultHttpDataSource.Factory.
package w1.i.a.b.q1;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import java.util.Map;

public class u implements z.b {
    public final DefaultHttpDataSource.Factory a;

    public u(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects) {
        a = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener)
                .setConnectTimeoutMs(connectTimeoutMillis)
                .setReadTimeoutMs(readTimeoutMillis)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
    }

    @Override
    public HttpDataSource createDataSource() {
        return a.createDataSource();
    }

    @Override
    public HttpDataSource.Factory setDefaultRequestProperties(Map<String, String> properties) {
        a.setDefaultRequestProperties(properties);
        return this;
    }
}
