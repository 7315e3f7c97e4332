/*
 * Holds one audio search result, grouped into three lists of TrackAlbumData (single tracks,
 * playlists and albums), and lets it be passed through an Android Parcel. Gson fills the lists
 * from the JSON keys named in @SerializedName. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: id, name, then the three lists. Each list goes through the
 * private helper pair at the end, which must agree on one layout.
 */
package org.pelletro.satsangapp.search.search.model.audio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

data class AudioSearchData(
    val id: Long,
    val name: String?,
    @SerializedName("audio")
    val audio : List<TrackAlbumData>?,
    @SerializedName("audio-playlist")
    val playlists : List<TrackAlbumData>?,
    @SerializedName("audio-album")
    val albums : List<TrackAlbumData>?
): Parcelable{

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two would shift
     * every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readTrackAlbumList(),
        parcel.readTrackAlbumList(),
        parcel.readTrackAlbumList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeTrackAlbumList(audio, flags)
        parcel.writeTrackAlbumList(playlists, flags)
        parcel.writeTrackAlbumList(albums, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AudioSearchData> {
        override fun createFromParcel(parcel: Parcel): AudioSearchData {
            return AudioSearchData(parcel)
        }

        override fun newArray(size: Int): Array<AudioSearchData?> {
            return arrayOfNulls(size)
        }
    }

}

// A list is stored as a presence flag (1 or 0), followed by its size and items.
private fun Parcel.writeTrackAlbumList(list: List<TrackAlbumData>?, flags: Int) {
    if (list != null) {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            writeParcelable(item, flags)
        }
    } else {
        writeInt(0)
    }
}

/**
 * Returns null only when the flag is 0. Otherwise it reads the size, then that many items using
 * this class's loader. For example, an empty list is written as 1, 0 and comes back as an empty
 * list, not null.
 */
private fun Parcel.readTrackAlbumList(): List<TrackAlbumData>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // Sized up front with the count read from the parcel, so adding items never regrows the list.
    val list = ArrayList<TrackAlbumData?>(size)
    repeat(size) {
        list.add(readParcelable(AudioSearchData::class.java.classLoader))
    }
    @Suppress("UNCHECKED_CAST")
    return list as List<TrackAlbumData>
}
