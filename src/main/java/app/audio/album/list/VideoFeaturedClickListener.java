/*
 * Routes a tap on a featured video card to one method of the owning FeaturedRectangleAdapter's
 * callback, chosen by post type. "video-album" calls onFeaturedUpdated, "video-playlist" calls
 * onFeaturedRemoved and "video" calls onFeaturedAdded. It mirrors AudioFeaturedClickListener but
 * reads the callback from holder.adapter.listener.
 */
package app.audio.album.list;

import android.view.View;

import app.book.callback.FeaturedCallback;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public final class VideoFeaturedClickListener implements View.OnClickListener {
    /**
     * Kept so the callback is looked up on the adapter when the tap happens, not when the listener
     * is created.
     */
    public final FeaturedRectangleAdapter.RectangleHolder holder;
    public final FeaturedData featuredData;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        String post_type;
        // A null item, a null or unmatched post type, or a null callback in any branch makes the
        // tap do nothing.
        if (this.featuredData != null && (post_type = this.featuredData.getPostType()) != null && post_type.equals("video-album")) {
            FeaturedCallback featuredCallback = this.holder.adapter.listener;
            if (featuredCallback == null) {
                return;
            }
            FeaturedData featuredData = this.featuredData;
            featuredCallback.onFeaturedUpdated(featuredData);

        } else {
            String post_type2;
            if (this.featuredData != null && (post_type2 = this.featuredData.getPostType()) != null && post_type2.equals("video-playlist")) {
                FeaturedCallback featuredCallback2 = this.holder.adapter.listener;
                if (featuredCallback2 == null) {
                    return;
                }
                FeaturedData featuredData2 = this.featuredData;
                featuredCallback2.onFeaturedRemoved(featuredData2);

            } else {
                String post_type3;
                if (this.featuredData != null && (post_type3 = this.featuredData.getPostType()) != null && post_type3.equals("video")) {
                    FeaturedCallback featuredCallback3 = this.holder.adapter.listener;
                    if (featuredCallback3 == null) {
                        return;
                    }
                    FeaturedData featuredData3 = this.featuredData;
                    featuredCallback3.onFeaturedAdded(featuredData3);

                }
            }
        }

    }

    /**
     * Holds the holder and item from the binding that created it; the item may be null, which the
     * click handler tolerates.
     */
    public VideoFeaturedClickListener(FeaturedRectangleAdapter.RectangleHolder videoFeaturedHolder, FeaturedData featuredData) {
        this.holder = videoFeaturedHolder;
        this.featuredData = featuredData;

    }
}
