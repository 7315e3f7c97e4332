/*
 * Parcelable wrapper around a list of trending keyword strings, written with writeStringList and
 * read back with createStringArrayList in the constructor that CREATOR calls.
 */
package org.pelletro.satsangapp.search.search.model.items

import android.os.Parcel
import android.os.Parcelable

data class SearchItemsTrendingKeywordsData(
    val keywords: List<String>
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null list, but writeToParcel always
     * writes a list because keywords cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(keywords)
    }

    companion object CREATOR : Parcelable.Creator<SearchItemsTrendingKeywordsData> {
        override fun createFromParcel(parcel: Parcel): SearchItemsTrendingKeywordsData {
            return SearchItemsTrendingKeywordsData(parcel)
        }

        override fun newArray(size: Int): Array<SearchItemsTrendingKeywordsData?> {
            return arrayOfNulls(size)
        }
    }
}
