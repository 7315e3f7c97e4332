/*
 * Declares four callbacks for actions on a single list item, each receiving the TrackAlbumData it
 * applies to.
 */
package app.ui.sheet;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackAlbumActionListener {
    public void onAddToPlaylist(TrackAlbumData trackAlbumData);
    public void onShareRequested(TrackAlbumData trackAlbumData);
    public void onMoreRequested(TrackAlbumData trackAlbumData);
    public void onPlayRequested(TrackAlbumData trackAlbumData);
}
