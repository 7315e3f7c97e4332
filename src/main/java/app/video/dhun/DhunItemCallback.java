/*
 * Handles taps on dhunAdapter items of VideoDhunFragment. A selected item is played through
 * AppUtils.playTrack with the fragment's dhunList as the list. onObjectChanged opens a
 * MoreBottomSheetFragment for the item and gives it a FavoriteCallback, which makes this the only
 * dhun adapter whose sheet can write favorites back.
 */
package app.video.dhun;

import android.view.View;

import app.book.callback.TrackAlbumObjectCallback;
import app.ui.sheet.MoreBottomSheetFragment;
import app.audio.util.AppUtils;
import app.album.ui.BottomSheetArgs;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import v1.n.d.a0;

public final class DhunItemCallback implements TrackAlbumObjectCallback {
    public final VideoDhunFragment fragment;

    @Override
    public void onTrackAlbumObjectSelected(TrackAlbumData data) {
        AppUtils utils = AppUtils.INSTANCE;
        View view = fragment.F0();
        utils.playTrack(view, "dhun", data, fragment.dhunList, false);
    }

    @Override
    public void onObjectChanged(Object item) {
        a0 fragmentManager = fragment.w();
        View view = fragment.F0();
        FavoriteCallback favoriteCallback = new FavoriteCallback(this, item);
        new MoreBottomSheetFragment(item, 0, "dhun", null, null, null, new BottomSheetArgs(view, "dhun"), favoriteCallback).show(fragmentManager, "more_menu_bottom_sheet");
    }

    public DhunItemCallback(VideoDhunFragment videoDhunFragment) {
        this.fragment = videoDhunFragment;
    }
}
