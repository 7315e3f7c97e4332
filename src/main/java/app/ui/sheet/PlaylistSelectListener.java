/*
 * Passes the collection id of the selected playlist to MoreBottomSheet.addTrackToPlaylist,
 * together with the sheet this listener was made for.
 */
package app.ui.sheet;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

import app.book.callback.ListPlayListCallback;

public final class PlaylistSelectListener implements ListPlayListCallback {
    public final MoreBottomSheet dialog;

    public PlaylistSelectListener(MoreBottomSheet moreBottomSheet) {
        this.dialog = moreBottomSheet;
    }

    @Override
    public void onPlayListSelected(ListPlayListData listPlayListData) {
        MoreBottomSheet.addTrackToPlaylist(this.dialog, listPlayListData.getCollectionId());
    }
}
