/*
 * Shows audio playlists in a RecyclerView and keeps them in the mutable playlists list, which the
 * observer, the create dialog and the bottom-sheet removal all change. onActivityCreated gets
 * MyPlayListModel, hides the list behind a progress bar, and sets up spacing, layout manager and
 * adapter. Only when online does it observe getAllPlaylistData("audio") through PlayListObserver.
 * The floating button opens the create dialog, and updateEmptyView resubmits the list and toggles
 * the empty-list message after local changes. View lookups go through findCachedViewById, whose
 * cache onDestroyView clears.
 */
package app.mylibrary.audio.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.AudioDimens;
import app.audio.download.AudioNavigation;
import app.audio.download.LinearSpacingItemDecoration;
import app.book.callback.ListPlayListEventCallback;
import app.book.callback.ListPlayListSelectCallback;
import app.audio.util.AppUtils;
import app.mylibrary.MyLibraryIds;
import app.mylibrary.MyLibraryLayouts;
import app.mylibrary.MyLibraryStrings;
import app.library.playlist.PlaylistMoreMenuFragment;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel;

public final class PlayListFragment extends v1.n.d.m {
    /**
     * Assigned in onActivityCreated before the create button gets its listener, so the create
     * dialog always finds it set.
     */
    public MyPlayListModel myPlayListModel;
    /**
     * Created lazily by findCachedViewById and emptied in onDestroyView. Ids whose view is missing
     * are stored as null.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Handed by reference to the adapter through submitList, so additions and removals here need a
     * resubmit or notifyDataSetChanged to appear.
     */
    public List<ListPlayListData> playlists = new ArrayList<>();
    public PlayListAdapter adapter = new PlayListAdapter(new ListPlayListEventCallback() {
        @Override
        public void onPlayListRemoved(ListPlayListData playListData) {
            // A null item opens nothing. Otherwise a more-menu sheet opens, and if it reports a
            // chosen playlist, that entry is dropped from playlists and the view is refreshed.
            DialogFragment bottomSheet;
            if (playListData != null) {
                bottomSheet = new PlaylistMoreMenuFragment(playListData, "audio", new ListPlayListSelectCallback() {
                    @Override
                    public void onPlayListChosen(ListPlayListData playListData) {
                        playlists.remove(playListData);
                        updateEmptyView(PlayListFragment.this);
                    }
                });
            } else {
                bottomSheet = null;
            }
            // getFragmentManager is null when the fragment isn't attached, and then the sheet is
            // not shown.
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null && bottomSheet != null) {
                bottomSheet.show(fragmentManager, "audio_playlist_more_bottom_sheet");
            }
        }

        @Override
        public void onPlayListAdded(ListPlayListData playListData) {
            // Passes the item both as its collection id and as Gson JSON. A null item gives a null
            // id and the JSON text "null".
            AudioNavigation.navigateToAudioDetail(AudioNavigation.INSTANCE, F0(), null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, playListData != null ? Long.valueOf(playListData.getCollectionId()) : null, null, null,
                    new Gson().toJson(playListData), -1073741826, 1);
        }
    });

    /**
     * Submitting null first matters: ListAdapter ignores a submit of the list instance it already
     * holds, and playlists is always that instance. notifyDataSetChanged then rebinds every row.
     * An empty or null list shows the error text with the no-playlists message, for example after
     * the last playlist is removed; otherwise the text is hidden.
     */
    public static final void updateEmptyView(PlayListFragment fragment) {
        fragment.adapter.submitList(null);
        fragment.adapter.submitList(fragment.playlists);
        fragment.adapter.notifyDataSetChanged();
        if (fragment.playlists == null || fragment.playlists.isEmpty()) {
            View errorRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (errorRoot != null) {
                TextView error = (MaterialTextView) errorRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setVisibility(View.VISIBLE);
                }
            }
            View textRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (textRoot != null) {
                TextView error = (MaterialTextView) textRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setText(fragment.getString(MyLibraryStrings.no_records_audio_playlists_created));
                }
            }
        } else {
            View errorRoot = (ConstraintLayout) fragment.findCachedViewById(MyLibraryIds.fragment_my_library_audio_my_playlist);
            if (errorRoot != null) {
                TextView error = (MaterialTextView) errorRoot.findViewById(MyLibraryIds.my_library_material_text_view_error);
                if (error != null) {
                    error.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so the model outlives
        // configuration changes.
        myPlayListModel = (MyPlayListModel) new ViewModelProvider(this).get(MyPlayListModel.class);
        // The list stays hidden behind the progress bar until PlayListObserver receives its first
        // response.
        ViewGroup hiddenList = (RecyclerView) findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_recycler_view);
        if (hiddenList != null) {
            hiddenList.setVisibility(View.GONE);
        }
        ProgressBar progressBar = (ProgressBar) findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        RecyclerView decoratedList = (RecyclerView) findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_recycler_view);
        if (decoratedList != null) {
            // getDimension returns pixels as a float, and the cast truncates, so 15.75 becomes 15.
            int spacing = (int) requireContext().getResources().getDimension(AudioDimens._6sdp);
            decoratedList.addItemDecoration(new LinearSpacingItemDecoration(1, spacing, true));
        }
        RecyclerView managedList = (RecyclerView) findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_recycler_view);
        managedList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        RecyclerView adaptedList = (RecyclerView) findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_recycler_view);
        if (adaptedList != null) {
            adaptedList.setAdapter(adapter);
        }

        // Offline, only the progress bar is hidden; no request is made and the list stays hidden.
        if (AppUtils.instance.isInternetAvailable()) {
            // Clears the shown rows before the load, so only the observer's result appears.
            adapter.submitList(null);
            // Each Response from the model goes to PlayListObserver, which fills playlists and
            // updates the views.
            myPlayListModel.getAllPlaylistData("audio").observe(C0(), new PlayListObserver<>(this));
        } else {
            ProgressBar offlineProgressBar = (ProgressBar) findCachedViewById(MyLibraryIds.my_library_audio_my_playlist_progress_bar);
            if (offlineProgressBar != null) {
                offlineProgressBar.setVisibility(View.GONE);
            }
        }
        ((FloatingActionButton) findCachedViewById(MyLibraryIds.my_library_audio_new_playlist))
                .setOnClickListener(new CreatePlaylistClickListener(this));
    }

    /**
     * Finds a view of this fragment's layout, remembering it for later lookups.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A cached null can't be told apart from a missing entry, so a view that was not found is
        // searched for again on later calls.
        if (view == null) {
            View root = getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root and
            // nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            // Clearing drops the views of the destroyed layout, so the next view's lookups start
            // fresh instead of returning stale views.
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(MyLibraryLayouts.fragment_my_library_audio_my_playlist, container, false);
    }
}
