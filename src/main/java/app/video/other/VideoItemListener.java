/*
 * Handles item callbacks for the fragment's featuredAdapter. A selection plays the TrackAlbumData
 * under "other" with the fragment's featuredItems as its list. The item menu opens a
 * MoreBottomSheetFragment wired to a FavoriteToggleListener, so a favorite change made there is
 * passed to SaveRecentlyPlayedJob.
 */
package app.video.other;

import android.view.View;

import app.book.callback.TrackAlbumObjectCallback;
import app.ui.sheet.MoreBottomSheetFragment;
import app.audio.util.AppUtils;
import app.album.ui.BottomSheetArgs;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

import v1.n.d.a0;

public final class VideoItemListener implements TrackAlbumObjectCallback {
    public final VideoOtherFragment fragment;

    @Override
    public void onTrackAlbumObjectSelected(TrackAlbumData item) {
        AppUtils appUtils = AppUtils.instance;
        View requireView = fragment.F0();
        j.b(requireView, "requireView()");
        appUtils.playTrack(requireView, "other", item, fragment.featuredItems, false);
    }

    @Override
    public void onObjectChanged(Object item) {
        a0 fragmentManager = fragment.w();
        j.b(fragmentManager, "parentFragmentManager");
        View view = fragment.F0();
        // The toggle listener keeps this listener so it can later reach the fragment and get a
        // Context from it.
        FavoriteToggleListener favoriteToggleListener = new FavoriteToggleListener(this, item);
        j.f(fragmentManager, "fm");
        new MoreBottomSheetFragment(item, 0, "other", null, null, null, new BottomSheetArgs(view, "other"), favoriteToggleListener).show(fragmentManager, "more_menu_bottom_sheet");
    }

    public VideoItemListener(VideoOtherFragment fragment) {
        this.fragment = fragment;
    }
}
