/*
 * Declares the blog endpoints as an interface and includes a nested factory that builds its
 * implementation. Each method returns a d2.d of the matching response model. Every method takes
 * the X-CONTENT-OPTION-ID value first, then values bound to the names in its @q annotations. The
 * factory builds a c0 client with two added objects and points the builder at the configured base
 * URL; BlogRepository caches the service it returns.
 */
package blog.api;

import android.content.Context;

import b2.c0;

import d2.h0;
import d2.n0.e;
import d2.n0.h;
import d2.n0.q;

import java.util.Objects;

import app.audio.util.AppConfig;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.blog.model.BlogFeaturedResponse;
import org.pelletro.satsangapp.blog.model.BlogResponse;
import org.pelletro.satsangapp.blog.model.BlogSearchResponse;
import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse;

public interface BlogApiService {
    /**
     * Every filter argument is boxed, so BlogRepository can pass null for any of them through its
     * defaultsMask.
     */
    @e("blogs")
    d2.d<BlogListDetailResponse> fetchBlogs(
            @h("X-CONTENT-OPTION-ID") String Id,
                                                 @q("category[]") Long category,
                                                 @q("author_id") Long authorId,
                                                 @q("order_by") String orderBy,
                                                 @q("order") String order,
                                                 @q("page") Integer page,
                                                 @q("per_page") Integer postPerPage,
                                                 @q("ids") Boolean ids);

    @e("blogs/categories")
    d2.d<BlogResponse>   fetchCategories(
            @h("X-CONTENT-OPTION-ID") String Id,
                                  @q("order_by") String orderBy,
                                  @q("order") String order,
                                  @q("page") Integer page,
                                  @q("per_page") Integer postPerPage);


    @e("blogs/persons")
    d2.d<BlogResponse>   fetchPersons(
            @h("X-CONTENT-OPTION-ID") String Id,
            @q("person_type") String personType,
                                @q("order_by") String orderBy,
                                @q("order") String order,
                                @q("page") Integer page,
                                @q("per_page") Integer postPerPage);


    /**
     * page and per_page are primitive int here, unlike the other list calls, so callers must
     * always supply both.
     */
    @e("user/favourite")
    d2.d<BlogListDetailResponse>   fetchFavourites(
            @h("X-CONTENT-OPTION-ID") String Id,
                                              @q("post_type") String type,
                                              @q("entity_type") String entityType,
                                              @q("page") int page,
                                              @q("per_page") int entry);


    @e("blog/featured")
    d2.d<BlogFeaturedResponse>   fetchFeatured(
            @h("X-CONTENT-OPTION-ID") String Id,
            @q("page") Integer page,
                                         @q("per_page") Integer postPerPage);

    /**
     * topK is a primitive int, so every search must give a value.
     */
    @e("search/blog")
    d2.d<BlogSearchResponse>   searchBlogs(
            @h("X-CONTENT-OPTION-ID") String Id,
                                          @q("q") String query,
                                          @q("top_k") int topK);


    /**
     * companion is the same object as ApiServiceFactory.instance, so both lead to the same create
     * method.
     */
    public static final ApiServiceFactory companion = ApiServiceFactory.instance;

    final class ApiServiceFactory {

        public static final ApiServiceFactory instance = new ApiServiceFactory();

        /**
         * Each call builds a fresh client and service; BlogRepository calls it from
         * getBlogApiService only when its cached static field is null.
         */
        public final BlogApiService create() {

            c0.b okHttpBuilder = new c0.b();
            Context context = AppUtils.Companion.getContext();
            okHttpBuilder.a(new w1.d.a.a.a(context, null, null, null, null, 30));
            // The session and device values are added by this shared instance, as the second of
            // the two objects added to the builder.
            okHttpBuilder.a(AuthHeaderInterceptor.instance);

            final c0 okHttpConfig = new c0(okHttpBuilder);
            h0.b retrofitBuilder = new h0.b();
            retrofitBuilder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl);
            retrofitBuilder.c(okHttpConfig);
            d2.m0.a.a factory = d2.m0.a.a.c();

            // requireNonNull throws NullPointerException with this message if c() returns null,
            // before anything is added to retrofitBuilder.d.
            Objects.requireNonNull(factory, "factory == null");
            retrofitBuilder.d.add(factory);

            h0 retrofit = retrofitBuilder.b();
            return (BlogApiService) retrofit.b(BlogApiService.class);
        }
    }
}
