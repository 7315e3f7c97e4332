/*
 * Handles eight kinds of click on a track's bottom sheet, chosen by an action code fixed at
 * construction, against the MoreBottomSheet passed as host. Codes 0 to 3 dismiss the sheet and
 * hand its track to the action listener as a play, add-to-playlist, share or more request, while 4
 * and 5 only dismiss. Code 6 removes the track from the selected playlist when the sheet's type is
 * "collection". For any other type it builds a playlist picker dialog and starts observing the
 * video playlists. Code 7 shares the track with its post type and the sheet's type.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.feature.main.audio.layout;
import app.res.ids.ViewIds;
import app.audio.album.list.PlaylistAdapter;
import app.ui.sheet.MoreBottomSheet;
import app.ui.sheet.PlaylistChangeCallbackE;
import app.ui.sheet.PlaylistSelectListener;
import app.ui.sheet.PlaylistsObserverE;
import app.ui.sheet.TrackAlbumActionListener;
import app.audio.util.AppUtils;

public final class PlayListDialogClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to MoreBottomSheet on every use, so a host of another type fails only when clicked.
     */
    public final Object host;

    @Override
    public final void onClick(View it) {
        Long selectedPlaylistId;
        switch (this.action) {
            case 0:
                ((MoreBottomSheet) this.host).dismiss();
                TrackAlbumActionListener actionListener = ((MoreBottomSheet) this.host).actionListener;
                if (actionListener != null) {
                    actionListener.onPlayRequested(((MoreBottomSheet) this.host).trackData);
                    return;
                }
                return;
            case 1:
                ((MoreBottomSheet) this.host).dismiss();
                TrackAlbumActionListener actionListener2 = ((MoreBottomSheet) this.host).actionListener;
                if (actionListener2 != null) {
                    actionListener2.onAddToPlaylist(((MoreBottomSheet) this.host).trackData);
                    return;
                }
                return;
            case 2:
                ((MoreBottomSheet) this.host).dismiss();
                TrackAlbumActionListener actionListener3 = ((MoreBottomSheet) this.host).actionListener;
                if (actionListener3 != null) {
                    actionListener3.onShareRequested(((MoreBottomSheet) this.host).trackData);
                    return;
                }
                return;
            case 3:
                ((MoreBottomSheet) this.host).dismiss();
                TrackAlbumActionListener actionListener4 = ((MoreBottomSheet) this.host).actionListener;
                if (actionListener4 != null) {
                    actionListener4.onMoreRequested(((MoreBottomSheet) this.host).trackData);
                    return;
                }
                return;
            // Cases 4 and 5 only close the sheet.
            case 4:
                ((MoreBottomSheet) this.host).dismiss();
                return;
            case 5:
                ((MoreBottomSheet) this.host).dismiss();
                return;
            case 6:
                if (Intrinsics.areEqual((Object) ((MoreBottomSheet) this.host).type, (Object) "collection")) {
                    // Removal needs a track and a selected playlist id that is neither null nor
                    // -1; otherwise the click does nothing. The change callback is built around
                    // this sheet.
                    if (((MoreBottomSheet) this.host).trackData != null && (selectedPlaylistId = ((MoreBottomSheet) this.host).selectedPlaylistId) != null && selectedPlaylistId.longValue() != -1) {
                        ((MoreBottomSheet) this.host).playListModel.removeFromPlayList(((MoreBottomSheet) this.host).selectedPlaylistId.longValue(), ((MoreBottomSheet) this.host).trackData.getId(), new PlaylistChangeCallbackE((MoreBottomSheet) this.host));
                        return;
                    }
                    return;
                } else if (((MoreBottomSheet) this.host).trackData != null) {
                    ((MoreBottomSheet) this.host).getProgressDialog().setMessage("Please Wait...");
                    ((MoreBottomSheet) this.host).getProgressDialog().show();
                    ((MoreBottomSheet) this.host).getProgressDialog().setCancelable(false);
                    ((MoreBottomSheet) this.host).getProgressDialog().setCanceledOnTouchOutside(false);
                    View inputView = View.inflate(((MoreBottomSheet) this.host).getActivity(), layout.dialog_playlist, null);
                    Activity activity = ((MoreBottomSheet) this.host).getActivity();
                    v1.b.k.g.a builder = new v1.b.k.g.a(activity);
                    builder.b(inputView);
                    ((MoreBottomSheet) this.host).dialog = builder.a();
                    ((MoreBottomSheet) this.host).itemAdapter = new PlaylistAdapter(new PlaylistSelectListener((MoreBottomSheet) this.host));
                    // The list is vertical (orientation 1) and not reversed. It shows the new
                    // PlaylistAdapter built with a PlaylistSelectListener for this sheet.
                    RecyclerView recyclerView = (RecyclerView) inputView.findViewById(ViewIds.dialog_playlist_recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(((MoreBottomSheet) this.host).getActivity(), 1, false));
                    RecyclerView recyclerView2 = (RecyclerView) inputView.findViewById(ViewIds.dialog_playlist_recycler_view);
                    recyclerView2.setAdapter(((MoreBottomSheet) this.host).itemAdapter);
                    // Without internet the progress dialog is dismissed at once and nothing is
                    // loaded. With internet the adapter is first given null, and the "video"
                    // playlists are observed through a PlaylistsObserverE for this sheet, with a
                    // new LifecycleOwnerHolder as owner.
                    if (AppUtils.instance.isInternetAvailable()) {
                        v1.v.e.v playListAdapter = ((MoreBottomSheet) this.host).itemAdapter;
                        playListAdapter.q(null);
                        ((MoreBottomSheet) this.host).playListModel.getAllPlaylistData("video").getValue();
                        ((MoreBottomSheet) this.host).playListModel.getAllPlaylistData("video").observe(new MoreBottomSheet.LifecycleOwnerHolder(), new PlaylistsObserverE<>((MoreBottomSheet) this.host));
                        return;
                    }
                    ((MoreBottomSheet) this.host).getProgressDialog().dismiss();
                    return;
                } else {
                    return;
                }
            // Sharing goes ahead only with an attached activity, a non-null sheet type and a
            // non-null post type on the track. If any of these is missing, the click ends
            // silently.
            case 7:
                Activity it1 = ((MoreBottomSheet) this.host).getActivity();
                if (it1 != null) {
                    AppUtils instance = AppUtils.instance;
                    String objectType = ((MoreBottomSheet) this.host).type;
                    if (objectType != null) {
                        String postType = ((MoreBottomSheet) this.host).trackData.getPostType();
                        if (postType != null) {
                            // The context, title, post type, object type and track id are passed.
                            instance.shareContent(it1, String.valueOf(MoreBottomSheet.getTrackData((MoreBottomSheet) this.host).getTitle()), postType, objectType, null, MoreBottomSheet.getTrackData((MoreBottomSheet) this.host).getId(), null, null, null, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any code outside 0 to 7 reaches throw null, which throws a NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Stores the code and host without checks. Both are checked only when a click arrives.
     */
    public PlayListDialogClickListener(int i, Object obj) {
        this.action = i;
        this.host = obj;
    }
}
