/*
 * Holds the JSON reply to a meditation video search, with the status fields and the results in
 * data.
 */
package org.pelletro.satsangapp.search.search.model.meditation

import com.google.gson.annotations.SerializedName

/**
 * Gson maps error_code to errorCode; the other keys match the property names.
 */
data class MeditationVideoSearchResponse (val success:Int,
                                          val timestamp:String?,
                                          val message:String?,
                                          val data: MeditationVideoSearchData?,
                                          @SerializedName("error_code")
                                          val errorCode:String?)
