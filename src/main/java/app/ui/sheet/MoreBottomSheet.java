/*
 * Builds the video player's more menu as a bottom sheet. onCreateDialog makes the dialog,
 * onCreateView inflates the generic menu layout, and onViewCreated resolves the track, shows or
 * hides rows by content type and gives each row a click listener by its index. The caller must set
 * argument, and also position when argument is a list, before the view is created. Playlist adds
 * go through addTrackToPlaylist, which uses the shared playListModel and reports to a
 * PlaylistOperationListener that holds this sheet.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.R;
import app.audio.album.list.PlaylistAdapter;
import app.book.callback.BooleanStateCallback;
import app.book.callback.TrackAlbumSaveCallback;
import app.book.callback.TrackAlbumSelectCallback;
import unnamed.PlayListDialogClickListener;

import org.pelletro.satsangapp.utility.common.model.AddToPlayListRequest;
import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

/**
 * More-menu sheet of the video player. The player is a platform activity, so this sheet is a
 * platform DialogFragment showing a bottom-sheet dialog; the caller sets the public fields before
 * show. Rows: lyricist 0, singer 1, author 2, orator 3, play next 4, queue 5, playlist 6, share 7.
 */
public class MoreBottomSheet extends DialogFragment {
    /**
     * Either one TrackAlbumData, which also shows the favourite row, or a List that position
     * indexes into.
     */
    public Object argument;
    /**
     * Index into argument when argument is a List; it is unboxed there, so it must be set in that
     * case.
     */
    public Integer position;
    /**
     * The content type; if it is null, onViewCreated takes it from the track's first entity type
     * and then lower-cases it in the default locale.
     */
    public String type;
    public Long selectedPlaylistId;
    public TrackAlbumActionListener actionListener;
    public TrackAlbumSaveCallback playlistRepository;
    public TrackAlbumSelectCallback shareHelper;
    public BooleanStateCallback queueHelper;
    public TrackAlbumData trackData;
    /**
     * Created once per sheet, so every playlist request and listener goes through the same model.
     */
    public final MyPlayListModel playListModel = new MyPlayListModel();
    public final List<ListPlayListData> playlists = new ArrayList<>();
    public PlaylistAdapter itemAdapter;
    public Dialog dialog;
    /**
     * Created lazily by getProgressDialog against the current activity.
     */
    private ProgressDialog progressDialog;

    /**
     * Static accessor that lets listeners outside this class read the resolved track.
     */
    public static TrackAlbumData getTrackData(MoreBottomSheet sheet) {
        return sheet.trackData;
    }

    /**
     * Sends an add request that carries only the track id to the given playlist; the result goes
     * to a listener tied to this sheet. It needs trackData, which onViewCreated sets.
     */
    public static void addTrackToPlaylist(MoreBottomSheet sheet, long playlistId) {
        sheet.playListModel.addToPlayList(playlistId, new AddToPlayListRequest(sheet.trackData.getId()), new PlaylistOperationListener(sheet));
    }

