/*
 * Book search response whose payload is an optional list of TrackAlbumData, alongside success,
 * timestamp, message and error code, with Parcel support. Unlike the keyword responses, list items
 * go through writeParcelable and readParcelable, which record each item's class name and resolve
 * it with this class's class loader. The read order in Creator mirrors writeToParcel field for
 * field.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

data class BookSearchResponse (
    val success : Int,
    val timestamp : String?,
    val message : String?,
    val data : List<TrackAlbumData>?,
    @field:SerializedName("error_code") val errorCode:String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.success)
        parcel.writeString(this.timestamp)
        parcel.writeString(this.message)
        // A null list writes a single 0; a list of 3 writes 1, then 3, then three parcelables.
        if (this.data != null)	{
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for(loc in data)	{
                parcel.writeParcelable(loc,flags)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(this.errorCode)
    }
    class Creator:Parcelable.Creator<BookSearchResponse>{
        override fun createFromParcel(parcel: Parcel): BookSearchResponse {
            return BookSearchResponse(
                parcel.readInt(),
                parcel.readString(),
               parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The !! turns a null item read back into a NullPointerException, matching the
                    // non-null element type of data.
                    List(parcel.readInt()) { parcel.readParcelable<TrackAlbumData>(BookSearchResponse::class.java.classLoader)!! }
                } else {
                    null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }


}
