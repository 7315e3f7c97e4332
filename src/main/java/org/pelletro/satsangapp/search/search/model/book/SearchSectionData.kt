/*
 * Wraps three optional search result sections (books, topics, keywords) so they can be passed
 * through an Android Parcel. writeToParcel and createFromParcel must stay in lockstep: each
 * section is written as an int presence flag, followed only when non-null by that section's own
 * parcel data, and is read back in the same books, topics, keywords order.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable

data class SearchSectionData(
    val books: SectionSearchResult?,
    val topics: SectionSearchResult?,
    val keywords: SectionSearchResult?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSectionData> = object : Parcelable.Creator<SearchSectionData> {
            override fun createFromParcel(source: Parcel): SearchSectionData {
                // Constructor arguments are evaluated left to right, so each readInt consumes the
                // flag of the next section in write order.
                return SearchSectionData(
                    if (source.readInt() == 0) null else SectionSearchResult.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else SectionSearchResult.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else SectionSearchResult.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<SearchSectionData?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null section writes only a 0, so with all three null the parcel holds just 0, 0, 0.
        if (books != null) {
            dest.writeInt(1)
            books.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (topics != null) {
            dest.writeInt(1)
            topics.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (keywords != null) {
            dest.writeInt(1)
            keywords.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
