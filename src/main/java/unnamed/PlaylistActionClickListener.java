/*
 * Routes the buttons of a MoreBottomSheetFragment by kind. Kinds 0 to 3 dismiss the sheet and hand
 * the current track to the fragment's listener to share, show more, add to a playlist or play it;
 * kinds 4 and 5 only dismiss. Kind 6 removes the track from the open playlist when the sheet shows
 * a collection, and otherwise builds a playlist picker dialog and starts loading playlists. Kind 7
 * shares the track with its post type and the sheet's content type. Where trackData is read as
 * required and is null, the branch calls r1.y.c.j.m with "data" and then throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.pelletro.satsangapp.utility.common.model.MyPlayListModel;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.res.ids.ViewIds;
import app.audio.album.list.PlaylistAdapter;
import app.ui.sheet.MoreBottomSheetFragment;
import app.ui.sheet.PlaylistActionCallback;
import app.ui.sheet.PlaylistSelectCallback;
import app.ui.sheet.PlaylistsObserverU;
import app.ui.sheet.TrackAlbumActionListener;
import app.feature.main.audio.layout;
import app.audio.util.AppUtils;

public final class PlaylistActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((MoreBottomSheetFragment) this.owner).dismiss();
                TrackAlbumActionListener trackAlbumActionListener = ((MoreBottomSheetFragment) this.owner).listener;
                TrackAlbumData trackAlbumData = ((MoreBottomSheetFragment) this.owner).trackData;
                // Copying trackData into a local makes the null check and the listener call use
                // the same object.
                if (trackAlbumData != null) {
                    trackAlbumActionListener.onShareRequested(trackAlbumData);
                    return;
                } else {
                    r1.y.c.j.m("data");
                    throw null;
                }
            case 1:
                ((MoreBottomSheetFragment) this.owner).dismiss();
                trackAlbumActionListener = ((MoreBottomSheetFragment) this.owner).listener;
                trackAlbumData = ((MoreBottomSheetFragment) this.owner).trackData;
                if (trackAlbumData != null) {
                    trackAlbumActionListener.onMoreRequested(trackAlbumData);
                    return;
                } else {
                    r1.y.c.j.m("data");
                    throw null;
                }
            case 2:
                ((MoreBottomSheetFragment) this.owner).dismiss();
                trackAlbumActionListener = ((MoreBottomSheetFragment) this.owner).listener;
                trackAlbumData = ((MoreBottomSheetFragment) this.owner).trackData;
                if (trackAlbumData != null) {
                    trackAlbumActionListener.onAddToPlaylist(trackAlbumData);
                    return;
                } else {
                    r1.y.c.j.m("data");
                    throw null;
                }
            case 3:
                ((MoreBottomSheetFragment) this.owner).dismiss();
                trackAlbumActionListener = ((MoreBottomSheetFragment) this.owner).listener;
                trackAlbumData = ((MoreBottomSheetFragment) this.owner).trackData;
                if (trackAlbumData != null) {
                    trackAlbumActionListener.onPlayRequested(trackAlbumData);
                    return;
                } else {
                    r1.y.c.j.m("data");
                    throw null;
                }
            case 4:
                ((MoreBottomSheetFragment) this.owner).dismiss();
                return;
            case 5:
                ((MoreBottomSheetFragment) this.owner).dismiss();
                return;
            case 6:
                // In a collection the item is removed from the playlist, otherwise a playlist picker is shown.
                if (r1.y.c.j.a(((MoreBottomSheetFragment) this.owner).contentType, "collection")) {
                    // Removal needs a track and a playlist id; a null id and the value -1 are both
                    // treated as "nothing to remove", and the click does nothing.
                    if (!(((MoreBottomSheetFragment) this.owner).trackData == null || ((MoreBottomSheetFragment) this.owner).playlistId == null || ((MoreBottomSheetFragment) this.owner).playlistId.longValue() == -1)) {
                        MyPlayListModel myPlayListModel = ((MoreBottomSheetFragment) this.owner).playListModel;
                        long longValue = ((MoreBottomSheetFragment) this.owner).playlistId.longValue();
                        TrackAlbumData trackAlbumData2 = ((MoreBottomSheetFragment) this.owner).trackData;
                        if (trackAlbumData2 != null) {
                            // The outcome of the removal is delivered to a PlaylistActionCallback
                            // built around this fragment.
                            myPlayListModel.removeFromPlayList(longValue, trackAlbumData2.getId(), new PlaylistActionCallback((MoreBottomSheetFragment) this.owner));
                            return;
                        } else {
                            r1.y.c.j.m("data");
                            throw null;
                        }
                    }
                    return;
                } else if (((MoreBottomSheetFragment) this.owner).trackData != null) {
                    ((MoreBottomSheetFragment) this.owner).getProgressDialog().setMessage("Please Wait...");
                    ((MoreBottomSheetFragment) this.owner).getProgressDialog().show();
                    ((MoreBottomSheetFragment) this.owner).getProgressDialog().setCancelable(false);
                    ((MoreBottomSheetFragment) this.owner).getProgressDialog().setCanceledOnTouchOutside(false);
                    // The picker layout is inflated without a parent and becomes the body of an
                    // alert dialog stored on the fragment. Selections in its list go to
                    // PlaylistSelectCallback through a new PlaylistAdapter.
                    View inflate = View.inflate(((MoreBottomSheetFragment) this.owner).requireContext(), layout.dialog_playlist, null);
                    v1.b.k.g.a aVar = new v1.b.k.g.a(((MoreBottomSheetFragment) this.owner).requireContext());
                    aVar.b(inflate);
                    ((MoreBottomSheetFragment) this.owner).alertDialog = aVar.a();
                    ((MoreBottomSheetFragment) this.owner).adapter = new PlaylistAdapter(new PlaylistSelectCallback((MoreBottomSheetFragment) this.owner));
                    r1.y.c.j.b(inflate, "input");
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(ViewIds.dialog_playlist_recycler_view);
                    r1.y.c.j.b(recyclerView, "input.dialog_playlist_recycler_view");
                    recyclerView.setLayoutManager(new LinearLayoutManager(((MoreBottomSheetFragment) this.owner).requireContext(), 1, false));
                    recyclerView = (RecyclerView) inflate.findViewById(ViewIds.dialog_playlist_recycler_view);
                    r1.y.c.j.b(recyclerView, "input.dialog_playlist_recycler_view");
                    PlaylistAdapter vVar = ((MoreBottomSheetFragment) this.owner).adapter;
                    // The adapter was assigned a few lines earlier, so the null checks here and
                    // below only guard the field type.
                    if (vVar != null) {
                        recyclerView.setAdapter(vVar);
                        // Without a connection the picker list is never filled and the progress
                        // dialog is closed at once. With a connection the progress dialog stays
                        // open when this method returns, and the video playlists are observed with
                        // the hosting activity as lifecycle owner.
                        if (AppUtils.instance.isInternetAvailable()) {
                            v1.v.e.v vVar2 = ((MoreBottomSheetFragment) this.owner).adapter;
                            if (vVar2 != null) {
                                vVar2.q(null);
                                ((MoreBottomSheetFragment) this.owner).playListModel.getAllPlaylistData("video").observe(((MoreBottomSheetFragment) this.owner).requireActivity(), new PlaylistsObserverU((MoreBottomSheetFragment) this.owner));
                                return;
                            }
                            r1.y.c.j.m("playListAdapter");
                            throw null;
                        }
                        ((MoreBottomSheetFragment) this.owner).getProgressDialog().dismiss();
                        return;
                    }
                    r1.y.c.j.m("playListAdapter");
                    throw null;
                } else {
                    return;
                }
            case 7:
                // Sharing needs a context, a content type and a post type; if any of these is null
                // the click does nothing, while a null trackData throws as in kinds 0 to 3.
                Context it1 = ((MoreBottomSheetFragment) this.owner).getContext();
                if (it1 != null) {
                    TrackAlbumData trackAlbumData3;
                    String str = ((MoreBottomSheetFragment) this.owner).contentType;
                    if (str != null) {
                        trackAlbumData3 = ((MoreBottomSheetFragment) this.owner).trackData;
                        if (trackAlbumData3 == null) {
                            r1.y.c.j.m("data");
                            throw null;
                        }
                        String postType = trackAlbumData3.getPostType();
                        if (postType != null) {
                            AppUtils instance = AppUtils.instance;
                            r1.y.c.j.b(it1, "it1");
                            // The title and id come from the static getTrackData accessor, while
                            // the post type was read from the trackData field. The content type
                            // goes in the fourth argument and the id in the sixth, whereas the
                            // book share passes its id in a later position.
                            instance.shareContent(it1, String.valueOf(MoreBottomSheetFragment.getTrackData((MoreBottomSheetFragment) this.owner).getTitle()), postType, str, null, MoreBottomSheetFragment.getTrackData((MoreBottomSheetFragment) this.owner).getId(), null, null, null, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    /**
     * The constructor accepts any kind and owner; a mismatch shows up only when a button is
     * clicked.
     */
    public PlaylistActionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
