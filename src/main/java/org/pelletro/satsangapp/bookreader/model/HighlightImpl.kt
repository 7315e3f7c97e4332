/*
 * An immutable highlight that travels between screens as a Parcelable. writeToParcel and the
 * Parcel constructor must agree field by field, and CREATOR rebuilds the object from the parcel.
 * HighlightStyle turns each drawing style into a CSS class name.
 */
package org.pelletro.satsangapp.bookreader.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A highlight handed between reader screens (intent extra `highlight_item`, broadcast extra INTENT).
 */
class HighlightImpl(
    private val bookId: String?,
    private val content: String?,
    private val pageNumber: Int,
    private val rangy: String?,
    private val note: String?,
    private val type: String?
) : HighLight, Parcelable {

    /**
     * The drawing styles of a highlight; each maps to the CSS class the page script applies.
     */
    enum class HighlightStyle {
        Yellow, Green, Blue, Pink, Underline, Correction, TextColor, DottetUnderline, Normal;

        companion object {
            /**
             * The when covers every style with no else branch, so a new style fails to compile
             * until it is given a class. Underline and DottetUnderline both give
             * mediaOverlayStyle0; Pink gives highlight_pink.
             */
            @JvmStatic
            fun classForStyle(style: HighlightStyle): String {
                return when (style) {
                    Yellow -> "highlight_yellow"
                    Green -> "highlight_green"
                    Blue -> "highlight_blue"
                    Pink -> "highlight_pink"
                    Underline -> "mediaOverlayStyle0"
                    Correction -> "highlight_correction"
                    TextColor -> "mediaOverlayStyle1"
                    DottetUnderline -> "mediaOverlayStyle0"
                    Normal -> "mediaOverlayStyle2"
                }
            }
        }
    }

    /**
     * Reads in writeToParcel's order: two strings, an int, then three strings. Reordering one side
     * alone shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun getBookId(): String? = bookId
    override fun getContent(): String? = content
    override fun getPageNumber(): Int = pageNumber
    override fun getRangy(): String? = rangy
    override fun getNote(): String? = note
    override fun getType(): String? = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookId)
        parcel.writeString(content)
        parcel.writeInt(pageNumber)
        parcel.writeString(rangy)
        parcel.writeString(note)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Content and note are left out of this text.
     */
    override fun toString(): String =
        "HighlightImpl(bookId=$bookId, pageNumber=$pageNumber, rangy=$rangy, type=$type)"

    companion object {
        const val INTENT = "org.pelletro.masterapp.bookreader.highlight"

        @JvmField
        val CREATOR = object : Parcelable.Creator<HighlightImpl> {
            override fun createFromParcel(parcel: Parcel) = HighlightImpl(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HighlightImpl>(size)
        }
    }
}
