/*
 * Feeds ListPlayListData rows to a RecyclerView, diffing submitted lists with a callback that
 * matches items by equality and contents by collection id. Each row inflates one list-item layout.
 * Binding shows the same placeholder thumbnail, the collection name and a more icon, and hides the
 * time and download views. Taps go to the ListPlayListEventCallback: the more icon calls
 * onPlayListRemoved and the row calls onPlayListAdded, each with the bound item.
 */
package app.mylibrary.audio.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import app.book.BookDrawables;
import app.book.BookLayouts;
import app.book.callback.ListPlayListEventCallback;
import app.mylibrary.MyLibraryIds;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

/**
 * Adapter to display **Audio** playlist
 */
public final class PlayListAdapter extends ListAdapter<ListPlayListData, PlayListAdapter.BaseAudioViewHolder> {
    /**
     * Receives the row taps wired in onBindViewHolder and is set once in the constructor.
     */
    public final ListPlayListEventCallback listener;

    @Override
    public void onBindViewHolder(BaseAudioViewHolder holder, int position) {
        // The item can be null, because the fragment's list may hold a null entry after a create
        // reply that has no id.
        ListPlayListData audioList = getItem(position);
        // The cast holds because onCreateViewHolder creates only AudioViewHolder. Every row then
        // gets the same fixed drawable, center-cropped by Glide, whatever the item.
        AudioViewHolder audioVHolder = (AudioViewHolder) holder;
        ((RequestBuilder) Glide.with(audioVHolder.rootView.getContext())
                .load(BookDrawables.login_background)
                .centerCrop())
                .into((AppCompatImageView) audioVHolder.rootView.findViewById(MyLibraryIds.recycler_list_item_audio_image_view_thumbnail));
        TextView title = (MaterialTextView) audioVHolder.rootView.findViewById(MyLibraryIds.recycler_list_item_audio_text_view_title);
        if (title != null) {
            String collectionName = audioList != null ? audioList.getCollectionName() : null;
            // A null item or name becomes "", so a recycled row never keeps an earlier title.
            title.setText(collectionName != null ? collectionName : "");
        }
        TextView timeMinValue = (MaterialTextView) audioVHolder.rootView.findViewById(MyLibraryIds.recycler_list_item_audio_text_view_time_min_value);
        if (timeMinValue != null) {
            // Visibility is set on every bind rather than once, because holders are recycled
            // between rows.
            timeMinValue.setVisibility(View.GONE);
        }
        TextView timeMinHeader = (MaterialTextView) audioVHolder.rootView.findViewById(MyLibraryIds.recycler_list_item_audio_text_view_time_min_header);
        if (timeMinHeader != null) {
            timeMinHeader.setVisibility(View.GONE);
        }
        ImageView more = (AppCompatImageView) audioVHolder.rootView.findViewById(MyLibraryIds.recycler_list_item_audio_image_view_more);
        if (more != null) {
            more.setVisibility(View.VISIBLE);
        }
        ImageView download = (AppCompatImageView) audioVHolder.rootView.findViewById(MyLibraryIds.recycler_list_item_audio_image_view_download);
        if (download != null) {
            download.setVisibility(View.GONE);
        }
        FrameLayout downloadProgress = (FrameLayout) audioVHolder.rootView.findViewById(MyLibraryIds.frame_download_progress);
        if (downloadProgress != null) {
            downloadProgress.setVisibility(View.GONE);
        }
        ((AppCompatImageView) audioVHolder.itemView.findViewById(MyLibraryIds.recycler_list_item_audio_image_view_more))
                .setOnClickListener(v -> listener.onPlayListRemoved(audioList));
        // Both listeners are replaced on each bind, so each one captures the item now bound to the
        // row and a recycled row calls back with its current item.
        audioVHolder.itemView.setOnClickListener(v -> listener.onPlayListAdded(audioList));
    }

    @Override
    public BaseAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies layout params, and RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(BookLayouts.recycler_list_item_audio, parent, false);
        return new AudioViewHolder(view);
    }

    public PlayListAdapter(ListPlayListEventCallback listener) {
        // Two entries count as the same row only when they are equal as objects. For those,
        // matching collection ids mean the contents are unchanged and the row is not rebound.
        super(new DiffUtil.ItemCallback<ListPlayListData>() {
            @Override
            public boolean areItemsTheSame(ListPlayListData oldItem, ListPlayListData newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(ListPlayListData oldItem, ListPlayListData newItem) {
                return oldItem.getCollectionId() == newItem.getCollectionId();
            }
        });
        this.listener = listener;
    }

    /**
     * Abstract base named by the adapter's type parameter; AudioViewHolder is its only subclass
     * here.
     */
    public abstract static class BaseAudioViewHolder extends RecyclerView.ViewHolder {
        public BaseAudioViewHolder(View view) {
            super(view);
        }
    }

    public final class AudioViewHolder extends BaseAudioViewHolder {
        /**
         * The same view as itemView, kept under its own name for the lookups in onBindViewHolder.
         */
        public final View rootView;

        public AudioViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
        }
    }
}
