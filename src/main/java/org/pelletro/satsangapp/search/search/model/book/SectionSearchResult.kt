/*
 * Carries one section of search results, made of an optional total count and an optional list of
 * TrackAlbumData, and flattens it into a Parcel. writeToParcel emits a presence flag before each
 * field, and createFromParcel reads the same sequence back, so the two must change together or
 * later fields are misread.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

data class SectionSearchResult(
    val total_results: Int?,
    val results: List<TrackAlbumData>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionSearchResult> =
            object : Parcelable.Creator<SectionSearchResult> {
                override fun createFromParcel(source: Parcel): SectionSearchResult {
                    // For total_results=5 and two results, the parcel holds ints 1, 5, 1, 2 and
                    // then two parcelables; a null total shrinks the start to 0, 1, 2.
                    return SectionSearchResult(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else {
                            // The count drives the loop, so it must equal the number of
                            // parcelables written; a count of 0 yields an empty list, which
                            // differs from the null that a 0 flag gives.
                            var count = source.readInt()
                            ArrayList<TrackAlbumData>(count).apply {
                                while (count != 0) {
                                    this.add(source.readParcelable<TrackAlbumData>(SectionSearchResult::class.java.classLoader) as TrackAlbumData)
                                    count--
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<SectionSearchResult?> {
                    return arrayOfNulls(size)
                }
            }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (total_results != null) {
            dest.writeInt(1)
            dest.writeInt(total_results)
        } else {
            dest.writeInt(0)
        }
        if (results != null) {
            dest.apply {
                // presence flag, then the element count, then the elements
                writeInt(1)
                writeInt(results.size)
                val writeValueIterator = results.iterator()
                while (writeValueIterator.hasNext()) {
                    val element = writeValueIterator.next()
                    dest.writeParcelable(element, flags)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }
}
