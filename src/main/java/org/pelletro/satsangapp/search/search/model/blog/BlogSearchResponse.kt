/*
 * Holds a blog search reply, with its results as one flat TrackAlbumData list, and makes the whole
 * response Parcelable. The write and read sides must keep one field order: success, timestamp,
 * message, the list, then errorCode. The list uses a presence-flag layout kept by a private helper
 * pair in this file, separate from the one of the same name beside AudioSearchData.
 */
package org.pelletro.satsangapp.search.search.model.blog

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

data class BlogSearchResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<TrackAlbumData>?,
    @SerializedName("error_code")
    val errorCode: String?
):Parcelable{
    /**
     * Mirrors writeToParcel's order, reading the list between message and errorCode; any mismatch
     * corrupts the fields that follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readTrackAlbumList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        parcel.writeString(timestamp)
        parcel.writeString(message)
        parcel.writeTrackAlbumList(data, flags)
        parcel.writeString(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlogSearchResponse> {
        override fun createFromParcel(parcel: Parcel): BlogSearchResponse {
            return BlogSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<BlogSearchResponse?> {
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
 * A flag of 0 yields null; otherwise size items are read with BlogSearchResponse's class loader,
 * so a written empty list comes back empty.
 */
private fun Parcel.readTrackAlbumList(): List<TrackAlbumData>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    val list = ArrayList<TrackAlbumData?>(size)
    repeat(size) {
        list.add(readParcelable(BlogSearchResponse::class.java.classLoader))
    }
    @Suppress("UNCHECKED_CAST")
    return list as List<TrackAlbumData>
}
