/*
 * Holds one track or album record as Gson parses it from JSON, with @SerializedName mapping
 * snake_case keys to the properties. It builds display strings for the UI from those fields, and
 * it is passed between Android components as a Parcelable. The display helpers only read
 * constructor properties and join the non-empty parts. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, including a 1/0 presence flag before each nullable
 * Int, Boolean, Long list and Parcelable list. exoDownloadState and downloadProgress are declared
 * in the body, so they are left out of equals, hashCode, copy and the parcel.
 */
package org.pelletro.satsangapp.utility.common.model

import android.os.Parcel
import android.os.Parcelable
import app.audio.util.AppUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Most properties are nullable, so callers must handle missing keys. name, audioFile, isFavorite,
 * isDownloaded and isAudio are var and can be changed after parsing. isFavorite,
 * subtitleDescription, description, isDownloaded and isAudio have defaults when built from Kotlin.
 */
data class TrackAlbumData(
    val id: Long,
    var name: String?,
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("create_date_gmt")
    val createDateGmt: String?,

    val content: String?,
    val title: String?,
    @SerializedName("post_status")
    val postStatus: String?,
    @SerializedName("modified_date")
    val modifiedDate: String?,
    @SerializedName("modified_date_gmt")
    val modifiedDateGmt: String?,
    @SerializedName("post_type")
    val postType: String?,
    @SerializedName("entity_type")
    val entityType: List<String>?,
    @SerializedName("child_track_count")
    val childTrackCount: Int?,
    val thumbnails: List<Thumbnail>?,
    val orator: List<String>?,
    @SerializedName("orator_id")
    val oratorId: List<Long>?,
    val author: List<String>?,
    @SerializedName("author_id")
    val authorId: List<Long>?,
    val lyricist: List<String>?,
    @SerializedName("lyricist_id")
    val lyricistId: List<Long>?,
    val singer: List<String>?,
    @SerializedName("singer_id")
    val singerId: List<Long>?,

    @SerializedName("video_id")
    val videoId: String?,
    @SerializedName("audio_file")
    var audioFile: String?,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("track_time")
    val trackTime: String?,
    val granth: String?,
    val language: String?,
    @SerializedName("view_count")
    val viewCount: String?,
    @SerializedName("gujrati_post_title")
    val gujaratiPostTitle: String?,
    @SerializedName("is_favourite")
    var isFavorite: Boolean = false,
    @SerializedName("granth_chapter")
    val granthChapter: String?,
    @SerializedName("sabha_number")
    val sabhaNumber: String?,
    @SerializedName("sabha_type")
    val sabhaType: String?,
    @SerializedName("track_number")
    val trackNumber: String?,
    @SerializedName("subtitle_description")
    val subtitleDescription: String? = null,
    @SerializedName("author_details")
    val authorDetails: List<BlogAuthorDetails>?,
    @SerializedName("topics")
    val topics: List<BlogTopicDetails>?,
    @SerializedName("description")
    val description:String?=null,
    var isDownloaded: Boolean? = false,
    var isAudio: Boolean? = false

) : Parcelable {

    // Body property that starts as an empty string and is not parcelled, so an instance rebuilt
    // from a Parcel gets "" again whatever was set before.
    var exoDownloadState:String? = ""

    // Also outside the parcel and data-class equality, so it resets to 0 on unparcelling and two
    // instances with different progress still compare equal.
    var downloadProgress:Int? = 0

    // Parses trackTime as a number, truncates it to Int and divides by 60 as integers, so "185.7"
    // gives 185 and then 3. A non-numeric trackTime gives null, while a null or empty one gives 0.
    fun getTrackLength(): Int? {
        if (!trackTime.isNullOrEmpty()) {
            return trackTime.toDoubleOrNull()?.toInt()?.let { it / 60 }
        }
        return 0
    }

    fun getAudioKathaSubtitle():String?{
        var audioKathaSubTitle: String? = null
        // The release date is used only when it is non-empty and differs from the literal compared
        // here, and it is trimmed before use.
        if (!releaseDate.isNullOrEmpty() && releaseDate.trim()!="1970-01-01") {
            audioKathaSubTitle = releaseDate.trim()
        }

        // The first orator is appended straight after the date with no separator. When neither
        // part is present, the method returns null.
        if (orator != null && orator.isNullOrEmpty().not()) {
            audioKathaSubTitle = audioKathaSubTitle.orEmpty() + orator.first()
        }
        return audioKathaSubTitle

    }

    // Starts from an empty string, so the result is never null. Track number "3" and title "Intro"
    // give "3 Intro", and a track number alone keeps its trailing space, "3 ".
    fun getDisplayTitle():String?{

        var displayTitle:String? = ""
        if(!trackNumber.isNullOrEmpty()){
            displayTitle = "$trackNumber "
        }
        if(!title.isNullOrEmpty()){
            displayTitle+=title
        }
        return displayTitle
    }

    // Joins up to five parts in a fixed order: "Part " plus sabhaNumber, the first singer,
    // releaseDate, sabhaType and the first orator. " | " is added only when something is already
    // present. With sabhaNumber "2", no singer or date, and sabhaType "T", the result is "Part 2 |
    // T". Unlike getAudioKathaSubtitle, the release date is not filtered here, and the result is
    // "" rather than null when nothing is present.
    fun getSubTitle(): String? {
        var celebrationSubTitle = ""
        if (sabhaNumber.isNullOrEmpty().not()) {
            celebrationSubTitle = "Part $sabhaNumber"
        }
        if (!singer.isNullOrEmpty()) {
            celebrationSubTitle += if (celebrationSubTitle.isEmpty()) {
                singer.first()
            } else (" | " + singer.first())
        }

        if (releaseDate.isNullOrEmpty().not()) {
            celebrationSubTitle += if (celebrationSubTitle.isEmpty()) {
                releaseDate.toString()
            } else (" | " + releaseDate)
        }

        if (sabhaType.isNullOrEmpty().not()) {
            celebrationSubTitle += if (celebrationSubTitle.isEmpty()) {
                sabhaType.toString()
            } else (" | " + sabhaType)
        }
        if (orator != null && orator.isNullOrEmpty().not()) {
            celebrationSubTitle += if (celebrationSubTitle.isEmpty()) {
                orator.first()
            } else (" | " + orator.first())
        }

        return celebrationSubTitle
    }

    // Uses createDate, not the GMT variant, and stringifies whatever AppUtils.getRelativeTime
    // returns. The result is null when createDate is missing.
    fun getTimeAgo(): String? {
        var timeAgo: String? = null
        if (!createDate.isNullOrEmpty()) {
            timeAgo = AppUtils.instance.getRelativeTime(createDate).toString()
        }
        return timeAgo
    }

    fun getTimeAgoViews(): String? {
        var timeAgo: String? = null
        if (!createDate.isNullOrEmpty()) {
            timeAgo = AppUtils.instance.getRelativeTime(createDate).toString()
        }
        if (viewCount.isNullOrEmpty().not()) {
            // The separator appears only when a relative time exists, so "2 days ago" with
            // viewCount "15" gives "2 days ago | 15 Views", while a missing createDate gives just
            // "15 Views".
            timeAgo = timeAgo.orEmpty() + (if (timeAgo.isNullOrEmpty()) "" else " | ") + viewCount + " Views"
        }
        return timeAgo
    }

    // Prefers trackTime formatted by AppUtils.formatDuration. Otherwise it falls back to the bare
    // child count as text, such as "12" for 12. It returns null when trackTime is empty and the
    // count is null or not positive.
    fun getTimeInMinutes(): String? {
        var timeInMinutes: String? = null
        if (!trackTime.isNullOrEmpty()) {
            timeInMinutes = AppUtils.instance.formatDuration(trackTime)
        } else if ((childTrackCount ?: 0) > 0) {
            timeInMinutes = childTrackCount.toString()
        }
        return timeInMinutes
    }


    // A count of 5 gives "5 Videos". A null, zero or negative count gives null.
    fun getVideoTracksCount(): String? {
        var videosTrack: String? = null
        if ((childTrackCount ?: 0) > 0) {
            videosTrack = "$childTrackCount Videos"
        }
        return videosTrack
    }

    fun getViews(): String? {
        var views: String? = null
        if (viewCount.isNullOrEmpty().not()) {
            views = "${viewCount.toString()} Views"
        }
        return views
    }
    // Reads fields in the same order writeToParcel wrote them, so adding, removing or moving a
    // property means editing both in the same position. Strings and string lists are read directly
    // because writeString and writeStringList encode null themselves. isFavorite is a single int
    // with no presence flag, because it is never null.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let {
            // A 0 flag means the list was null. Otherwise a count follows, and then that many
            // Thumbnail records are read back through Thumbnail's CREATOR.
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { _ -> Thumbnail.CREATOR.createFromParcel(parcel) }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            // Id lists are stored as flag, size and then one long per element. An empty list comes
            // back as an empty list (flag 1, size 0), not as null.
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { parcel.readLong() }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { parcel.readLong() }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { parcel.readLong() }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().let {
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { parcel.readLong() }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // parcelableCreator from kotlinx.parcelize supplies the Creator for BlogAuthorDetails,
            // and each element is rebuilt from the same Parcel position in turn.
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { _ -> parcelableCreator<BlogAuthorDetails>().createFromParcel(parcel) }
            }
        },
        parcel.readInt().let {
            when {
                it == 0 -> null
                else -> MutableList(parcel.readInt()) { _ -> parcelableCreator<BlogTopicDetails>().createFromParcel(parcel) }
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
    ) {
    }


    // Each nullable non-string value is preceded by a presence flag that the constructor consumes
    // first. Changing this sequence without changing the constructor shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(createDate)
        parcel.writeString(createDateGmt)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(postStatus)
        parcel.writeString(modifiedDate)
        parcel.writeString(modifiedDateGmt)
        parcel.writeString(postType)
        parcel.writeStringList(entityType)
        // The inner writeInt(1) runs as a side effect before the outer writeInt writes the count,
        // so 7 is stored as 1 then 7, and null is stored as just 0.
        parcel.writeInt(childTrackCount?.let {
            parcel.writeInt(1)
            childTrackCount
        } ?: 0)
        // Writes flag 1, the list size and then each Thumbnail with flags 0. A null list writes
        // only 0, which matches the when branch in the constructor.
        thumbnails?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(orator)
        // Writes flag, size and longs, the layout the constructor rebuilds with MutableList(size)
        // { readLong() }. The same layout follows for the author, lyricist and singer id lists.
        oratorId?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { value -> parcel.writeLong(value) } } ?: parcel.writeInt(0)
        parcel.writeStringList(author)
        authorId?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { value -> parcel.writeLong(value) } } ?: parcel.writeInt(0)
        parcel.writeStringList(lyricist)
        lyricistId?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { value -> parcel.writeLong(value) } } ?: parcel.writeInt(0)
        parcel.writeStringList(singer)
        singerId?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { value -> parcel.writeLong(value) } } ?: parcel.writeInt(0)
        parcel.writeString(videoId)
        parcel.writeString(audioFile)
        parcel.writeString(releaseDate)
        parcel.writeString(trackTime)
        parcel.writeString(granth)
        parcel.writeString(language)
        parcel.writeString(viewCount)
        parcel.writeString(gujaratiPostTitle)
        // Written as a bare 1 or 0, with no presence flag, to match the constructor's single
        // readInt() != 0.
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(granthChapter)
        parcel.writeString(sabhaNumber)
        parcel.writeString(sabhaType)
        parcel.writeString(trackNumber)
        parcel.writeString(subtitleDescription)
        // Uses the same flag, size and items layout as thumbnails. The reader rebuilds the
        // elements through parcelableCreator.
        authorDetails?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        topics?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(description)

        // Uses the same side-effect pattern as childTrackCount: true writes 1 then 1, false writes
        // 1 then 0, and null writes only 0. The constructor maps these back to true, false and
        // null.
        parcel.writeInt(isDownloaded?.let {
            parcel.writeInt(1)
            if (isDownloaded == true) 1 else 0 } ?: 0)

        parcel.writeInt(isAudio?.let {
            parcel.writeInt(1)
            if (isAudio == true) 1 else 0 } ?: 0)
    }

    // Returns 0, so no special contents are flagged for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR, the static field name Android looks up to rebuild Parcelable
    // types. createFromParcel delegates to the Parcel constructor above.
    companion object CREATOR : Parcelable.Creator<TrackAlbumData> {
        override fun createFromParcel(parcel: Parcel): TrackAlbumData {
            return TrackAlbumData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TrackAlbumData?> {
            return arrayOfNulls(size)
        }
    }

}
