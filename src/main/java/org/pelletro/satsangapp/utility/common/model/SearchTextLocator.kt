/*
 * Describes one search hit: ids, a content position, an index name, the text before, in and after
 * the highlight, an item type and a match count. It can be passed between components in a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order and encodings, and the
 * CREATOR companion rebuilds instances through that constructor.
 */
package org.pelletro.satsangapp.utility.common.model

import android.os.Parcel
import android.os.Parcelable

data class SearchTextLocator (
    var content_id: Int?,
    var page_id: Int?,
    var contentPosition: Int?,
    var indexName: String?,
    var before: String?,
    var hightlight: String?,
    var after: String?,
    var searchItemType: SearchTextItemType,
    var matchedCount: Int,
):
    Parcelable {
    // Nullable ids are stored as values so that a missing id keeps the parcel aligned
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        SearchTextItemType.valueOf(parcel.readString().toString()),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the Parcel constructor exactly. The enum is written as its name
     * and read back through valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(content_id)
        parcel.writeValue(page_id)
        parcel.writeValue(contentPosition)
        parcel.writeString(indexName)
        parcel.writeString(before)
        parcel.writeString(hightlight)
        parcel.writeString(after)
        parcel.writeString(searchItemType.name)
        parcel.writeInt(matchedCount)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<SearchTextLocator> {
        override fun createFromParcel(parcel: Parcel): SearchTextLocator {
            return SearchTextLocator(parcel)
        }

        override fun newArray(size: Int): Array<SearchTextLocator?> {
            return arrayOfNulls(size)
        }
    }
}
