/* Stand-in for okhttp3.ResponseBody (obfuscated b2.m0): hands on to a wrapped real body; h() is string(). */
package b2;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class m0 extends n.l0 {
    public final ResponseBody real;

    public m0(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }

    public String h() {
        try {
            return string();
        } catch (IOException e) {
            // Failures come out unchecked here; OkHttp's string() throws a checked IOException.
            throw new UncheckedIOException(e);
        }
    }
}
