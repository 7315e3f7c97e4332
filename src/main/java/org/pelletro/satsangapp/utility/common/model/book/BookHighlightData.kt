/*
 * Carries one book highlight, with its note and sync status, read from JSON by Gson and passed
 * between Android components as a Parcelable. The secondary constructor reads fields in the same
 * order that writeToParcel writes them, and CREATOR rebuilds instances through it.
 */
package org.pelletro.satsangapp.utility.common.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookHighlightData(
    val id: Long,
    @SerializedName("highlight_id")
    var highlightId: Int?,
    @SerializedName("book_id")
    val bookId: Int?,
    @SerializedName("highlighted_content")
    val highlightedContent: String?,
    @SerializedName("highlight_type")
    var type: String?,
    @SerializedName("page_number")
    val pageNumber: Int?,
    @SerializedName("content_id")
    val contentId: Int?,
    @SerializedName("page_id")
    val pageId: Int?,
    var rangy: String?,
    var note: String?,
    var onlineSyncStatus: Int?,
    @SerializedName("index_name")
    var indexName: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order they were written. A nullable Int comes back as 0, not
     * null, so a null pageId returns as 0, while null strings survive intact.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    // Every Int field is always written so the reader stays aligned; null becomes 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(highlightId ?: 0)
        parcel.writeInt(bookId ?: 0)
        parcel.writeString(highlightedContent)
        parcel.writeString(type)
        parcel.writeInt(pageNumber ?: 0)
        parcel.writeInt(contentId ?: 0)
        parcel.writeInt(pageId ?: 0)
        parcel.writeString(rangy)
        parcel.writeString(note)
        parcel.writeInt(onlineSyncStatus ?: 0)
        parcel.writeString(indexName)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable framework can find it; newArray returns an array
     * of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BookHighlightData> {
        override fun createFromParcel(parcel: Parcel): BookHighlightData {
            return BookHighlightData(parcel)
        }

        override fun newArray(size: Int): Array<BookHighlightData?> {
            return arrayOfNulls(size)
        }
    }
}
