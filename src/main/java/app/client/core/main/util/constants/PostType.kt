/*
 * Holds string constants for the video post types. Code compares an item's postType against them.
 */
package app.client.core.main.util.constants

/**
 * The post types a track or album item carries (TrackAlbumData.postType); callers compare the
 * item's value against these.
 */
class PostType {
    companion object {
        const val VIDEO = "video"
        const val VIDEO_ALBUM = "video-album"
        const val VIDEO_PLAYLIST = "video-playlist"
    }
}
