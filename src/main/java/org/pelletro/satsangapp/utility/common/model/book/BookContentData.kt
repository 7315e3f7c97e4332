/*
 * Book content entry that Gson reads from JSON and Android passes between components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order that writeToParcel
 * writes them, and CREATOR rebuilds instances from parcels through that constructor.
 */
package org.pelletro.satsangapp.utility.common.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookContentData(
    @SerializedName("content_id")
    val id: Long,

    @SerializedName("index_id")
    val indexId: Int?,

    val content: String?,

    @SerializedName("complete_index_name")
    val completeIndexName: String?,

    @SerializedName("audio_path")
    val audioPath: String?,

    var bookId: Int?,

    @SerializedName("full_index_seq_no")
    val fullIndexSeqNo: String?
):Parcelable {
    /**
     * The ints come back non-null, so a null indexId or bookId that was written as 0 returns as 0,
     * not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * The write order must stay in step with the parcel constructor, so a new field has to go in
     * at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Always write the int so the layout matches the parcel constructor
        parcel.writeInt(indexId ?: 0)
        parcel.writeString(content)
        parcel.writeString(completeIndexName)
        parcel.writeString(audioPath)
        parcel.writeInt(bookId ?: 0)
        parcel.writeString(fullIndexSeqNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookContentData> {
        override fun createFromParcel(parcel: Parcel): BookContentData {
            return BookContentData(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<BookContentData?> {
            return arrayOfNulls(size)
        }
    }

}
