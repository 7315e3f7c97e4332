/*
 * RecyclerView ListAdapter that renders ListPlayListData entries with the album row layout.
 * DiffUtil treats two entries as the same item when their collection ids match, and as unchanged
 * when they are equal. Each bind fills the title and created-on text, hides the count, and shows a
 * fixed thumbnail and an ellipsis icon. It then attaches PlayListClickListener instances to the
 * icon and the card. The constructor's callback is kept in a public field reachable through a
 * holder's adapter reference.
 */
package app.mylibrary.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.res.ids.DrawableIds;
import app.book.callback.ListPlayListEventCallback;
import app.client.modules.common.layout;
import app.res.drawable2.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

import unnamed.PlayListClickListener;

/**
 * Adapter for the user's video playlists.
 */
public final class PlayListAdapter extends ListAdapter {

    /**
     * Callback supplied by the owner. This class only stores it; it is public so code holding a
     * PlayListItemViewHolder can reach it through adapter.listener.
     */
    public final ListPlayListEventCallback listener;

    public PlayListAdapter(ListPlayListEventCallback listener) {
        super(new DiffUtil.ItemCallback() {
                  // Called by the DiffUtil to check whether two items have the same data.
                  @Override
                  public boolean areContentsTheSame(Object oldItem, Object newItem) {
                      // Intrinsics.areEqual is a null-safe equals, so content equality rests on
                      // ListPlayListData.equals.
                      return Intrinsics.areEqual((ListPlayListData) oldItem, (ListPlayListData) newItem);
                  }

                  // Called by the DiffUtil to decide whether two objects represent the same Item.
                  @Override
                  public boolean areItemsTheSame(Object oldItem, Object newItem) {
                      // Item identity is the collection id, so an entry whose other fields change
                      // is rebound in its existing row rather than removed and reinserted.
                      return ((ListPlayListData) oldItem).getCollectionId() == ((ListPlayListData) newItem).getCollectionId();
                  }
              }
        );
        this.listener = listener;
    }

    //  Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout.recycler_list_item_album, parent, false);
        // Return a new holder instance
        return new PlayListAdapter.PlayListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts rely on onCreateViewHolder creating only PlayListItemViewHolder; any other
        // holder type would throw ClassCastException.
        PlayListAdapter.PlayListViewHolder playListViewHolder = (PlayListAdapter.PlayListViewHolder) holder;
        // getItem returns the entry at this position in the list most recently committed through
        // submitList.
        ListPlayListData playListData = (ListPlayListData) getItem(position);

        PlayListAdapter.PlayListItemViewHolder playListItemViewHolder = (PlayListAdapter.PlayListItemViewHolder) playListViewHolder;
        // The thumbnail is always the same bundled drawable, center-cropped; no per-playlist image
        // is loaded.
        Glide.with(playListItemViewHolder.view.getContext())
                .load(DrawableIds.login_background).centerCrop()
                .into((AppCompatImageView) playListItemViewHolder.view
                        .findViewById(ViewIds.recycler_list_item_album_image_view_thumbnail)
                ); //album image

        TextView titleTextView = ((MaterialTextView) playListItemViewHolder.view
                .findViewById(ViewIds.recycler_list_item_album_text_view_title)
        );
        if (titleTextView != null) {
            // Falls back to an empty title when the entry or its name is null.
            CharSequence charSequence = "";
            if (playListData != null) {
                String stringBuilder = playListData.getCollectionName();
                if (stringBuilder != null) {
                    charSequence = stringBuilder;
                }
            }
            titleTextView.setText(charSequence);  //album title
        }

        TextView countTextView = ((MaterialTextView) playListItemViewHolder.view
                .findViewById(ViewIds.recycler_list_item_album_text_view_videos_count)
        );
        if (countTextView != null) {
            // The count field of the shared album layout is hidden for every playlist row.
            countTextView.setVisibility(View.GONE);  // album total videos count
        }

        TextView timeTextView = ((MaterialTextView) playListItemViewHolder.view
                .findViewById(ViewIds.recycler_list_item_album_text_view_time_ago_views)
        );
        if (timeTextView != null) {
            // A null entry sets null text.
            timeTextView.setText(playListData == null ? null : playListData.getCreatedOnText());   // album created / time ago
        }

        // This view is found twice: once, null-checked, to set the ellipsis icon, and again
        // without a check to attach a PlayListClickListener. The card gets a second listener of
        // the same type, and the two differ only in their leading integer.
        AppCompatImageView appCompatImageView = ((AppCompatImageView) playListItemViewHolder.view
                .findViewById(ViewIds.recycler_list_item_album_image_view_share)
        );
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(
                    playListItemViewHolder.view.getContext().getResources().getDrawable(DrawableIds.ic_elipses));     // use setImageDrawable
        }

        ((AppCompatImageView) playListItemViewHolder.view
                .findViewById(ViewIds.recycler_list_item_album_image_view_share))
                .setOnClickListener(new PlayListClickListener(
                        0,
                        playListItemViewHolder,
                        playListData
                ));

        ((MaterialCardView) playListItemViewHolder.view
                .findViewById(ViewIds.recycler_list_item_album_material_card_view_main))
                .setOnClickListener(new PlayListClickListener(
                        1,
                        playListItemViewHolder,
                        playListData
                ));
    }


    /**
     * Common base type for the adapter's holders; onBindViewHolder casts to it before narrowing to
     * PlayListItemViewHolder.
     */
    public abstract static class PlayListViewHolder extends RecyclerView.ViewHolder {
        public PlayListViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Inner (non-static) holder that keeps the row's root view and its owning adapter, so a click
     * handler given the holder can reach the adapter and its listener.
     */
    public final class PlayListItemViewHolder extends PlayListAdapter.PlayListViewHolder {
        public final View view;
        public final PlayListAdapter adapter = PlayListAdapter.this;

        public PlayListItemViewHolder(View view) {
            super(view);
            this.view = view;
        }

    }
}
