/*
 * As a data class, two locators with equal page index, text and occurrence compare equal and have
 * the same hash.
 */
package org.pelletro.satsangapp.bookreader.model.locators

import android.os.Parcel
import android.os.Parcelable

/**
 * A search hit kept by a page across recreation (bundle key `BUNDLE_SEARCH_LOCATOR`).
 */
data class SearchLocator(
    val pageIndex: Int,
    val text: String?,
    val occurrence: Int
) : Parcelable {
    /**
     * Reads int, string, int in writeToParcel's order; both sides must change together.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeString(text)
        parcel.writeInt(occurrence)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchLocator> {
            override fun createFromParcel(parcel: Parcel) = SearchLocator(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SearchLocator>(size)
        }
    }
}
