/*
 * Forwards a tap on an album tile to the videoListener of the holder's adapter, casting the stored
 * holder and album on each click. The kind fixed at construction picks the callback.
 */
package unnamed;

import android.view.View;

import app.audio.album.list.AlbumListAdapter;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

/**
 * Clicks on an AlbumListAdapter tile: kind 0 (the card) selects the album, kind 1 (the share icon)
 * hands it to onObjectChanged, where the library screens share it.
 */
public final class c1 implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object album;

    public c1(int kind, Object holder, Object album) {
        this.kind = kind;
        this.holder = holder;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        // A kind other than 0 or 1 throws a NullPointerException through throw null, and a holder
        // or album of the wrong type fails its cast.
        switch (this.kind) {
            case 0:
                ((AlbumListAdapter.AlbumViewHolder) this.holder).getAdapter().videoListener.onTrackAlbumObjectSelected((TrackAlbumData) this.album);
                return;
            case 1:
                ((AlbumListAdapter.AlbumViewHolder) this.holder).getAdapter().videoListener.onObjectChanged((TrackAlbumData) this.album);
                return;
            default:
                throw null;
        }
    }
}
