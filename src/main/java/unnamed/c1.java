package unnamed;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.album.list.AlbumListAdapter;

/**
 * Clicks of an AlbumListAdapter row: kind 0 (the card) selects the album, kind 1 (the share icon)
 * hands it on for sharing. Owner is the row's AlbumViewHolder, item its TrackAlbumData.
 */
public final class c1 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public c1(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AlbumListAdapter adapter = (AlbumListAdapter) ((AlbumListAdapter.AlbumViewHolder) this.owner).getBindingAdapter();
        if (adapter == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                adapter.videoListener.onTrackAlbumObjectSelected((TrackAlbumData) this.item);
                return;
            case 1:
                adapter.videoListener.onObjectChanged(this.item);
                return;
            default:
                throw null;
        }
    }
}
