/*
 * Sends a chosen TrackAlbumData to a book or blog screen. Acceptance maps it to book data and
 * picks the navigation by post type. Rejection opens the blog detail by the item's id.
 */
package org.pelletro.satsangapp.video.ui.detail

import app.book.callback.ActionCallback
import app.book.callback.TrackAlbumDownloadCallback
import app.audio.util.AppUtils
import app.audio.util.TrackMappers
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * Opens the granth, product or blog detail for a selected item.
 */
class ProductActionListener : TrackAlbumDownloadCallback {

    override fun onTrackAlbumAccepted(item: TrackAlbumData?, callback: ActionCallback?) {
        item?.let {
            val book = TrackMappers.toBookData(it)
            // A post type other than "granth" or "product" opens nothing, and a null item is
            // ignored in both methods.
            if (book.postType == "granth") {
                AppUtils.broadcastBookContentNavigation(book, "book", -1L)
            } else if (book.postType == "product") {
                AppUtils.broadcastBookNavigation(book)
            }
        }
    }

    override fun onTrackAlbumRejected(item: TrackAlbumData?) {
        item?.let {
            AppUtils.broadcastBlogDetailNavigation(it.id)
        }
    }
}
