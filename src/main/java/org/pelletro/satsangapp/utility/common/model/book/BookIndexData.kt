/*
 * Carries one index entry of a book. Gson fills it from JSON through the serialized names, and it
 * travels between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order: one long, two ints, then three strings. The Parcel constructor reads them back in that
 * same order, so a change to either one must be made to both.
 */
package org.pelletro.satsangapp.utility.common.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookIndexData(
    @SerializedName("index_id")
    val id: Long,

    @SerializedName("book_id")
    val bookId: Int?,

    @SerializedName("parent_index_id")
    val parentIndexId: Int?,

    @SerializedName("complete_index_name")
    val completeIndexName: String?,

    @SerializedName("index_seq_no")
    val indexSeqNo: String?,

    @SerializedName("full_index_seq_no")
    val fullIndexSeqNo: String?
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A null bookId or
     * parentIndexId was written as 0, so it comes back as 0 rather than null; a null string comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Always write an int so the reader stays aligned when a value is missing
        parcel.writeInt(bookId ?: 0)
        parcel.writeInt(parentIndexId ?: 0)
        parcel.writeString(completeIndexName)
        parcel.writeString(indexSeqNo)
        parcel.writeString(fullIndexSeqNo)
    }

    companion object CREATOR : Parcelable.Creator<BookIndexData> {
        override fun createFromParcel(parcel: Parcel): BookIndexData {
            return BookIndexData(parcel)
        }

        override fun newArray(size: Int): Array<BookIndexData?> {
            return arrayOfNulls(size)
        }
    }
}
