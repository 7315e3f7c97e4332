/*
 * Turns a search response into the same Response shape the list requests produce, so search hits
 * reach the rectangle list like any other blog list. Each TrackAlbumData item is copied into a
 * BlogDetailData, and the whole list is posted straight to the holder's result. Failures and HTTP
 * errors go through the holder's usual methods.
 */
package app.blog.list.rectangle;

import b2.m0;

import blog.api.ApiResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.blog.model.BlogSearchResponse;
import org.pelletro.satsangapp.utility.common.model.BlogAuthorDetails;
import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.BlogTopicDetails;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class RectangleSearchCallback implements ApiResponseListener {

    public final RectangleResultHolder resultHolder;

    public RectangleSearchCallback(RectangleResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onSuccess(Object body, String date) {
        BlogSearchResponse searchResponse = ((BlogSearchResponse) body);
        // A null body posts nothing, so observers of the result get no update for that request.
        if (searchResponse != null) {
            List<TrackAlbumData> searchItems = searchResponse.getData();
            List<BlogDetailData> blogItems = new ArrayList<>();

            // A null item list still posts, with an empty list.
            if (searchItems != null) {
                for (final TrackAlbumData searchItem : searchItems) {
                    // Convert the search result into the blog detail model.
                    long id = searchItem.getId();
                    String createDate = searchItem.getCreateDate();
                    String releaseDate = searchItem.getReleaseDate();
                    String title = searchItem.getTitle();
                    List<Thumbnail> thumbnails = searchItem.getThumbnails();
                    List<Long> authorIds = searchItem.getAuthorId();
                    // The single author id is r1.v.f.j applied to the id list, or null when that
                    // list is null.
                    Long authorId = authorIds != null ? r1.v.f.j(authorIds) : null;
                    String createDateGmt = searchItem.getCreateDateGmt();
                    boolean favorite = searchItem.isFavorite();
                    String gujaratiPostTitle = searchItem.getGujaratiPostTitle();
                    List<BlogAuthorDetails> authorDetails = searchItem.getAuthorDetails();
                    String content = searchItem.getContent();
                    List<BlogTopicDetails> topics = searchItem.getTopics();
                    // Four constructor slots are passed null; every other slot takes a field read
                    // above.
                    blogItems.add(new BlogDetailData(id, title, content, topics, createDate, createDateGmt,
                            releaseDate, thumbnails, null, authorDetails, gujaratiPostTitle, authorId, favorite,
                            null, null, null));
                }
            }

            // The date slot carries the item count as text, so three converted items post "3".
            this.resultHolder.result.h(new Response<>(
                    blogItems,
                    null,
                    String.valueOf(blogItems.size()),
                    null,
                    null,
                    null
            ));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.resultHolder.postException(throwable);
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        this.resultHolder.postHttpError(statusCode, errorBody);
    }
}