    /**
     * Creates one ProgressDialog on the first call and reuses it afterwards; that first call needs
     * the fragment attached, because getActivity supplies the context.
     */
    public final ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        return progressDialog;
    }

    /**
     * Searches the fragment's inflated view on each call and returns null while there is no view.
     */
    public final View findViewByIdCached(int id) {
        View view = getView();
        return view != null ? view.findViewById(id) : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Themed with the app's bottom-sheet style; the view from onCreateView becomes its
        // content.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        // A single shared listener instance from MoreBottomSheetFragment runs when the dialog is
        // shown.
        sheetDialog.setOnShowListener(MoreBottomSheetFragment.ExpandOnShowListener.INSTANCE);
        sheetDialog.setCanceledOnTouchOutside(true);
        return sheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_generic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For a single track, the favourite row's icon and label follow its current state: a
        // favourite track gets the added icon and the remove label.
        if (argument instanceof TrackAlbumData) {
            trackData = (TrackAlbumData) argument;
            view.findViewById(R.id.layout_add_to_my_favorite).setVisibility(View.VISIBLE);
            boolean favorite = trackData.isFavorite();
            ((AppCompatImageView) view.findViewById(R.id.bs_img_add_to_my_favorite)).setImageDrawable(getResources().getDrawable(favorite ? R.drawable.ic_favorite_added : R.drawable.ic_favorite));
            ((MaterialTextView) view.findViewById(R.id.bs_txt_add_to_my_favorite)).setText(getString(favorite ? R.string.menu_remove_from_my_favorite : R.string.menu_add_to_my_favorite));
        } else if (argument instanceof List) {
            // Raw List cast: the element at position must be a TrackAlbumData, or a
            // ClassCastException is thrown.
            trackData = (TrackAlbumData) ((List) argument).get(position);
        }
        String contentType = type;
        // Example: a null type with entity types ["Kirtan"] gives "kirtan"; a null or empty list
        // leaves type null, which hides share.
        if (contentType == null && trackData.getEntityType() != null && !trackData.getEntityType().isEmpty()) {
            contentType = trackData.getEntityType().get(0);
        }
        type = contentType != null ? contentType.toLowerCase(Locale.getDefault()) : null;

        boolean katha = "katha".equals(type);
        // A go-to row needs both a non-empty id list and a matching type: author and orator need
        // katha, singer needs kirtan or dhun, and lyricist needs kirtan.
        view.findViewById(R.id.layout_go_to_author).setVisibility(isEmpty(trackData.getAuthorId()) || !katha ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.layout_go_to_orator).setVisibility(isEmpty(trackData.getOratorId()) || !katha ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.layout_go_to_singer).setVisibility(isEmpty(trackData.getSingerId()) || !("kirtan".equals(type) || "dhun".equals(type)) ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.layout_go_to_lyricist).setVisibility(isEmpty(trackData.getLyricistId()) || !"kirtan".equals(type) ? View.GONE : View.VISIBLE);
        // In a collection the playlist row removes the track instead of adding it, and the share
        // row is hidden below.
        if ("collection".equals(type)) {
            ((MaterialTextView) view.findViewById(R.id.bs_txt_add_to_my_playlist)).setText(getString(R.string.menu_remove_from_my_playlist));
            ((AppCompatImageView) view.findViewById(R.id.bs_img_add_to_my_playlist)).setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_from_playlist));
        }
        view.findViewById(R.id.layout_share).setVisibility(type != null && !"collection".equals(type) ? View.VISIBLE : View.GONE);
        String postType = trackData.getPostType();
        // Video playlists and video albums hide the playlist row whatever their type.
        view.findViewById(R.id.layout_add_to_my_playlist).setVisibility("video-playlist".equals(postType) || "video-album".equals(postType) ? View.GONE : View.VISIBLE);

        // The indexes 0 to 7 pick the action in PlayListDialogClickListener and follow the row
        // order in the class comment; only the favourite row has its own listener.
        view.findViewById(R.id.layout_go_to_lyricist).setOnClickListener(new PlayListDialogClickListener(0, this));
        view.findViewById(R.id.layout_go_to_singer).setOnClickListener(new PlayListDialogClickListener(1, this));
        view.findViewById(R.id.layout_go_to_author).setOnClickListener(new PlayListDialogClickListener(2, this));
        view.findViewById(R.id.layout_go_to_orator).setOnClickListener(new PlayListDialogClickListener(3, this));
        view.findViewById(R.id.layout_play_next).setOnClickListener(new PlayListDialogClickListener(4, this));
        view.findViewById(R.id.layout_add_to_play_queue).setOnClickListener(new PlayListDialogClickListener(5, this));
        view.findViewById(R.id.layout_add_to_my_playlist).setOnClickListener(new PlayListDialogClickListener(6, this));
        view.findViewById(R.id.layout_add_to_my_favorite).setOnClickListener(new FavoriteToggleListener(this));
        view.findViewById(R.id.layout_share).setOnClickListener(new PlayListDialogClickListener(7, this));
    }

    /**
     * Treats null like an empty list, so a missing id list hides its row.
     */
    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The platform fragment is no LifecycleOwner: playlist LiveData is observed through this
     * always-resumed owner.
     */
    public static final class LifecycleOwnerHolder implements LifecycleOwner {
        /**
         * Moved to RESUMED in the constructor and changed nowhere else in this code, so observers
         * become active at once and this owner never stops them.
         */
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        public LifecycleOwnerHolder() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
