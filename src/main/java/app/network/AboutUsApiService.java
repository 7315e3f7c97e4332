/*
 * Builds a client that fetches one about-us page, chosen by page id, from the about-us base URL.
 * Callers get an implementation from Companion.create(). It builds a client with an interceptor
 * made from the app context, sets AppConfig.ApiUrls.ApiUrlValues.aboutUsBaseUrl as the base, adds
 * a converter factory and generates the interface. Creation fails with a NullPointerException when
 * AppConfig.ApiUrls.urls is unset.
 */
package app.network;

import android.content.Context;

import b2.c0;

import d2.h0;
import d2.n0.h;
import d2.n0.p;

import java.util.Objects;

import app.audio.util.AppUtils;
import app.audio.util.AppConfig;

import org.pelletro.satsangapp.model.AboutUsResponse;

import r1.y.c.j;

public interface AboutUsApiService {
    AboutUsApiFactory Companion = AboutUsApiFactory.INSTANCE;

    /**
     * getAboutUs puts pageId into the relative path and carries contentOptionId under
     * X-CONTENT-OPTION-ID; the call yields an AboutUsResponse.
     */
    @d2.n0.e("{page_id}")
    d2.d<AboutUsResponse> getAboutUs(@h("X-CONTENT-OPTION-ID") String contentOptionId, @p("page_id") String pageId);

    final class AboutUsApiFactory {
        public static final AboutUsApiFactory INSTANCE = new AboutUsApiFactory();

        /**
         * Each call builds a new client and a new service; nothing in this factory keeps the
         * result.
         */
        public final AboutUsApiService create() {
            b2.c0.b clientBuilder = new b2.c0.b();
            j.e(AppUtils.instance.getContext(), "context");
            Context context = AppUtils.instance.getContext();
            j.e(context, "context");
            j.e(new String[]{"X-AUTH-USER-TOKEN", "Bearer"}, "headerNames");
            clientBuilder.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            c0 client = new c0(clientBuilder);
            h0.b retrofitBuilder = new h0.b();
            if (AppConfig.ApiUrls.urls == null) {
                throw null;
            }
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.aboutUsBaseUrl);
            retrofitBuilder.c(client);
            d2.m0.a.a converterFactory = d2.m0.a.a.c();
            retrofitBuilder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            Object create = retrofitBuilder.b().b(AboutUsApiService.class);
            j.b(create, "retrofit.create(AboutUsApiService::class.java)");
            return (AboutUsApiService) create;
        }
    }
}
