/*
 * Rebuilds each request that passes through, attaching a session token plus four values describing
 * the app and device, and passes the rebuilt request on through realChain.b. The token comes from
 * AppPreferences and becomes an empty string when none is stored. One shared instance serves every
 * client.
 */
package blog.api;

import android.os.Build;

import androidx.annotation.NonNull;

import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

public final class AuthHeaderInterceptor implements z {

    public static final AuthHeaderInterceptor instance = new AuthHeaderInterceptor();

    @NonNull
    @Override
    public final k0 a(@NonNull z.a chain) {
        f realChain = (f) chain;
        f0 originalRequest = realChain.e;
        String sessionToken = AppPreferences.getSessionToken(AppUtils.Companion.getContext());

        f0.a newRequest = new f0.a(originalRequest);
        if (sessionToken == null) {
            sessionToken = "";
        }
        newRequest.c.a("X-AUTH-USER-TOKEN", sessionToken);
        newRequest.c.a("source", "mobileapp");
        newRequest.c.a("os", "android");
        newRequest.c.a("device", Build.MANUFACTURER + " - " + Build.MODEL);
        // For example, SDK level 34 on release 14 yields "34 - 14".
        newRequest.c.a("details", Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE);
        newRequest.c(originalRequest.b, originalRequest.d);
        return realChain.b(newRequest.a(), realChain.b, realChain.c);
    }
}
