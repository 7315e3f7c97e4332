/*
 * Declares the search endpoints for blogs, audio, video and ebooks, and builds their
 * implementation through ServiceFactory.createService. createService sets up a client with 300
 * second timeouts, a context-based interceptor and HeaderInterceptor, points it at AppConfig's
 * base URL and returns the generated service. HeaderInterceptor runs on each request, copying it
 * with the session token and device details added.
 */
package app.search.api;

import android.content.Context;
import android.os.Build;

import app.audio.util.AppConfig;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import b2.c0;
import b2.f0;
import b2.k0;
import b2.p0.h.f;
import b2.z;

import d2.h0;
import d2.n0.e;
import d2.n0.h;
import d2.n0.p;
import d2.n0.q;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.pelletro.satsangapp.search.search.model.audio.AudioSearchResponse;
import org.pelletro.satsangapp.search.search.model.blog.BlogSearchResponse;
import org.pelletro.satsangapp.search.search.model.book.BookSearchAllSectionResponse;
import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse;
import org.pelletro.satsangapp.search.search.model.book.ContentKeywordSearchResponse;
import org.pelletro.satsangapp.search.search.model.video.VideoSearchResponse;

public interface SearchApiService {

    /**
     * FACTORY is the shared ServiceFactory, but createService does not cache anything: each call
     * builds a fresh client and service.
     */
    ServiceFactory FACTORY = ServiceFactory.INSTANCE;

    /**
     * Blog, audio and video searches cap results with top_k, while the ebook searches use
     * per_page.
     */
    @e("search/blog")
    d2.d<BlogSearchResponse> searchBlogs(@h("X-CONTENT-OPTION-ID") String id, @q("q") String q, @q("top_k") int total);

    @e("search/audio")
    d2.d<AudioSearchResponse> searchAudio(@h("X-CONTENT-OPTION-ID") String id, @q("q") String q, @q("top_k") int total);

    @e("search/video")
    d2.d<VideoSearchResponse> searchVideo(@h("X-CONTENT-OPTION-ID") String id, @q("q") String q, @q("top_k") int total);

    @e("search/ebooks/keyword")
    d2.d<BookSearchResponse> searchEbooksByKeyword(@h("X-CONTENT-OPTION-ID") String id, @q("keyword") String keyword, @q("per_page") int perPage);

    /**
     * bookId fills the {book_id} placeholder in the path, and this endpoint takes no per_page
     * limit.
     */
    @e("search/ebooks/keyword/{book_id}")
    d2.d<ContentKeywordSearchResponse> searchBookContentByKeyword(@h("X-CONTENT-OPTION-ID") String id, @p("book_id") long bookId, @q("keyword") String keyword);

    @e("search/ebooks/book")
    d2.d<BookSearchResponse> searchEbooksByBook(@h("X-CONTENT-OPTION-ID") String id, @q("keyword") String keyword, @q("per_page") int perPage);

    @e("search/ebooks")
    d2.d<BookSearchAllSectionResponse> searchEbooks(@h("X-CONTENT-OPTION-ID") String id, @q("keyword") String keyword, @q("per_page") int perPage);

    final class ServiceFactory
    {
        public static final ServiceFactory INSTANCE = new ServiceFactory();

        public SearchApiService createService()
        {
            c0.b builder = new c0.b();
            // 300 second timeouts
            builder.z = b2.p0.e.c("timeout", 300L, TimeUnit.SECONDS);
            builder.y = b2.p0.e.c("timeout", 300L, TimeUnit.SECONDS);
            // The context comes from AppUtils.instance, so it must be set before createService
            // runs. HeaderInterceptor repeats the same lookup on each request.
            Context context = AppUtils.instance.getContext();
            builder.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            builder.a(HeaderInterceptor.INSTANCE);
            c0 okHttpClient = new c0(builder);

            h0.b retrofit = new h0.b();
            retrofit.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofit.c(okHttpClient);
            // If d2.m0.a.a.c() returns null, this throws NullPointerException with the message
            // factory == null before any service is built.
            retrofit.d.add(Objects.requireNonNull(d2.m0.a.a.c(), "factory == null"));

            return retrofit.b().b(SearchApiService.class);
        }


        public static final class HeaderInterceptor implements z
        {
            public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

            @Override
            public final k0 a(z.a chain) {

                f0 originalRequest = ((f) chain).e;
                // The token is read on every request, so a changed session takes effect without
                // rebuilding the service.
                String sessionToken = AppPreferences.getSessionToken(AppUtils.instance.getContext());
                f0.a builder = new f0.a(originalRequest);
                // A missing token becomes the empty string, so the X-AUTH-USER-TOKEN value is
                // never null.
                if (sessionToken == null) {
                    sessionToken = "";
                }
                builder.c.a("X-AUTH-USER-TOKEN", sessionToken);
                builder.c.a("source", "mobileapp");
                builder.c.a("os", "android");
                builder.c.a("device", Build.MANUFACTURER + " - " + Build.MODEL);
                // With SDK_INT 33 and RELEASE 13, this value is 33 - 13.
                builder.c.a("details", Build.VERSION.SDK_INT + " - " + Build.VERSION.RELEASE);
                builder.c(originalRequest.b, originalRequest.d);
                // The rebuilt request, not originalRequest, is what gets passed on.
                return ((f) chain).b(builder.a(), ((f) chain).b, ((f) chain).c);
            }
        }
    }
}
