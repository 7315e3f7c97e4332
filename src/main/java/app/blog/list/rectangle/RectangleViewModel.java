/*
 * Chooses and starts one blog request for the rectangle list and returns an observable result that
 * the request's callback fills. fetchBlogs tests its inputs in a fixed order: search, favourites,
 * author, topic, then the rest. It passes a fresh RectangleResultHolder to the callback for the
 * chosen route. fetchBlogs$default fills defaults into selected arguments first.
 */
package app.blog.list.rectangle;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.audio.util.AppUtils;
import blog.api.BlogApiService;
import blog.api.BlogRepository;
import blog.api.RetryCallback;
import app.util.Helpers;

import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.x;

public final class RectangleViewModel extends v1.q.a {
    public RectangleViewModel(Application application) {
        super(application);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static LiveData fetchBlogs$default(RectangleViewModel rectangleViewModel, Long authorId, Long topicId, Boolean isFavourite, Boolean isSearch, String keyword, Boolean isFeatured, String each, String from, int offset, int size, int mask) {
        // Bits 1 and 2 set the ids to -1, the value fetchBlogs treats as unset. Offset has no bit
        // and always passes through, and bit 512 gives size 15. Example: mask 15 gives both ids -1
        // and both flags FALSE, so the call takes the last branch.
        Long noId = -1L;
        return rectangleViewModel.fetchBlogs(
                (mask & 1) != 0 ? noId : authorId, (mask & 2) != 0 ? noId : topicId,
                (mask & 4) != 0 ? Boolean.FALSE : isFavourite, (mask & 8) != 0 ? Boolean.FALSE : isSearch,
                (mask & 16) != 0 ? "null" : keyword, (mask & 32) != 0 ? null : isFeatured,
                (mask & 64) != 0 ? null : each, (mask & 128) != 0 ? null : from,
                offset, (mask & 512) != 0 ? 15 : size
        );
    }

    public final LiveData<Response<BlogDetailData>> fetchBlogs(
            final Long authorId, final Long topicId, final Boolean isFavourite,
            final Boolean isSearch, final String keyword,
            final Boolean isFeatured, final String each,
            final String from, final int offset, final int size
    ) {
        // A new holder per call, so each call returns its own result object.
        RectangleResultHolder resultHolder = new RectangleResultHolder();

        // Only Boolean.TRUE selects search or favourites; FALSE and null fall through.
        if (Boolean.TRUE.equals(isSearch)) {
            // A null keyword is searched as an empty string.
            String searchKey = (keyword != null) ? keyword : "";
            RectangleSearchCallback searchCallback = new RectangleSearchCallback(resultHolder);

            // Create the shared service on first use.
            if (BlogRepository.blogApiService == null) {
                synchronized (x.a(BlogApiService.class)) {
                    BlogRepository.blogApiService = BlogApiService.companion.create();
                }
            }
            BlogApiService blogApiService = BlogRepository.blogApiService;
            StringBuilder builder = new StringBuilder();
            // The endpoint comes from Helpers.hashEndpoint with the API prefix and search path,
            // and the outcome reaches searchCallback through a RetryCallback. Offset and size are
            // not used on this route.
            blogApiService.searchBlogs(Helpers.hashEndpoint(AppUtils.API_PREFIX, builder,
                    "_ExampleOrg_/sb/v1/search/blog",
                    "EncryptionUtil.SHA1(\"${o\u2026s.Endpoint.SEARCH_BLOG}\")"), searchKey, Integer.MAX_VALUE)
                    .N(new RetryCallback<>(searchCallback, 0, 2));

        } else if (Boolean.TRUE.equals(isFavourite)) {
            String entityType = r1.d0.j.a("other");
            RectangleDetailCallbackA detailCallbackA = new RectangleDetailCallbackA(resultHolder);

            // Create the shared service on first use.
            if (BlogRepository.blogApiService == null) {
                synchronized (x.a(BlogApiService.class)) {
                    BlogRepository.blogApiService = BlogApiService.companion.create();
                }
            }
            BlogApiService blogApiService2 = BlogRepository.blogApiService;
            StringBuilder builder = new StringBuilder();
            // Favourites ask for entity "blog" and are paged by offset and size.
            blogApiService2.fetchFavourites(Helpers.hashEndpoint(AppUtils.API_PREFIX, builder,
                    "_ExampleOrg_/sb/v1/user/favourite",
                    "EncryptionUtil.SHA1(\"${o\u2026ndpoint.USER_FAVOURITE}\")"), "blog", entityType, offset, size)
                    .N(new RetryCallback<>(detailCallbackA, 0, 2));

        } else if (authorId == null || authorId.longValue() != -1L) {
            // Reached whenever authorId is not -1, null included. For example, authorId 12 goes to
            // BlogRepository with topicId left out.
            RectangleDetailCallbackB detailCallbackB = new RectangleDetailCallbackB(resultHolder);

            BlogRepository.fetchBlogs(BlogRepository.instance,
                    authorId, null, each, from, offset, size, null, detailCallbackB, 66
            );

        } else if (topicId == null || topicId.longValue() != -1L) {
            // Reached only when authorId is -1: topicId 7 is passed on here, while topicId -1
            // falls to the last branch.
            RectangleDetailCallbackC detailCallbackC = new RectangleDetailCallbackC(resultHolder);

            BlogRepository.fetchBlogs(BlogRepository.instance,
                    null, topicId, each, from, offset, size, null, detailCallbackC, 65
            );

        } else {
            // With both ids -1, isFeatured is the extra filter passed on.
            RectangleDetailCallbackD detailCallbackD = new RectangleDetailCallbackD(resultHolder);

            BlogRepository.fetchBlogs(BlogRepository.instance,
                    null, null, each, from, offset, size, isFeatured, detailCallbackD, 3
            );
        }
        // Returned at once; the callback chosen above posts its outcome into this object.
        return resultHolder.result;
    }
}
