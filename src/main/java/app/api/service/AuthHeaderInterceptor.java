/*
 * Adds identifying values to each request that passes through it: the saved session token under
 * X-AUTH-USER-TOKEN, fixed source and os values, and device and OS version strings from Build.
 * ServiceFactory.create registers INSTANCE on its client builder, so each ApiService call from
 * that client carries them.
 */
package app.api.service;

import android.os.Build;

import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

public final class AuthHeaderInterceptor implements z {
    public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

    @Override
    public final k0 a(z.a chain) {
        f realChain = (f)chain;
        f0 originalRequest = realChain.e;
        String sessionToken = AppPreferences.getSessionToken(AppUtils.Companion.getContext());
        if (originalRequest == null) {
            throw null;
        }

        f0.a builder = new f0.a(originalRequest);
        // A missing session token becomes an empty string rather than null.
        String token = sessionToken == null ? "" : sessionToken;

        builder.c.a("X-AUTH-USER-TOKEN", token);
        builder.c.a("source", "mobileapp");
        builder.c.a("os", "android");
        String deviceString = Build.MANUFACTURER + " - " + Build.MODEL;
        builder.c.a("device", deviceString);
        // The SDK level and the release name are joined by ' - ', the same separator the device
        // string uses.
        String osVersionString = Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE;
        builder.c.a("details", osVersionString);
        builder.c(originalRequest.b, originalRequest.d);
        return realChain.b(builder.a(), realChain.b, realChain.c);
    }
}
