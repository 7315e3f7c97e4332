/*
 * One-method callback that receives a BlogData from whoever calls it.
 */
package blog.callback;

import org.pelletro.satsangapp.blog.model.BlogData;

public interface BlogDataCallback {
    void onBlogDataLoaded(BlogData blogData);
}
