/*
 * Envelope for trending keywords holding a status, timestamp, message, optional keyword data and
 * an error code that Gson reads from error_code. It writes its fields to a Parcel in a fixed order
 * and puts a presence int before the nested object's own fields.
 */
package org.pelletro.satsangapp.search.search.model.items

import com.google.gson.annotations.SerializedName as b_2
import android.os.Parcel
import android.os.Parcelable

data class SearchItemsTrendingKeywordsResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: SearchItemsTrendingKeywordsData?,

    @field:b_2("error_code")
    val errorCode: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // A flag of 0 gives null and reads nothing more, and otherwise the nested string list
            // comes right after the flag.
            if (it.readInt() == 0) null else SearchItemsTrendingKeywordsData.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(success)
        parcel.writeString(timestamp)
        parcel.writeString(message)
        parcel.writeInt(if (data != null) 1 else 0)
        // Nothing is written here when data is null, so the flag alone tells the reader to skip it
        // before reading errorCode.
        data?.writeToParcel(parcel, flags)
        parcel.writeString(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchItemsTrendingKeywordsResponse> {
        override fun createFromParcel(parcel: Parcel): SearchItemsTrendingKeywordsResponse {
            return SearchItemsTrendingKeywordsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchItemsTrendingKeywordsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
