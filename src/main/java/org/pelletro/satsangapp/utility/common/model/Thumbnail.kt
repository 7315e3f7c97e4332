/*
 * Holds four size variants of a thumbnail as nullable strings, and can be passed by Parcel or by
 * Java serialization. Creator reads the four strings in the same order that writeToParcel writes
 * them. The companion publishes Creator as the static CREATOR field.
 */
package org.pelletro.satsangapp.utility.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Thumbnail(
    val original: String?,
    val small: String?,
    val medium: String?,
    val large: String?
): Parcelable, Serializable {
    class Creator : Parcelable.Creator<Thumbnail> {
        override fun createFromParcel(parcel: Parcel): Thumbnail {
            return Thumbnail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Thumbnail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
