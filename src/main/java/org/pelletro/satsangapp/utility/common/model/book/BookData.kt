/*
 * Models a book entry parsed by Gson from snake_case JSON, with helpers that pick the display
 * title by app language and format the view count through AppUtils. isFavorite, isDownloaded and
 * isAudio are mutable, and the last two have no SerializedName, so they match JSON keys by
 * property name.
 */
package org.pelletro.satsangapp.utility.common.model.book

import com.google.gson.annotations.SerializedName
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.common.model.Thumbnail

data class BookData
    (
    val id: Long,
    val name: String?,
    val description: String?,
    val title: String?,
    @SerializedName("post_status") val postStatus: String?,
    @SerializedName("post_type") val postType: String?,
    val thumbnails: List<Thumbnail>?,
    @SerializedName("is_favourite") var isFavorite: Boolean?,
    @SerializedName("view_count") val viewCount: String?,
    @SerializedName("trending_view_count") val trendingViewCount: String?,
    @SerializedName("guj_title") val gujTitle: String?,
    @SerializedName("subtitle_description") val subtitleDescription: String?,
    @SerializedName("publication_date") val publication_date: String?,
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("create_date") val createDate: String?,
    @SerializedName("create_date_gmt") val createDateGMT: String?,
    @SerializedName("modified_date") val modifiedDate: String?,
    @SerializedName("modified_date_gmt") val modifiedDateGMT: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("is_manual_index") val isManualIndex: Boolean?,
    var isDownloaded : Boolean? = false,
    var isAudio : Boolean?= false
){

    fun getBookTitle():String? {
        // gujTitle wins only when the language code is exactly "gu" and gujTitle is non-empty;
        // with "gu" and an empty gujTitle, title is returned, which may be null.
        return if (AppUtils.instance.getAppLanguage(AppUtils.instance.getContext()) == "gu" && !gujTitle.isNullOrEmpty()) {
            gujTitle
        } else {
            title
        }
    }

    fun getViews(): String? {
        // A null or empty viewCount yields null; otherwise AppUtils.formatViewCount's result is
        // returned.
        return if (!viewCount.isNullOrEmpty()) {
            AppUtils.instance.formatViewCount(viewCount)
        } else
            return null
    }
}
