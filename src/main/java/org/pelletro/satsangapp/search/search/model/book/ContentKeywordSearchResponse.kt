/*
 * Keyword search response carrying optional BookContentData items with a success code and message,
 * plus Parcel writing and reading. The layout is success, message, a presence flag, then a count
 * followed by each item via writeParcelable; Creator consumes the same sequence.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable
import org.pelletro.satsangapp.utility.common.model.book.BookContentData

data class ContentKeywordSearchResponse (
	val success : Int,
	val message : String?,
	val data : List<BookContentData>?
	):Parcelable{

	override fun describeContents(): Int	{
		return 0
	}
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(this.success)
		parcel.writeString(this.message)
		if (this.data != null)	{
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for(loc in data)	{
				parcel.writeParcelable(loc,flags)
			}
		}else{
			parcel.writeInt(0)
		}
	}
	class Creator:Parcelable.Creator<ContentKeywordSearchResponse>{
		override fun createFromParcel(parcel: Parcel): ContentKeywordSearchResponse {
			return ContentKeywordSearchResponse(
				parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() != 0) {
					// Items are restored with this class's class loader; the !! rejects a null
					// item because the list type allows none.
					List(parcel.readInt()) { parcel.readParcelable<BookContentData>(ContentKeywordSearchResponse::class.java.classLoader)!!
					}
				} else {
					null
				}
			)
		}

		override fun newArray(size: Int): Array<ContentKeywordSearchResponse?> {
			return arrayOfNulls(size)
		}
	}
	companion object {
		@JvmField
		val CREATOR = Creator()
	}
}
