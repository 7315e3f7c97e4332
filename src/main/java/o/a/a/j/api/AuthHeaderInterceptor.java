/*
 * A client interceptor that rebuilds each outgoing request with extra headers and passes it on
 * down the chain.
 */
package o.a.a.j.api;

import android.content.Context;
import android.os.Build;

import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

/**
 * Adds the session token and device details to every request.
 */
public final class AuthHeaderInterceptor implements z {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final k0 a(z.a chain) {
        f realChain = (f) chain;
        f0 request = realChain.e;
        Context context = AppUtils.instance.getContext();
        // The token is read from preferences on every request, so a new or cleared token applies
        // to the next call without rebuilding the client.
        String sessionToken = AppPreferences.getSessionToken(context);

        f0.a requestBuilder = new f0.a(request);
        // An absent token becomes an empty header value, so the header is still sent.
        if (sessionToken == null) {
            sessionToken = "";
        }
        requestBuilder.c.a("X-AUTH-USER-TOKEN", sessionToken);
        requestBuilder.c.a("source", "mobileapp");
        requestBuilder.c.a("os", "android");
        requestBuilder.c.a("device", Build.MANUFACTURER + " - " + Build.MODEL);
        requestBuilder.c.a("details", Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE);
        requestBuilder.c(request.b, request.d);

        // The rebuilt request goes on with the chain's other two fields unchanged.
        return realChain.b(requestBuilder.a(), realChain.b, realChain.c);
    }


}
