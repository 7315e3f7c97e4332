/*
 * Starts playback of one track on click, passing the fragment's view, "katha", the track and TRUE
 * to AppUtils.playTrack.
 */
package o.a.a.j.home;

import android.view.View;

import app.audio.util.AppUtils;

import org.pelletro.satsangapp.home.ui.HomeFragment;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class TrackClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final TrackAlbumData data;

    public TrackClickListener(HomeFragment fragment, TrackAlbumData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // requireView throws if the fragment has no view when the click arrives.
        AppUtils.instance.playTrack(fragment.requireView(), "katha", data, null, Boolean.TRUE);
    }
}
