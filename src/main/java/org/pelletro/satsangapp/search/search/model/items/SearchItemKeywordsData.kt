/*
 * Parcelable pair of an id and an optional name: writeToParcel writes the long and then the
 * string, and the Parcel constructor reads them back in the same order for CREATOR to rebuild
 * instances.
 */
package org.pelletro.satsangapp.search.search.model.items

import android.os.Parcel
import android.os.Parcelable

data class SearchItemKeywordsData(
    val id: Long,
    val name: String?
): Parcelable {
    /**
     * The read order must match writeToParcel, id first and then name, because a parcel stores no
     * field tags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchItemKeywordsData> {
        override fun createFromParcel(parcel: Parcel): SearchItemKeywordsData {
            return SearchItemKeywordsData(parcel)
        }

        override fun newArray(size: Int): Array<SearchItemKeywordsData?> {
            return arrayOfNulls(size)
        }
    }
}
