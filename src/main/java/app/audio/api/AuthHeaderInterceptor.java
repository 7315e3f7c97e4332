/*
 * Copies each outgoing request and adds the stored session token along with fixed source and OS
 * headers, the device maker and model, and the Android SDK level and release.
 */
package app.audio.api;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the session token and device details as headers to every request.
 */
public final class AuthHeaderInterceptor implements Interceptor {

  public static final AuthHeaderInterceptor INSTANCE = new AuthHeaderInterceptor();

  @Override
  public Response intercept(
      @NotNull Interceptor.Chain chain) throws IOException {
    final Request request = chain.request();
    // The token is read on every request, so saving or clearing it affects the next call without
    // rebuilding the client.
    final String sessionToken = AppPreferences.getSessionToken(AppUtils.Companion.getContext());

    // With no token, the header is still sent, with an empty value. addHeader appends, so a
    // same-named header already on the request is kept.
    final Request newRequest = request.newBuilder().addHeader("X-AUTH-USER-TOKEN", sessionToken == null ? "" : sessionToken).addHeader("source", "mobileapp").addHeader("os", "android").addHeader("device", Build.MANUFACTURER+ " - " + Build.MODEL).addHeader("details", Build.VERSION.SDK_INT+ " - " + Build.VERSION.RELEASE).method(request.method(), request.body()).build();

    return chain.proceed(newRequest);
  }
}
