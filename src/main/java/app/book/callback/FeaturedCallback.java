/*
 * Listener for FeaturedData add, update and remove events; the select and accept hooks return
 * boxed Void, so implementers must return null.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public interface FeaturedCallback {

    void onFeaturedAdded(FeaturedData featured);

    void onFeaturedUpdated(FeaturedData featured);

    void onFeaturedRemoved(FeaturedData featured);

    Void onFeaturedSelected(FeaturedData featured);

    Void onFeaturedAccepted(FeaturedData featured, ActionCallback callback);
}
