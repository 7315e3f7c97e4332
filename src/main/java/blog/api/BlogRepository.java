package blog.api;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.blog.model.BlogFeaturedResponse;
import org.pelletro.satsangapp.blog.model.BlogResponse;
import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse;

import r1.y.c.j;
import r1.y.c.x;

/** BlogRepository issues the blog api calls
 *  and reports their results to the given listener.
 */
final public class BlogRepository {

    /**
     * Starts null and is filled on the first getBlogApiService call.
     */
    public static BlogApiService blogApiService;

    public final static BlogRepository instance = new BlogRepository();

    /**
     * Builds the service on first use and returns the cached instance afterwards.
     */
    public final BlogApiService getBlogApiService() {
        if (blogApiService == null) {
            synchronized(x.a(BlogApiService.class)) {
                BlogRepository.blogApiService = BlogApiService.companion.create();
            }
        }
        return blogApiService;
    }

    /** Fetch all the user blogs according to the given parameters.
     * @param repository repository whose api service is used
     * @param categoryId blog category id
     * @param authorId user id
     * @param orderBy field to order by
     * @param order sort order
     * @param pageId page no.
     * @param postPerPage maximum no. of posts per page
     * @param listener an object that implements interface that listens to the state of network call
     * and notify listener about the completion of network call
     * @param defaultsMask each set bit replaces the matching optional argument with null
     */
    public static void fetchBlogs(BlogRepository repository, Long categoryId, Long authorId, String orderBy,
                                  String order, Integer pageId, Integer postPerPage, Boolean ids,
                                  final ApiResponseListener<BlogListDetailResponse> listener, int defaultsMask) {
        // Bits map to arguments: 1 category, 2 author, 4 orderBy, 8 order, 0x10 page, 0x20
        // per-page, 0x40 ids. Example: mask 0x30 drops page and per-page and keeps the rest.
        if ((defaultsMask & 1) != 0) {
            categoryId = null;
        }
        if ((defaultsMask & 2) != 0) {
            authorId = null;
        }
        if ((defaultsMask & 4) != 0) {
            orderBy = null;
        }
        if ((defaultsMask & 8) != 0) {
            order = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            pageId = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            postPerPage = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            ids = null;
        }
        // The listener is never defaulted by the mask.
        j.f(listener, "listener");

        // Static method, so the caller must pass the repository whose service is used.
        BlogApiService service = repository.getBlogApiService();

        StringBuilder sb = new StringBuilder();

        // The endpoint path passed here differs per method, and the result becomes the
        // X-CONTENT-OPTION-ID value.
        String msg = w1.b.a.a.a.Q(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/blogs",
                "EncryptionUtil.SHA1(\"${o\u2026nstants.Endpoint.BLOGS}\")");

        d2.d<BlogListDetailResponse> call = service.fetchBlogs(
          msg, categoryId,  authorId, orderBy, order, pageId, postPerPage, ids);

        // Mask 2 forces maxRetries to 0, so the first failure or unsuccessful response goes
        // straight to the listener.
        call.N(new RetryCallback<BlogListDetailResponse>(listener, 0, 2));
    }

    /**
     * Unlike fetchBlogs, this has no defaults mask. Nullable arguments are passed through as
     * given.
     */
    public final void fetchPersons(String personType,
                             String orderBy,
                             String order,
                             Integer pageId,
                             Integer postPerPage,
                             final ApiResponseListener<BlogResponse> listener) {
        j.f(personType, "personType");
        j.f(listener, "listener");

        BlogApiService service = getBlogApiService();
        StringBuilder sb = new StringBuilder();

        String msg = w1.b.a.a.a.Q(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/blogs/persons",
                "EncryptionUtil.SHA1(\"${o\u2026Endpoint.BLOGS_PERSONS}\")");

        d2.d<BlogResponse> call = service.fetchPersons(msg,  personType,  orderBy,  order,  pageId,  postPerPage);

        // Same as fetchBlogs: no retries because of mask 2.
        call.N(new RetryCallback<BlogResponse>(listener, 0, 2));
    }

    /**
     * No defaults mask. Nullable arguments are passed through as given.
     */
    public final void fetchCategories(String orderBy,String order, Integer pageId, Integer postPerPage,
                                final ApiResponseListener<BlogResponse> listener) {
        j.f(listener, "listener");

        BlogApiService service = getBlogApiService();
        StringBuilder sb = new StringBuilder();

        String msg = w1.b.a.a.a.Q(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/blogs/categories",
                "EncryptionUtil.SHA1(\"${o\u2026point.BLOGS_CATEGORIES}\")");

        d2.d<BlogResponse> call = service.fetchCategories(msg,orderBy, order, pageId, postPerPage);

        call.N(new RetryCallback<BlogResponse>(listener, 0, 2));
    }

    /**
     * The featured blogs, page pageId with postPerPage per page; like the calls above, no retries.
     */
    public static void fetchFeaturedBlogs(Integer pageId, Integer postPerPage,
                                          final ApiResponseListener<BlogFeaturedResponse> listener) {
        j.f(listener, "listener");

        BlogApiService service = instance.getBlogApiService();
        StringBuilder sb = new StringBuilder();

        String msg = w1.b.a.a.a.Q(AppUtils.INSTANCE, sb, "_ExampleOrg_/sb/v1/blog/featured",
                "EncryptionUtil.SHA1(\"${o\u2026Endpoint.BLOG_FEATURED}\")");

        d2.d<BlogFeaturedResponse> call = service.fetchFeatured(msg, pageId, postPerPage);

        call.N(new RetryCallback<BlogFeaturedResponse>(listener, 0, 2));
    }
}
