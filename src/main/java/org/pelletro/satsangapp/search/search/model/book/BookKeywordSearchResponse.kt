/*
 * Search result holding a success code, an optional message and an optional list of keyword book
 * entries, flattened to and from a Parcel. Creator reads the fields in the exact order
 * writeToParcel writes them: success, message, a presence flag, a count, then each entry.
 */
package org.pelletro.satsangapp.search.search.model.book

import android.os.Parcel
import android.os.Parcelable

data class BookKeywordSearchResponse(
	val success: Int,
	val message: String?,
	val data: List<SearchKeywordBookData>?):Parcelable{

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
			// Entries are written inline with no class name, so createFromParcel must read them
			// back through SearchKeywordBookData.CREATOR rather than readParcelable.
			loc.writeToParcel(parcel,0)
		}
	}else{
		 parcel.writeInt(0)
	}
	}
	class Creator:Parcelable.Creator<BookKeywordSearchResponse>{
		override fun createFromParcel(parcel: Parcel): BookKeywordSearchResponse {
			return BookKeywordSearchResponse(
				parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() != 0) {
					List(parcel.readInt()) { SearchKeywordBookData.CREATOR.createFromParcel(parcel) }
				} else {
					null
				}
			)
		}

		override fun newArray(size: Int): Array<BookKeywordSearchResponse?> {
			return arrayOfNulls(size)
		}
	}
	companion object {
		@JvmField
		val CREATOR = Creator()
	}
}
