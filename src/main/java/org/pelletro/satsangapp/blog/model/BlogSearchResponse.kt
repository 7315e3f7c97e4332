/*
 * Carries a blog search reply (status, timestamp, message, TrackAlbumData items, error code) and
 * flattens it into an Android Parcel and back. writeToParcel writes the fields in one fixed order,
 * and Creator.createFromParcel reads them back in that same order. A field added to one must be
 * added to the other at the same position.
 */
package org.pelletro.satsangapp.blog.model

import android.os.Parcel
import android.os.Parcelable

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

import com.google.gson.annotations.SerializedName

data class BlogSearchResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<TrackAlbumData>?,
    @SerializedName("error_code")
    val errorCode: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlogSearchResponse> = Creator()
    }

    class Creator : Parcelable.Creator<BlogSearchResponse> {
        override fun createFromParcel(parcel: Parcel): BlogSearchResponse {
            val success = parcel.readInt()
            val timestamp = parcel.readString()
            val message = parcel.readString()
            // A non-zero flag marks a present list, followed by its size and items
            val list: ArrayList<TrackAlbumData>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                list = ArrayList(count)
                while (count != 0) {
                    // This class's loader resolves the TrackAlbumData class, and the cast fails if
                    // a null item comes back.
                    list.add(parcel.readParcelable<TrackAlbumData>(BlogSearchResponse::class.java.classLoader) as TrackAlbumData)
                    count--
                }
            } else {
                list = null
            }
            val errorCode = parcel.readString()
            return BlogSearchResponse(success, timestamp, message, list, errorCode)
        }

        override fun newArray(size: Int): Array<BlogSearchResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        parcel.writeString(timestamp)
        parcel.writeString(message)
        // The local copy lets the null check smart-cast the list.
        val data = this.data
        if (data != null) {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                parcel.writeParcelable(item, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(errorCode)
    }

}
