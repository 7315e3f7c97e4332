/*
 * Declares the stories, featured and live-video endpoints, each sending its argument as the
 * X-CONTENT-OPTION-ID header, plus a companion that builds the implementation. createService makes
 * a client whose requests pass through AuthHeaderInterceptor, points a builder at the configured
 * base URL, registers a response factory and generates the service. Each createService call builds
 * a new client and service, so callers keep one in ApiServiceHolder.
 */
package o.a.a.j.api;

import android.content.Context;

import b2.c0;

import d2.h0;
import d2.n0.e;
import d2.n0.h;

import java.util.Objects;

import app.audio.util.AppUtils;
import app.audio.util.AppConfig;

import org.pelletro.satsangapp.home.model.StoriesResponse;
import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

public interface HomeApiService {

    Companion factory = Companion.instance;

    @e("stories")
    d2.d<StoriesResponse> fetchStories(@h("X-CONTENT-OPTION-ID") String contentOptionId);

    @e("featured")
    d2.d<FeaturedResponse> fetchFeatured(@h("X-CONTENT-OPTION-ID") String contentOptionId);

    @e("video/live")
    d2.d<TrackOrAlbumResponse> fetchLiveVideo(@h("X-CONTENT-OPTION-ID") String contentOptionId);

    final class Companion {

        public static final Companion instance = new Companion();

        public final HomeApiService createService() {
            c0.b clientBuilder = new c0.b();
            AppUtils instance = AppUtils.instance;
            Context context = instance.getContext();
            // Built from the app context with the other options left null.
            w1.d.a.a.a builder = new w1.d.a.a.a(context, null, null, null, null, 30);
            clientBuilder.a(builder);
            clientBuilder.a(AuthHeaderInterceptor.INSTANCE);
            c0 client = new c0(clientBuilder);

            h0.b retrofitBuilder = new h0.b();
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofitBuilder.c(client);

            d2.m0.a.a factory = d2.m0.a.a.c();

            // Fails fast with "factory == null" if c() returns nothing, before the builder is
            // used.
            retrofitBuilder.d.add(Objects.requireNonNull(factory, "factory == null"));

            // b() completes the builder and b(HomeApiService.class) generates an implementation of
            // this interface, which is then cast.
            Object create = retrofitBuilder.b().b(HomeApiService.class);
            return (HomeApiService) create;

        }


    }


}
