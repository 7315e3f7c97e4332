/*
 * Search response wrapping optional section data together with a success code, timestamp, message
 * and error code, and able to travel in a Parcel. writeToParcel emits success, timestamp, message,
 * a 1/0 presence flag with the section written inline, then errorCode. Creator reads in that same
 * order, so a new field must be added at the same position in both methods.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookSearchAllSectionResponse (

    val success : Int,
    val timestamp : String?,
    val message : String?,
    val data : SearchSectionData?,
    @SerializedName("error_code") val errorCode:String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
       }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.success)
        parcel.writeString(this.timestamp)
        parcel.writeString(this.message)
        // The flag tells the reader whether section bytes follow; with 0 nothing follows and the
        // reader returns null for data.
        if (this.data != null)	{
            parcel.writeInt(1)
            data.writeToParcel(parcel,0)

        }else{
            parcel.writeInt(0)
        }
        // Must stay after the section on both sides; reading it earlier would consume section
        // bytes as a string.
        parcel.writeString(this.errorCode)
    }
    class Creator:Parcelable.Creator<BookSearchAllSectionResponse>{
        override fun createFromParcel(parcel: Parcel): BookSearchAllSectionResponse {
            return BookSearchAllSectionResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    SearchSectionData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookSearchAllSectionResponse?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
