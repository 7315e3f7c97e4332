/*
 * Holds the shared ApiService and wraps two requests, a version check and a user fetch, whose
 * results go to an ApiResponseListener. Both wrappers get the service from getApiService and
 * derive a content-option value from the endpoint path. Both attach a RetryingCallback built with
 * mask 2, which sets its retry limit to zero, so the first failure goes straight to the listener.
 */
package app.network;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.model.UserResponse;

import r1.y.c.j;
import r1.y.c.x;

import w1.i.d.r;

public final class ApiClient {
    public static ApiService apiService;

    /**
     * Creates the service on first use, under a lock taken on x.a(ApiService.class), and returns
     * the cached instance after that; OtpVerifyCallback fills the same field the same way.
     */
    public static final ApiService getApiService() {
        if (ApiClient.apiService == null) {
            synchronized (x.a(ApiService.class)) {
                ApiClient.apiService = ApiService.Companion.create();
            }
        }

        ApiService apiService = ApiClient.apiService;
        if (apiService != null) {
            return apiService;
        } else {
            j.m("apiService");
            throw null;
        }
    }

    public static AboutUsApiService aboutUsApiService;

    public static final void checkVersion(Long versionCode, String source, String os, String device, String details, ApiResponseListener<r> listener) {
        String version;
        j.f(source, "source");
        j.f(os, "os");
        j.f(device, "device");
        j.f(details, "details");
        j.f(listener, "listener");
        // A null versionCode gives an empty version string and 42 gives "42"; only the
        // content-option value uses api, while the request itself takes versionCode directly.
        if (versionCode != null) {
            version = String.valueOf(versionCode.longValue());
        } else {
            version = "";
        }
        String api = r1.d0.j.u("version_check/{version_code}", "{version_code}", version, true);
        ApiService apiService = getApiService();
        StringBuilder builder = new StringBuilder();
        String str = "EncryptionUtil.SHA1(\"${o…ts.HEADER_STRING}${api}\")";
        String contentOption = w1.b.a.a.a.R(AppUtils.INSTANCE, builder, "_ExampleOrg_/sb/v1/", api, str);
        apiService.getVersionCheck(versionCode, contentOption, source, os, device, details).N(new RetryingCallback<>(listener, 0, 2));
    }

    public static final void fetchUser(String token, ApiResponseListener<UserResponse> listener) {
        j.f(token, "token");
        j.f(listener, "listener");
        ApiService apiService = getApiService();
        // The content option is derived from the content-option prefix joined with the user
        // endpoint path; the token is passed unchanged under X-AUTH-USER-TOKEN.
        String contentOption = r1.a.a.a.t0.m.j1.a.c(AppUtils.instance.getContentOptionPrefix() + "_ExampleOrg_/sb/v1/user");
        j.b(contentOption, "EncryptionUtil.SHA1(\"${o\u2026onstants.Endpoint.USER}\")");
        apiService.getUser(contentOption, token).N(new RetryingCallback<>(listener, 0, 2));
    }
}
