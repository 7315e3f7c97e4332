/*
 * Drives a RecyclerView list of audio tracks and albums from a diffed list of TrackAlbumData. Each
 * row is filled in onBindViewHolder from the item and the adapter's category: thumbnail, title, a
 * subtitle chosen per category, duration, and a download icon picked from the item's download
 * state string. Click listeners get the holder and the item, and the holder exposes this adapter.
 * refreshAudioFile and updateDownloadProgress find rows by audioFile and rebind them.
 * updateDownloadProgress first writes the new progress into the item inside currentList, which the
 * rebind then reads.
 */
package app.audio.album.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.DrawableIds
import app.res.ids.ViewIds
import app.book.callback.TrackAlbumEventCallback
import app.audio.layout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import unnamed.TrackAlbumClickListener

/**
 * The category string is compared against "kirtan", "dhun", "katha" and "other" to pick the title
 * and subtitle fields. When it is null, the subtitle branch is skipped entirely. iAudioListener is
 * held as a public property and is reachable from a holder through its adapter property.
 */
internal class AudioListAdapter(
    val iAudioListener: TrackAlbumEventCallback,
    val category: String?
) : ListAdapter<TrackAlbumData, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TrackAlbumData>() {
    /**
     * Identity is the id alone, so an item whose id is kept but whose fields change is rebound in
     * place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: TrackAlbumData, newItem: TrackAlbumData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TrackAlbumData, newItem: TrackAlbumData): Boolean {
        // Uses equals on TrackAlbumData, so its equality decides whether a same-id item gets
        // rebound.
        return oldItem == newItem
    }
}) {

    // Every holder this adapter creates is an AudioViewHolder, and the bind casts to it without a
    // check.
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Declared inner so it can hand out the enclosing adapter. The bind passes the holder itself
    // to each click listener.
    inner class AudioViewHolder(view: View) : BaseViewHolder(view) {
        val rootView = view
        val adapter: AudioListAdapter get() = this@AudioListAdapter
    }

    // There is a single view type. attachToRoot is false because RecyclerView attaches the row
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(layout.recycler_list_item_audio, parent, false)
            .let { AudioViewHolder(it) }


    // The body runs with the holder as receiver, so rootView and itemView refer to the same
    // inflated row. Views are looked up by id on every bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).run {
            val item = getItem(position)
            (this as AudioViewHolder).run {
                // With a non-empty thumbnails list, the first entry's medium image is loaded. With
                // an empty list, only the drawable is loaded. When thumbnails is null, no load is
                // made.
                item?.thumbnails?.let { thumbNails ->
                    // Image
                    if (thumbNails.isNotEmpty()) {
                        // login_background shows while the remote image loads and again if it
                        // fails. Both the source and the transformed image are kept in Glide's
                        // disk cache.
                        Glide.with(rootView.context)
                            .load(thumbNails.first().medium)
                            .thumbnail(
                                Glide.with(rootView.context)
                                    .load(DrawableIds.login_background)
                            )
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(DrawableIds.login_background)
                            .error(DrawableIds.login_background)
                    } else {
                        // The if/else is an expression, so the trailing into() targets the image
                        // view with whichever request builder was chosen.
                        Glide.with(rootView.context)
                            .load(DrawableIds.login_background)
                    }.into(rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_thumbnail))
                }
            }
            // Title
            if (category != "kirtan") {
                // Categories other than "kirtan", including null, show getDisplayTitle(). "kirtan"
                // shows the raw title.
                rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_title)?.run {
                    text = item?.getDisplayTitle()
                }
            } else {
                rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_title)?.run {
                    text = item?.title
                }
            }
            // Context Menu
            rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_more)?.run {
                // The overflow icon is shown on every row regardless of item.
                visibility = View.VISIBLE
            }
            // Sub Title
            category?.let {
                when (category) {
                    "dhun" -> {
                        rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_sub_title)
                            ?.run {
                                // Shows only the first singer, for example ["A", "B"] gives "A". A
                                // null or empty singer list gives "".
                                text = if (!item?.singer.isNullOrEmpty()) {
                                    item?.singer?.first()
                                } else {
                                    ""
                                }
                            }
                    }
                    "katha" -> {
                        // Joins a release date and the first orator with " | ". For example,
                        // releaseDate " 2020-05-01 " and orator ["X"] give "2020-05-01 | X". If
                        // the date is "1970-01-01", the result is just "X".
                        val subTitleBuilder = StringBuilder()
                        // Serves only as a flag for whether a date was appended, so the separator
                        // is added only after a date.
                        var subTitle: CharSequence? = ""
                        item?.let { data ->
                            if (!data.releaseDate.isNullOrEmpty()) {
                                // A trimmed date of 1970-01-01 is treated as no date and left out.
                                if (data.releaseDate!!.trim() != "1970-01-01") {
                                    subTitleBuilder.append(data.releaseDate!!.trim())
                                    subTitle = subTitleBuilder.toString()
                                }
                            }
                            if (!data.orator.isNullOrEmpty()) {
                                subTitleBuilder.append(
                                    if (subTitle.isNullOrEmpty()) {
                                        data.orator?.first()
                                    } else {
                                        " | ${data.orator?.first()}"
                                    }
                                )
                            }
                        }
                        // Reassigned from the builder so the text includes the orator part
                        // appended after the flag was set.
                        subTitle = subTitleBuilder.toString()
                        rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_sub_title)
                            ?.run {
                                text = subTitle
                            }
                    }
                    "other" -> {
                        rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_sub_title)
                            ?.run {
                                text = if (!item?.singer.isNullOrEmpty()) {
                                    item?.singer?.first()
                                } else {
                                    ""
                                }
                            }
                    }
                    "kirtan" -> {
                        rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_sub_title)
                            ?.run {
                                text = if (!item?.singer.isNullOrEmpty()) {
                                    item?.singer?.first()
                                } else {
                                    ""
                                }
                            }
                    }
                }
            }
            // Check sub title visibility
            rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_sub_title)
                ?.run {
                    // Runs after every category branch, so any subtitle that ended up empty,
                    // whatever the category, collapses its view.
                    if (text.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            // Download
            if (item?.postType != "audio-album" && item?.postType != "audio-playlist") {
                // Albums and playlists hide the download icon; every other postType shows it,
                // including a null item. This is set before the state switch so that "Pause
                // Download" can still hide it below.
                rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                    ?.run {
                        visibility = View.VISIBLE
                    }

            } else {
                rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                    ?.run {
                        visibility = View.GONE
                    }
            }
            // Time
            if (item?.getTimeInMinutes()?.isEmpty() != true) {
                // The condition also holds when the item or getTimeInMinutes() is null, since only
                // a definite true from isEmpty() takes the hiding branch.
                rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_time_min_value)
                    ?.run {
                        visibility = View.VISIBLE
                        text = item?.getTimeInMinutes()
                    }
                // The minutes header appears for every postType except "audio", and is hidden for
                // "audio".
                if (item?.postType != "audio") {
                    rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_time_min_header)
                        ?.run {
                            visibility = View.VISIBLE
                        }
                    rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_time_min_header)
                        ?.run {
                            visibility = View.VISIBLE
                        }
                } else {
                    rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_time_min_header)
                        ?.run {
                            visibility = View.GONE
                        }
                }
            } else {
                // Only the value is hidden here; the header's visibility is left as the last bind
                // set it.
                rootView.findViewById<MaterialTextView>(ViewIds.recycler_list_item_audio_text_view_time_min_value)
                    ?.run {
                        visibility = View.GONE
                    }
            }
            // Download state
            rootView.findViewById<FrameLayout>(ViewIds.frame_download_progress)?.run {
                // Hidden by default on each bind; only the "Pause Download" state shows the
                // progress frame.
                visibility = View.GONE
            }
            // Matches exact state strings. "Start Download", "Retry Download", null and any
            // unlisted value all get ic_download.
            when (item?.exoDownloadState) {
                "Start Download", "Retry Download" -> {
                    rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                        ?.run {
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.ic_download))
                        }
                }
                "Downloaded" -> {
                    rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                        ?.run {
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.ic_downloaded))
                        }
                }
                "Download In Queue" -> {
                    rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                        ?.run {
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.ic_download_pause))
                        }
                }
                "Pause Download" -> {
                    rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                        ?.run {
                            visibility = View.GONE
                        }
                    rootView.findViewById<FrameLayout>(ViewIds.frame_download_progress)?.run {
                        visibility = View.VISIBLE
                    }
                    rootView.findViewById<ProgressBar>(ViewIds.progress_audio_download)?.run {
                        // A null downloadProgress is shown as 0.
                        progress = item?.downloadProgress ?: 0
                    }
                }
                "Resume Download" -> {
                    rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                        ?.run {
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.ic_download_resume))
                        }
                }
                else -> {
                    rootView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                        ?.run {
                            setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.ic_download))
                        }
                }
            }
            // Click Listeners
            itemView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_download)
                ?.setOnClickListener(TrackDownloadClickListener(this, item))
            // The more icon gets TrackAlbumClickListener with 0 and the whole row gets it with 1,
            // each built with the holder and the bound item.
            itemView.findViewById<FrameLayout>(ViewIds.frame_download_progress)
                ?.setOnClickListener(DownloadClickListener(this, item))
            itemView.findViewById<AppCompatImageView>(ViewIds.recycler_list_item_audio_image_view_more)
                ?.setOnClickListener(TrackAlbumClickListener(0, this, item))
            itemView.setOnClickListener(TrackAlbumClickListener(1, this, item))
        }
    }

    // Scans the whole list and rebinds every row whose audioFile equals the argument. Passing null
    // matches rows whose audioFile is null.
    fun refreshAudioFile(audioFile: String?) {
        for (i in 0 until currentList.size) {
            if (audioFile == currentList[i].audioFile) {
                notifyItemChanged(i)
            }
        }
    }

    // Writes progress into the matching item object held by currentList and rebinds only when the
    // value actually changed. For example, 40 followed by 40 triggers no rebind, while 40 followed
    // by 55 rebinds and the bar then shows 55.
    fun updateDownloadProgress(audioFile: String?, progress: Int?) {
        for (i in 0 until currentList.size) {
            if (audioFile == currentList[i].audioFile) {
                // Skipping equal values avoids a rebind, and its image and text lookups, for every
                // repeated progress report.
                if (currentList[i].downloadProgress != progress) {
                    currentList[i].downloadProgress = progress
                    notifyItemChanged(i)
                }
            }
        }
    }

}
