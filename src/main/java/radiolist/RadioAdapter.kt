/*
 * Shows radio stations as image banners in a RecyclerView list. Callers hand thumbnails to
 * ListAdapter's submitList, ThumbnailDiff decides which rows changed, and each bound row loads its
 * image and forwards taps with its thumbnail.
 */
package radiolist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.pelletro.satsangapp.R
import org.pelletro.satsangapp.utility.common.model.Thumbnail

/** One banner per radio station; a tap goes to the click handler. */
class RadioAdapter(private val onItemClick: (Thumbnail) -> Unit) :
    ListAdapter<Thumbnail, RadioAdapter.RadioViewHolder>(ThumbnailDiff()) {

    class RadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.recycler_list_item_radio_image)
    }

    class ThumbnailDiff : DiffUtil.ItemCallback<Thumbnail>() {
        /**
         * A row keeps its identity while its original image URL stays the same; a change in any
         * other field only rebinds it.
         */
        override fun areItemsTheSame(oldItem: Thumbnail, newItem: Thumbnail) = oldItem.original == newItem.original
        override fun areContentsTheSame(oldItem: Thumbnail, newItem: Thumbnail) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder =
        RadioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_list_item_radio, parent, false))

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        val item = getItem(position)
        // Uses the medium image when present, else the original; the placeholder shows while the
        // image loads.
        Glide.with(holder.itemView.context).load(item.medium ?: item.original).placeholder(R.drawable.login_background).into(holder.image)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
