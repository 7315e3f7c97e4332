/*
 * Carries the results of a meditation video search as an id, a name and three optional lists of
 * TrackAlbumData, filled by Gson from JSON and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: id, name,
 * then video, playlists and albums, each as a flag, a size and the items. Changing one side
 * without the other shifts every later read.
 */
package org.pelletro.satsangapp.search.search.model.meditation

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData

/**
 * The hyphenated JSON keys need SerializedName because they are not valid Kotlin names.
 */
data class MeditationVideoSearchData (val id:Long,
                                      val name:String?,
                                      @SerializedName("video")
                                      val video: List<TrackAlbumData>?,
                                      @SerializedName("video-playlist")
                                      val playlists: List<TrackAlbumData>?,
                                      @SerializedName("video-album")
                                      val albums: List<TrackAlbumData>?):
    Parcelable {
    override fun describeContents(): Int { return 0 }
    /**
     * A null list writes only 0, an empty list writes 1 then 0, and a list of two items writes 1,
     * 2 and the two items, so null and empty stay distinct after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeString(name)
            // Each list is written as a presence flag, then its size and items
            if (video==null) writeInt(0) else { writeInt(1); writeInt(video.size); for (each in video) { dest.writeParcelable(each, flags) } }
            if (playlists==null) writeInt(0) else { writeInt(1); writeInt(playlists.size); for (each in playlists) { dest.writeParcelable(each, flags) } }
            if (albums==null) writeInt(0) else { writeInt(1); writeInt(albums.size); for (each in albums) { dest.writeParcelable(each, flags) } }
        }
    }

    companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for it when
             * reading a Parcelable.
             */
            @JvmField
            val CREATOR = object :Parcelable.Creator<MeditationVideoSearchData> {
                override fun createFromParcel(parcel: Parcel): MeditationVideoSearchData {
                    // Kotlin evaluates arguments left to right, so the reads follow the write
                    // order; every list item must be non-null or the !! throws.
                    return MeditationVideoSearchData(parcel.readLong(),parcel.readString(),
                        if (parcel.readInt()==0) null else arrayListOf<TrackAlbumData>().apply { for (idx in 0 until parcel.readInt()) add(parcel.readParcelable<TrackAlbumData>(MeditationVideoSearchData::class.java.classLoader)!!) },
                        if (parcel.readInt()==0) null else arrayListOf<TrackAlbumData>().apply { for (idx in 0 until parcel.readInt()) add(parcel.readParcelable<TrackAlbumData>(MeditationVideoSearchData::class.java.classLoader)!!) },
                        if (parcel.readInt()==0) null else arrayListOf<TrackAlbumData>().apply { for (idx in 0 until parcel.readInt()) add(parcel.readParcelable<TrackAlbumData>(MeditationVideoSearchData::class.java.classLoader)!!) })
                }
                override fun newArray(size: Int): Array<MeditationVideoSearchData?> { return arrayOfNulls(size)
                }
            }
    }

}
