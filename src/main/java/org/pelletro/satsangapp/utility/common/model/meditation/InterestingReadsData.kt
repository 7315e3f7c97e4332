/*
 * Models one interesting-read item that Gson fills from snake_case JSON keys through the aliased
 * SerializedName annotation. The two computed properties check the app language through AppUtils
 * on every read, so its context must be set before they are used.
 */
package org.pelletro.satsangapp.utility.common.model.meditation

import com.google.gson.annotations.SerializedName as b_2
import app.audio.util.AppUtils
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/**
 * bookId is the only var; content and title have no annotation, so they map to JSON keys of the
 * same name.
 */
data class InterestingReadsData(
    @b_2("concept_id") val conceptId: String?,
    @b_2("concept_name") private val conceptName: String?,
    @b_2("concept_name_guj") private val conceptNameGuj: String?,
    @b_2("description") val description: String?,
    @b_2("content_id") val contentId: Long?,
    val content: String?,
    @b_2("book_id") var bookId: Long?,
    val title: String?,
    @b_2("guj_title")
    val gujTitle: String?,
    @b_2("thumbnails")
    val thumbnails: List<Thumbnail>?,
    @b_2("post_status")
    val isBookPublished: Boolean?,
    @b_2("index_name")
    val indexName: String?,
    @b_2("complete_index_name")
    val completeIndexName: String?,
    @b_2("subtitle_guj") val subtitleGuj: String?
) {
    // Gujarati name when the app language is Gujarati and one is present
    val localeConceptName: String?
        get() = if (AppUtils.getAppLanguage(AppUtils.getContext()) == "gu" && !conceptNameGuj.isNullOrEmpty())
            /**
             * With language "gu" and an empty conceptNameGuj, this falls back to conceptName.
             */
            conceptNameGuj
        else conceptName

    // Gujarati title when the app language is Gujarati and one is present
    val localeTitle: String?
        get() =
            if (AppUtils.getAppLanguage(AppUtils.getContext()) == "gu" && !gujTitle.isNullOrEmpty())
                gujTitle
            else title

}
