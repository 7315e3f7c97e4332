/*
 * Opens the audio detail screen for the track a row shows. On click it passes the row view, the
 * track's id and the result of new j().h(track) to AudioNavigation.navigateToAudioDetail.
 */
package app.album.list;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.download.AudioNavigation;

import w1.i.d.j;

public final class TrackClickListener implements View.OnClickListener {
    public final TrackAlbumAdapter.TrackViewHolder holder;
    public final TrackAlbumData track;

    @Override
    public final void onClick(View view) {
        AudioNavigation audioNavigation = AudioNavigation.INSTANCE;
        View view2 = this.holder.rootView;
        TrackAlbumData trackAlbumData = this.track;
        // trackId stays null when the row was bound with a null item, and that null is passed on.
        Long trackId = null;
        if (trackAlbumData != null) {
            trackId = Long.valueOf(trackAlbumData.getId());
        }
        // Only the view, trackId and the j().h result are filled in; every other object argument
        // is null, and the last two int arguments are fixed constants.
        AudioNavigation.navigateToAudioDetail(audioNavigation, view2,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                trackId, null, null, null, null, null, new j().h(this.track), -134217730, 1);
    }

    public TrackClickListener(TrackAlbumAdapter.TrackViewHolder trackViewHolder, TrackAlbumData trackAlbumData) {
        this.holder = trackViewHolder;
        this.track = trackAlbumData;
    }
}
