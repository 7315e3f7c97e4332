/*
 * Parcelable search response with a mutable TrackAlbumData list and totalCount; its errorCode is a
 * String, not Any.
 */
package org.pelletro.satsangapp.utility.common.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResponse(
    val success: Int,
    val timestamp: String?,
    val message: String?,
    val data: MutableList<TrackAlbumData>?,
    val totalCount: Int,
    @SerializedName("error_code")
    val errorCode: String?
) : Parcelable
