/*
 * Shows the user's video playlists in a vertical list and keeps a shared error/empty message in
 * step with it. Once the activity is created, it obtains a MyPlayListModel, shows the progress bar
 * and wires the RecyclerView to playListAdapter. When online, it observes the model's "video"
 * playlists through a PlayListObserver; offline, it shows a no-internet message instead. The
 * adapter callback either opens a more-menu bottom sheet, whose choice removes the entry from
 * playLists and calls updateEmptyState, or navigates with the playlist serialized to JSON. View
 * lookups go through a per-fragment cache that onDestroyView empties.
 */
package app.mylibrary.playlist;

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

import app.book.callback.ListPlayListEventCallback;
import app.book.callback.ListPlayListSelectCallback;
import app.audio.util.AppUtils;
import app.res.drawable2.LayoutResources;
import app.res.drawable2.StringResources;
import app.res.drawable2.ViewIds;
import app.client.modules.library.dimen;
import app.library.playlist.PlaylistMoreMenuFragment;
import app.album.ui.ListSpacingDecoration;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;
import org.pelletro.satsangapp.utility.common.model.MyPlayListModel;

/**
 * A simple [Fragment] subclass.
 */
public final class MyVideoPlaylistFragment extends v1.n.d.m {

    /**
     * Maps a view id to the View last found for it. It is created lazily by _$_findCachedViewById
     * and cleared when the view hierarchy is destroyed.
     */
    public HashMap viewCache;

    public MyPlayListModel playListViewModel;

    /**
     * Backing list handed to the adapter. It is mutated in place when a playlist is removed, which
     * is why updateEmptyState resubmits it.
     */
    public List<ListPlayListData> playLists = new ArrayList<>();

    /**
     * Built together with the fragment, before any view exists, so the callbacks only touch views
     * when rows are later interacted with.
     */
    public PlayListAdapter playListAdapter =
            new PlayListAdapter(new ListPlayListEventCallback() {
                @Override
                public void onPlayListRemoved(ListPlayListData playListData) {
                    DialogFragment playListBottomSheet = null;
                    if (playListData != null) {
                        playListBottomSheet = new PlaylistMoreMenuFragment(playListData,
                                "video", new ListPlayListSelectCallback() {
                                    @Override
                                    public void onPlayListChosen(ListPlayListData playListData) {
                                        // List.remove matches by equals on ListPlayListData.
                                        // updateEmptyState then redisplays the list and toggles
                                        // the empty message.
                                        playLists.remove(playListData);
                                        updateEmptyState(MyVideoPlaylistFragment.this);
                                    }
                                });
                    }
                    // The sheet is shown only when a playlist was supplied and the fragment has a
                    // FragmentManager; otherwise the tap does nothing.
                    FragmentManager supportFragmentManager = getFragmentManager();
                    if (supportFragmentManager != null) {
                        if (playListBottomSheet != null) {
                            playListBottomSheet.show(supportFragmentManager, "audio_playlist_more_bottom_sheet");
                        }
                    }
                }

                @Override
                public void onPlayListAdded(ListPlayListData listPlayListData) {
                    View view = MyVideoPlaylistFragment.this.requireView();
                    // Every argument except the view, the collection id and the playlist's Gson
                    // JSON is null. A null playlist yields a null id. requireView throws
                    // IllegalStateException if the fragment has no view at that moment.
                    AppUtils.navigate(AppUtils.instance, view, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            listPlayListData == null ? null : listPlayListData.getCollectionId(), null, null, null,
                            new Gson().toJson(listPlayListData));
                }
            });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the view model to this fragment keeps it alive across configuration changes for
        // as long as the fragment lives.
        playListViewModel = new ViewModelProvider(this)
                .get(MyPlayListModel.class);

