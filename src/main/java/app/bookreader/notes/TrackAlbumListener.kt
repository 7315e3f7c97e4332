/*
 * Turns accepted and rejected track album callbacks into navigation broadcasts. An accepted
 * non-null model is converted to book data and dispatched by its postType: "granth" broadcasts
 * book content navigation with "book" and -1, "product" broadcasts book navigation, and any other
 * type or a null model does nothing.
 */
package app.bookreader.notes

import app.audio.util.AppUtils
import app.audio.util.TrackMappers
import app.book.callback.ActionCallback
import app.book.callback.TrackAlbumDownloadCallback
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

class TrackAlbumListener() : TrackAlbumDownloadCallback {
            override fun onTrackAlbumAccepted(
                model: TrackAlbumData?,
                callback: ActionCallback?
            ) {
                if (model != null) {
                    if (TrackMappers.toBookData(model).postType == "granth") {
                      AppUtils.instance.broadcastBookContentNavigation(
                            TrackMappers.toBookData(model),
                            "book",
                            -1
                        )
                    } else if (TrackMappers.toBookData(model).postType == "product") {
                        AppUtils.instance.broadcastBookNavigation(TrackMappers.toBookData(model))
                    }
                }
            }

            override fun onTrackAlbumRejected(model: TrackAlbumData?) {
                if (model != null) {
                    // Rejected models are not converted; only their id is broadcast, and a null
                    // model is ignored.
                    AppUtils.instance.broadcastBlogDetailNavigation(model.id)
                }
            }
        }
