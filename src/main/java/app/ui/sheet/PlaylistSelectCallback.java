/*
 * Turns a chosen playlist from the list into a call to MoreBottomSheetFragment.addTrackToPlayList,
 * passing that entry's collection id and the fragment this callback was built with.
 */
package app.ui.sheet;

import app.book.callback.ListPlayListCallback;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public final class PlaylistSelectCallback implements ListPlayListCallback {

    /**
     * Fragment that receives the selected playlist's collection id.
     */
    public final MoreBottomSheetFragment picker;

    public PlaylistSelectCallback(MoreBottomSheetFragment picker) {
        this.picker = picker;
    }

    @Override
    public void onPlayListSelected(ListPlayListData listPlayListData) {
        r1.y.c.j.f(listPlayListData, "listPlayListData");
        MoreBottomSheetFragment.addTrackToPlayList(picker, listPlayListData.getCollectionId());
    }
}