        // The list stays hidden and the spinner visible until data arrives. The offline branch
        // below never makes the list visible again.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.my_library_video_my_playlist_recycler_view);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.my_library_video_my_playlist_progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.my_library_video_my_playlist_recycler_view);
        if (recyclerView != null) {
            // Row spacing uses the 12sdp dimension resolved to pixels and truncated to int.
            recyclerView.addItemDecoration(new ListSpacingDecoration(
                    1,
                    (int) requireContext().getResources().getDimension(dimen._12sdp), true
            ));
        }
        recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.my_library_video_my_playlist_recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            );
        }
        recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.my_library_video_my_playlist_recycler_view);
        if (recyclerView != null) {
            recyclerView.setAdapter(playListAdapter);
        }

        // Clearing the adapter before observing keeps stale rows from showing while the first
        // result loads.
        if (AppUtils.instance.isInternetAvailable()) {
            playListAdapter.submitList(null);
            playListViewModel.getAllPlaylistData("video").observe(C0(), new PlayListObserver<>(this));
        } else {
            // Offline, the shared error text is made visible with the no-internet message and the
            // spinner is hidden.
            View container = _$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (container != null) {
                TextView errorTextView = (MaterialTextView) ((ConstraintLayout) container).findViewById(ViewIds.my_library_material_text_view_error);
                if (errorTextView != null) {
                    errorTextView.setVisibility(View.VISIBLE);
                }
            }
            container = _$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (container != null) {
                TextView errorTextView = (MaterialTextView) ((ConstraintLayout) container).findViewById(ViewIds.my_library_material_text_view_error);
                if (errorTextView != null) {
                    errorTextView.setText(getString(StringResources.my_lib_video_no_internet_message));
                }
            }
            progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.my_library_video_my_playlist_progress_bar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        ((FloatingActionButton) _$_findCachedViewById(ViewIds.my_library_video_new_playlist)).setOnClickListener(new CreatePlayListClickListener(this));
    }

    /**
     * Static so the nested callbacks can refresh the fragment instance that owns them.
     */
    public static final void updateEmptyState(MyVideoPlaylistFragment myVideoPlaylistFragment) {
        // ListAdapter ignores a resubmission of the list instance it already holds, and playLists
        // is mutated in place. Submitting null first makes it accept the list again, and
        // notifyDataSetChanged then rebinds every row.
        myVideoPlaylistFragment.playListAdapter.submitList(null);
        myVideoPlaylistFragment.playListAdapter.submitList(myVideoPlaylistFragment.playLists);
        myVideoPlaylistFragment.playListAdapter.notifyDataSetChanged();

        // A null or empty list shows the error text with the no-playlists message; otherwise the
        // text is hidden.
        if (myVideoPlaylistFragment.playLists == null ||
                myVideoPlaylistFragment.playLists.isEmpty()
        ) {
            View container = myVideoPlaylistFragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (container != null) {
                TextView errorTextView = (MaterialTextView) ((ConstraintLayout) container).findViewById(ViewIds.my_library_material_text_view_error);
                if (errorTextView != null) {
                    errorTextView.setVisibility(View.VISIBLE);
                }
            }
            container = myVideoPlaylistFragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (container != null) {
                TextView errorTextView = (MaterialTextView) ((ConstraintLayout) container).findViewById(ViewIds.my_library_material_text_view_error);
                if (errorTextView != null) {
                    errorTextView.setText(myVideoPlaylistFragment.getString(StringResources.no_records_video_playlists_created));
                }
            }
        } else {
            View container = myVideoPlaylistFragment._$_findCachedViewById(ViewIds.fragment_my_library_video_my_playlist);
            if (container != null) {
                TextView errorTextView = (MaterialTextView) ((ConstraintLayout) container).findViewById(ViewIds.my_library_material_text_view_error);
                if (errorTextView != null) {
                    errorTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the cached view for an id, or else looks it up in the current root view and caches
     * it. It returns null when the fragment has no view. A null lookup result is stored, but
     * because get then yields null, the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        /**
         * Inflate the layout for this fragment
         */
        return layoutInflater.inflate(
                LayoutResources.fragment_my_library_video_my_playlist,
                viewGroup, false
        );
    }
}
