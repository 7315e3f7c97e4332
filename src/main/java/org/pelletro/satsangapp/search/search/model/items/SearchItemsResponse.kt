/*
 * Envelope for search results holding a status, timestamp, message, optional keyword list and
 * error code, and able to travel as a Parcel. Gson maps the JSON key error_code onto errorCode
 * through SerializedName, imported as b_2. writeToParcel and the Parcel constructor share one
 * field order and store the nullable list as a presence flag, then a size, then each item in turn.
 */
package org.pelletro.satsangapp.search.search.model.items

import com.google.gson.annotations.SerializedName as b_2
import android.os.Parcel
import android.os.Parcelable

data class SearchItemsResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: List<SearchItemKeywordsData>?,

    @field:b_2("error_code")
    val errorCode: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // A flag of 0 means the list was null, while an empty list writes flag 1 and size 0
            // and so comes back as an empty list.
            if (it.readInt() == 0) {
                null
            } else {
                val size = it.readInt()
                val list = ArrayList<SearchItemKeywordsData>(size)
                for (i in 0 until size) {
                    list.add(SearchItemKeywordsData.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        parcel.writeString(timestamp)
        parcel.writeString(message)
        // For example, two items write flag 1 and size 2, then each item's id and name, and
        // errorCode comes after them.
        parcel.writeInt(if (data != null) 1 else 0)
        if (data != null) {
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchItemsResponse> {
        override fun createFromParcel(parcel: Parcel): SearchItemsResponse {
            return SearchItemsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchItemsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
