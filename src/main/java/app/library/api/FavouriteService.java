package app.library.api;

import android.content.Context;
import android.os.Build;

import b2.c0;
import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import d2.d;
import d2.h0;
import d2.n0.e;
import d2.n0.h;
import d2.n0.q;

import java.util.Objects;

import app.audio.util.AppConfig;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

/**
 * Obtain instances through FACTORY.createService(). Every call goes through the headers
 * interceptor below.
 */
public interface FavouriteService {

    /**
     * Contains factory method to provide instance of this service.
     */
    ServiceFactory FACTORY = ServiceFactory.INSTANCE;


    /**
     * Call to fetch favorite content of the current user.
     *
     * @param optionId         value sent as the X-CONTENT-OPTION-ID header.
     * @param post_type        post type filter.
     * @param post_category_id entity type filter.
     * @param page             page number.
     * @param per_page         items per page.
     * @return call returning a {@link TrackAlbumResponse}.
     */
    @e("user/favourite")
    d<TrackAlbumResponse> fetchFavourites(@h("X-CONTENT-OPTION-ID") String optionId,
                                          @q(value = "post_type") String post_type,
                                          @q(value = "entity_type") String post_category_id,
                                          @q(value = "page") int page,
                                          @q(value = "per_page") int per_page);

    /**
     * Provides instance method to create an instance of type {@link FavouriteService}.
     */
    final class ServiceFactory {

        /* for singleton */
        public static final ServiceFactory INSTANCE = new ServiceFactory();

        /**
         * Method to create instance of type {@link FavouriteService}.
         *
         * @return instance of type {@link FavouriteService}.
         */
        public final FavouriteService createService() {

            c0.b httpClientBuilder =
                    new c0.b();
            Context context = AppUtils.instance.getContext();
            httpClientBuilder.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            // Added after the first interceptor, so these headers go on every request this client
            // sends.
            httpClientBuilder.a(HeadersInterceptor.INSTANCE);
            c0 httpClient = new c0(httpClientBuilder);
            h0.b retrofitBuilder =
                    new h0.b();
            // The base URL is read once here.
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofitBuilder.c(httpClient);
            // requireNonNull throws a NullPointerException with "factory == null" if no converter
            // factory is returned.
            retrofitBuilder.d.add(Objects.requireNonNull(d2.m0.a.a.c(), "factory == null"));
            // Each call builds a new client and service, and nothing is cached between calls.
            return (FavouriteService) retrofitBuilder.b().b(FavouriteService.class);
        }

        /**
         * Interceptor class to add headers to every API call.
         */
        private static final class HeadersInterceptor implements
                z {
            static final HeadersInterceptor INSTANCE =
                    new HeadersInterceptor();

            /**
             * The token is read on every request, so a new session token applies without
             * rebuilding the service.
             */
            @Override
            public final k0 a(z.a chain) {
                f realChain = (f) chain;
                f0 request = realChain.e;
                /*
                 * constructs list of headers.
                 * adds user token as header to access protected API.
                 */
                String userToken = AppPreferences.getSessionToken(AppUtils.instance.getContext());
                // `throw null` raises a NullPointerException when the chain carries no request.
                if (request == null) {
                    throw null;
                }
                f0.a builder = new f0.a(request);
                // A missing token is sent as an empty header value rather than leaving the header
                // out.
                builder.c.a("X-AUTH-USER-TOKEN", userToken == null ? "" : userToken);
                builder.c.a("source", "mobileapp");
                builder.c.a("os", "android");
                // Formatted as "<manufacturer> - <model>".
                String device = Build.MANUFACTURER + " - " + Build.MODEL;
                builder.c.a("device", device);
                // Formatted as the SDK integer, then " - ", then the release string.
                String details = Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE;
                builder.c.a("details", details);

                builder.c(request.b, request.d);
                return realChain.b(builder.a(), realChain.b, realChain.c);
            }
        }
    }
}
