/*
 * Holds one tippani meaning tied to a content entry, filled from JSON by Gson. bookId has no
 * serialized name, so Gson matches it by its field name, and because it is a var it can be
 * assigned after parsing. The Parcelable form writes a long, an int, a string and an int, and the
 * constructor reads them back in that order.
 */
package org.pelletro.satsangapp.utility.common.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookTippaniData(
    @SerializedName("tippani_id")
    val id: Long,

    @SerializedName("content_id")
    val contentId: Int?,

    @SerializedName("tippani_meaning")
    val tippaniMeaning: String?,

    var bookId:Int?) : Parcelable {
    /**
     * A null contentId or bookId was written as 0, so it comes back from the parcel as 0, not
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Always write an int so the reader stays aligned when a value is missing
        parcel.writeInt(contentId ?: 0)
        parcel.writeString(tippaniMeaning)
        parcel.writeInt(bookId ?: 0)
    }

    companion object CREATOR : Parcelable.Creator<BookTippaniData> {
        override fun createFromParcel(parcel: Parcel): BookTippaniData {
            return BookTippaniData(parcel)
        }

        override fun newArray(size: Int): Array<BookTippaniData?> {
            return arrayOfNulls(size)
        }
    }
}
