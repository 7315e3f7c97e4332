/*
 * Declares the user and version-check requests and builds their implementation. Companion.create()
 * builds a client with an interceptor made from the app context, sets
 * AppConfig.ApiUrls.ApiUrlValues.baseUrl as the base, adds a converter factory and generates the
 * interface. ApiClient.getApiService and OtpVerifyCallback keep the result in
 * ApiClient.apiService. Every request carries a content-option id under X-CONTENT-OPTION-ID.
 */
package app.network;

import android.content.Context;

import b2.c0;

import d2.h0;
import d2.n0.h;
import d2.n0.l;
import d2.n0.p;

import java.util.Objects;

import app.audio.util.AppUtils;
import app.audio.util.AppConfig;

import org.pelletro.satsangapp.model.CreateUserRequest;
import org.pelletro.satsangapp.model.CreateUserResponse;
import org.pelletro.satsangapp.model.UpdateUserRequest;
import org.pelletro.satsangapp.model.UserResponse;

import r1.y.c.j;

import w1.i.d.r;

public interface ApiService {
    ApiServiceFactory Companion = ApiServiceFactory.INSTANCE;

    /**
     * createUser targets user/create and carries source, os, device and details values beside the
     * CreateUserRequest body; OtpVerifyCallback fills them with mobileapp, android, the device
     * maker and model, and the SDK level and release.
     */
    @l("user/create")
    d2.d<CreateUserResponse> createUser(@h("X-CONTENT-OPTION-ID") String contentOptionId,
                                     @h("source") String source, @h("os") String os, @h("device") String device,
                                     @h("details") String details, @d2.n0.a CreateUserRequest body);

    /**
     * getUser needs the session token under X-AUTH-USER-TOKEN in addition to the content-option
     * id.
     */
    @d2.n0.e("user")
    d2.d<UserResponse> getUser(@h("X-CONTENT-OPTION-ID") String contentOptionId, @h("X-AUTH-USER-TOKEN") String token);

    /**
     * updateUser targets the same user path as getUser, under the other annotation, and adds an
     * UpdateUserRequest body.
     */
    @l("user")
    d2.d<UserResponse> updateUser(@h("X-CONTENT-OPTION-ID") String contentOptionId, @h("X-AUTH-USER-TOKEN") String token, @d2.n0.a UpdateUserRequest body);

    /**
     * versionCode fills the {version_code} segment of the path.
     */
    @d2.n0.e("version_check/{version_code}")
    d2.d<r> getVersionCheck(@p("version_code") Long versionCode,
                                    @h("X-CONTENT-OPTION-ID") String contentOptionId, @h("source") String source,
                                    @h("os") String os, @h("device") String device, @h("details") String details);

    final class ApiServiceFactory {
        public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

        /**
         * Each call builds a new client and service; ApiClient keeps one in its static field.
         */
        public final ApiService create() {
            b2.c0.b clientBuilder = new b2.c0.b();
            j.e(AppUtils.instance.getContext(), "context");
            Context context = AppUtils.instance.getContext();
            j.e(context, "context");
            j.e(new String[]{"X-AUTH-USER-TOKEN", "Bearer"}, "headerNames");
            clientBuilder.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            c0 client = new c0(clientBuilder);
            h0.b retrofitBuilder = new h0.b();
            // Throws NullPointerException if AppConfig.ApiUrls.urls is unset, before any base URL is
            // read.
            if (AppConfig.ApiUrls.urls == null) {
                throw null;
            }
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofitBuilder.c(client);
            d2.m0.a.a converterFactory = d2.m0.a.a.c();
            retrofitBuilder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            Object create = retrofitBuilder.b().b(ApiService.class);
            j.b(create, "retrofit.create(ApiService::class.java)");
            return (ApiService) create;
        }
    }
}
