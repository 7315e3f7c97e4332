package unnamed;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

import app.mylibrary.playlist.PlayListAdapter.PlayListItemViewHolder;

/**
 * Kind 0 (the row's ellipsis) opens the playlist's more menu and kind 1 (the card) opens it. Owner must be a
 * PlayListItemViewHolder and item a ListPlayListData.
 */
public final class PlayListClickListener implements View.OnClickListener {
    public final Object owner;
	public final Object item;

    public final int kind;

    public PlayListClickListener(final int kind, final Object owner, final Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                PlayListItemViewHolder holder = (PlayListItemViewHolder) owner;
                holder.adapter.listener.onPlayListRemoved((ListPlayListData) item);
                break;
            }

            case 1: {
                PlayListItemViewHolder holder = (PlayListItemViewHolder) owner;
                holder.adapter.listener.onPlayListAdded((ListPlayListData) item);
                break;
            }

            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
