/*
 * Single keyword search hit for a book: an id, text fields, optional thumbnails and a required
 * list of entity type strings, flattened to and from a Parcel. writeToParcel emits the id, six
 * strings, a thumbnail presence flag with a count and items, then the entity type count and
 * strings; Creator reads them back in that order. The six string reads are matched to the
 * constructor by position alone, so swapping two fields in either method silently swaps their
 * values.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.Thumbnail

data class SearchKeywordBookData (

    val id : Long,
    val name : String?,
    val description : String?,
    @field:SerializedName("create_date") val createDate : String?,
    val title : String?,
    @field:SerializedName("post_status") val postStatus : String?,
    @field:SerializedName("post_type") val postType : String?,
    val thumbnails : List<Thumbnail?>?,
    @field:SerializedName("entity_type") val entityType: ArrayList<String>


):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        parcel.writeString(this.createDate)
        parcel.writeString(this.title)
        parcel.writeString(this.postStatus)
        parcel.writeString(this.postType)
        // Thumbnail entries may be null; writeParcelable records a null item and readParcelable
        // returns null for it, so the list keeps its length.
        if (this.thumbnails != null)	{
            parcel.writeInt(1)
            parcel.writeInt(thumbnails.size)
            for(loc in thumbnails)	{
                parcel.writeParcelable(loc,flags)
            }
        }
        else{
            parcel.writeInt(0)
        }
        // entityType is non-null, so it carries no presence flag, just a count: for example 2,
        // then two strings.
        parcel.writeInt(this.entityType.size)
        for (item in this.entityType)
        parcel.writeString(item)

    }
    class Creator : Parcelable.Creator<SearchKeywordBookData> {
        override fun createFromParcel(parcel: Parcel): SearchKeywordBookData {
            return SearchKeywordBookData(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) { parcel.readParcelable<Thumbnail?>(SearchKeywordBookData::class.java.classLoader)
                    }
                } else {
                    null
                },
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<String>(size)
                    // Each string is non-null by type; a null read here throws.
                    repeat(size) { list.add(parcel.readString()!!) }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<SearchKeywordBookData?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
