/*
 * Holds a video search payload: an id, a name and three optional TrackAlbumData lists that Gson
 * maps from the "video", "video-playlist" and "video-album" JSON keys. The same object can be
 * written to an Android Parcel and rebuilt from one. writeToParcel emits the id and name without
 * flags, then each list as a presence flag, a count and its elements. createFromParcel reads them
 * in exactly that order, so any reordering or new field must be applied to both methods.
 */
package org.pelletro.satsangapp.search.search.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

data class VideoSearchData (
    val id: Long,
    val name: String?,

    @SerializedName("video")
    val video: List<TrackAlbumData>?,

    @SerializedName("video-playlist")
    val playlists: List<TrackAlbumData>?,

    @SerializedName("video-album")
    val albums: List<TrackAlbumData>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSearchData> =
            object : Parcelable.Creator<VideoSearchData> {
                override fun createFromParcel(source: Parcel): VideoSearchData {
                    // The id is always present, and readString returns null when a null name was
                    // written, so the name needs no flag of its own.
                    return VideoSearchData(
                        source.readLong(),
                        source.readString(),
                        if (source.readInt() == 0) null else {
                            // Each block reads the count and then exactly that many elements,
                            // using this class's class loader. With a video list of 3 items and
                            // null playlists, the stream yields 1, 3, three parcelables, and then
                            // 0 for playlists.
                            var count = source.readInt()
                            ArrayList<TrackAlbumData>(count).apply {
                                while (count != 0) {
                                    this.add(source.readParcelable<TrackAlbumData>(VideoSearchData::class.java.classLoader) as TrackAlbumData)
                                    count--
                                }
                            }
                        },
                        if (source.readInt() == 0) null else {
                            var count = source.readInt()
                            ArrayList<TrackAlbumData>(count).apply {
                                while (count != 0) {
                                    this.add(source.readParcelable<TrackAlbumData>(VideoSearchData::class.java.classLoader) as TrackAlbumData)
                                    count--
                                }
                            }
                        },
                        if (source.readInt() == 0) null else {
                            var count = source.readInt()
                            ArrayList<TrackAlbumData>(count).apply {
                                while (count != 0) {
                                    this.add(source.readParcelable<TrackAlbumData>(VideoSearchData::class.java.classLoader) as TrackAlbumData)
                                    count--
                                }
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<VideoSearchData?> {
                    return arrayOfNulls(size)
                }
            }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // A null list writes only the 0 flag, which the reader maps back to null rather than to an
        // empty list.
        if(video != null){
            dest.apply {
                // presence flag, then the element count, then the elements
                writeInt(1)
                writeInt(video.size)
                val writeValueIterator = video.iterator()
                while (writeValueIterator.hasNext()) {
                    val element = writeValueIterator.next()
                    this.writeParcelable(element, flags)
                }
            }
        }
        else{
            dest.writeInt(0)
        }
        // This block uses the same layout as the video block and must stay between the video and
        // albums blocks to match the read order.
        if(playlists != null){
            dest.apply {
                writeInt(1)
                writeInt(playlists.size)
                val writeValueIterator = playlists.iterator()
                while (writeValueIterator.hasNext()) {
                    val element = writeValueIterator.next()
                    this.writeParcelable(element, flags)
                }
            }
        }
        else{
            dest.writeInt(0)
        }
        // Albums are written last, matching the third flagged read in createFromParcel.
        if(albums != null){
            dest.apply {
                writeInt(1)
                writeInt(albums.size)
                val writeValueIterator = albums.iterator()
                while (writeValueIterator.hasNext()) {
                    val element = writeValueIterator.next()
                    this.writeParcelable(element, flags)
                }
            }
        }
        else{
            dest.writeInt(0)
        }

    }
}
