/*
 * Receives the chosen playlist and adds the fragment's current audio to it by passing that
 * playlist's collection id to AudioMoreMenu.addAudioToPlayList.
 */
package app.audio.moremenu;

import app.book.callback.ListPlayListCallback;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

import r1.y.c.j;

public final class PlaylistSelectListener implements ListPlayListCallback {
    public final AudioMoreMenu myLibraryFragment;

    public PlaylistSelectListener(final AudioMoreMenu myLibraryFragment) {
        this.myLibraryFragment = myLibraryFragment;
    }

    @Override
    public void onPlayListSelected(final ListPlayListData listPlayListData) {
        j.f(listPlayListData, "listPlayListData");
        // The Long id is passed as it is. CreatePlaylistClickListener instead unboxes the id and
        // skips a null one.
        final Long id = listPlayListData.getCollectionId();
        AudioMoreMenu.addAudioToPlayList(myLibraryFragment, id);
    }
}
