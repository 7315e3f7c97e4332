/*
 * Rebuilds each outgoing request with the stored session token, fixed source and os values, and
 * device details as headers before passing it down the chain.
 */
package app.bookreader.api;

import android.os.Build;

import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

/**
 * Interceptor to add user auth token to every request
 */
public final class AuthHeaderInterceptor implements z {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final k0 a(z.a aVar) {

        f fVar = (f) aVar;
        f0 fVar2 = fVar.e;

        String sessionToken = AppPreferences.getSessionToken(AppUtils.instance.getContext());
        if (fVar2 != null) {
            f0.a aVar2 = new f0.a(fVar2);
            // A missing session token is sent as an empty header value, so the header is always
            // present.
            String str = sessionToken == null ? "" : sessionToken;

            aVar2.c.a("X-AUTH-USER-TOKEN", str);

            aVar2.c.a("source", "mobileapp");

            aVar2.c.a("os", "android");
            String device = Build.MANUFACTURER + " - " + Build.MODEL;

            aVar2.c.a("device", device);
            // For example, SDK level 30 with release "11" gives "30 - 11".
            String details = Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE;

            aVar2.c.a("details", details);
            aVar2.c(fVar2.b, fVar2.d);

            return fVar.b(aVar2.a(), fVar.b, fVar.c);
        }
        // Reached only when the chain holds no request; throw null raises a NullPointerException.
        throw null;
    }
}
