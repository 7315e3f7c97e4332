/*
 * Describes one concept type in a book's index, parsed by Gson from snake_case keys, and picks its
 * display name for the current app language.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName
import app.audio.util.AppUtils

data class BookIndexTypeData (@SerializedName("book_id") val bookId:Long,
                              @SerializedName("concept_type_id") val conceptTypeId:Long,
                              @SerializedName("concept_type_name_guj") val conceptTypeNameGuj:String?,
                              @SerializedName("concept_type_name") val conceptTypeName:String?,
                              @SerializedName("last_action_date") val lastActionDate:String?,
                              @SerializedName("order_number") val orderNumber:String?) {

// Gujarati name when the app language is Gujarati and that name is set, else the default name
fun getLocaleConceptTypeName():String? {
// The language is read on every call, so a language change takes effect without rebuilding the
// object; a null or empty Gujarati name falls back to conceptTypeName, which may itself be null.
return if (AppUtils.getAppLanguage(AppUtils.getContext()) == "gu" && conceptTypeNameGuj!=null && conceptTypeNameGuj.isNotEmpty()) conceptTypeNameGuj else conceptTypeName
}

}
