/*
 * Fills three preview sections of a search results tab from a parcelled AudioSearchData and wires
 * their headers to listeners that open the full lists. Q attaches the click listeners, reads the
 * "data" argument, hides the progress bar and calls showSection for tracks, albums and playlists.
 * Album and playlist taps go to GroupCallback. Track taps go to openTrack, which fetches the track
 * into a LiveData observed by TrackCallback. Its SuccessHandler then saves the track, stores a
 * one-track player playlist in preferences and follows a deep link to the player. All view lookups
 * pass through findViewCached, whose cache c0 empties.
 */
package app.audiosearch.ui;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.search.search.model.audio.AudioSearchData;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.service.AudioRepository;
import app.api.service.RetryingCallback;
import app.audio.album.list.TrackAlbumAdapter2;
import app.audio.download.AudioNavigation;
import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;
import app.book.callback.TrackAlbumObjectCallback;
import t1.a.h0;
import t1.a.t0;
import unnamed.AudioSearchClickListener;
import unnamed.SearchClickListener2;
import v1.n.d.m;
import v1.q.r;
import v1.q.s;

/**
 * The Audio tab of the search results: previews of up to four tracks, albums and playlists from
 * the AudioSearchData passed under "data", each section with its count and a see-all link. A
 * tapped track is fetched, stored, and played; a tapped album or playlist opens its detail.
 */
public final class AudioSearchFragment extends m {
    /**
     * Maps a view id to the view found for it. The map is created on the first lookup and emptied
     * by c0, and an id whose lookup found nothing maps to null and is looked up again next time.
     */
    public HashMap viewCache;
    public AudioSearchData searchData;
    /**
     * Created on the first track tap and reused after that; openTrack shows it and TrackCallback
     * dismisses it.
     */
    public ProgressDialog progressDialog;

    /**
     * A tapped track goes to openTrack, a null item is ignored, and object changes are not acted
     * on.
     */
    public final TrackAlbumAdapter2 tracksAdapter = new TrackAlbumAdapter2(true, new TrackAlbumObjectCallback() {
        @Override
        public void onTrackAlbumObjectSelected(TrackAlbumData item) {
            if (item != null) {
                AudioSearchFragment.this.openTrack(item);
            }
        }

        @Override
        public void onObjectChanged(Object item) {
        }
    });

    /**
     * Albums and playlists use the same GroupCallback class, built with true for albums and false
     * for playlists.
     */
    public final TrackAlbumAdapter2 albumsAdapter = new TrackAlbumAdapter2(true, new GroupCallback(true));

    public final TrackAlbumAdapter2 playlistsAdapter = new TrackAlbumAdapter2(true, new GroupCallback(false));

    /** Album and playlist tiles open the audio detail screen of the tapped group. */
    public final class GroupCallback implements TrackAlbumObjectCallback {
        public final boolean album;

        public GroupCallback(boolean album) {
            this.album = album;
        }

        @Override
        public void onTrackAlbumObjectSelected(TrackAlbumData item) {
            if (item == null) {
                return;
            }
            // The tapped group is passed on its own, as a one-item list, to
            // saveAlbumListAndNavigate; a null item has already returned above.
            List<TrackAlbumData> list = new ArrayList<>();
            list.add(item);
            AudioNavigation.INSTANCE.saveAlbumListAndNavigate(E0(), F0(), list);
        }

        @Override
        public void onObjectChanged(Object item) {
        }
    }

    /**
     * Looks the id up in viewCache first and then under the root view H. When H is null it returns
     * null without caching, so a later call made once H is set still finds the view.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = this.H;
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /** Fetches the track (GET audio/{id}); TrackCallback stores and plays it. */
    public void openTrack(TrackAlbumData item) {
        // Because the dialog is not cancelable, the user waits on it until TrackCallback dismisses
        // it.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(E0());
        }
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        // Each tap gets a new holder, so an earlier tap's result never reaches this tap's
        // observer.
        r liveData = new r();
        String path = "audio/" + item.getId();
        // The header value is computed from today's date, the fixed marker "_PelleTro_/sb/v1/" and
        // the request path, for example "audio/42" for a track with id 42, so it changes with both
        // the day and the track.
        String header = r1.a.a.a.t0.m.j1.a.c(AppUtils.Companion.getTodayDate() + "_PelleTro_/sb/v1/" + path);
        AudioRepository.INSTANCE.getAudioApiService().getAudioTrack(header, item.getId())
                .N(new RetryingCallback(new AudioTrackCallback(liveData), 0, 2));
        // Observed with this fragment as the owner; TrackCallback closes the dialog and acts on
        // whatever result reaches liveData.
        liveData.observe(this, new TrackCallback(this, item));
    }

    /** Observes the fetched track: a track is handed to SuccessHandler, an error is toasted. */
    public static final class TrackCallback implements s {
        public final AudioSearchFragment this$0;
        public final TrackAlbumData item;

        public TrackCallback(AudioSearchFragment fragment, TrackAlbumData item) {
            this.this$0 = fragment;
            this.item = item;
        }

        /**
         * Checks the outcomes in order. Data plays the track; otherwise an error code or body
         * shows the generic toast; otherwise a failure shows the connectivity toast. A null
         * response, or one with none of these, only closes the dialog.
         */
        @Override
        public void a(Object value) {
            Response response = (Response) value;
            // progressDialog is never null here, because openTrack creates it before observing; it
            // is closed whatever the outcome.
            this$0.progressDialog.dismiss();
            if (response != null && response.getDataObject() != null) {
                new SuccessHandler(this).handle(response);
            } else if (response != null && (response.getErrorCode() != null || response.getErrorBody() != null)) {
                Toast.makeText(this$0.m(), "Oops!! Something went wrong", Toast.LENGTH_SHORT).show();
            } else if (response != null && response.getFailure() != null) {
                Toast.makeText(this$0.m(), "Please check internet connectivity", Toast.LENGTH_SHORT).show();
            }
        }

        /** Stores the track's info (SaveAudioTrackCoroutine) and opens the player on it. */
        public static final class SuccessHandler {
            public final TrackCallback this$1;

            public SuccessHandler(TrackCallback callback) {
                this.this$1 = callback;
            }

            public void handle(Response response) {
                TrackAlbumData track = (TrackAlbumData) response.getDataObject();
                List<String> types = track.getEntityType();
                // Takes the first entity type, lowercased, or "other" when the list is null or
                // empty. For example ["Kirtan", "Dhun"] gives "kirtan", which is used both for the
                // track info and for the player URI.
                String entityType = types != null && !types.isEmpty() ? types.get(0).toLowerCase() : "other";
                AudioTrackInfo info = AudioNavigation.INSTANCE.toAudioTrackInfo(track, entityType);
                r1.a.a.a.t0.m.j1.a.W(t0.a, h0.b_4, null, new SaveAudioTrackCoroutine(info, null, this, response), 2, null);
                List<TrackAlbumData> playlist = new ArrayList<>();
                playlist.add(track);
                // The player's stored playlist is replaced by one holding only the fetched track,
                // as JSON under the key "audio_plater_playlist".
                AppPreferences.getEditor(this$1.this$0.E0()).putString("audio_plater_playlist", new Gson().toJson(playlist)).commit();
                v1.b.k.k.e.C(this$1.this$0.F0()).navigate(Uri.parse("audio://audio_player/0/" + entityType));
            }
        }
    }

    /** Shows one section: its count, up to four items, and see-all when there are more. */
    private void showSection(List<TrackAlbumData> items, TrackAlbumAdapter2 adapter, int recycler, int count, int seeAll, int header, int image) {
        // Keeps each item once, and only items with a non-empty post type and title; contains
        // finds the duplicates, so this rests on TrackAlbumData's equals.
        List<TrackAlbumData> shown = new ArrayList<>();
        if (items != null) {
            for (TrackAlbumData item : items) {
                String postType = item.getPostType();
                String title = item.getTitle();
                if (!shown.contains(item) && postType != null && postType.length() != 0 && title != null && title.length() != 0) {
                    shown.add(item);
                }
            }
        }
        // size counts every kept item, not just the four shown. With 7 kept items the count reads
        // 7, four tiles show and see-all appears. With exactly 4, see-all stays hidden. With 0,
        // the list, count, header and image are all hidden.
        int size = shown.size();
        RecyclerView list = (RecyclerView) findViewCached(recycler);
        if (list != null) {
            // Two columns, so the four previews fill two rows.
            list.setLayoutManager(new GridLayoutManager(E0(), 2));
            list.setAdapter(adapter);
            list.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
        adapter.submitList(size > 4 ? shown.subList(0, 4) : shown);
        TextView countView = (TextView) findViewCached(count);
        if (countView != null) {
            countView.setText(String.valueOf(size));
            countView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
        int headerVisibility = size > 0 ? View.VISIBLE : View.GONE;
        View headerView = findViewCached(header);
        if (headerView != null) {
            headerView.setVisibility(headerVisibility);
        }
        View imageView = findViewCached(image);
        if (imageView != null) {
            imageView.setVisibility(headerVisibility);
        }
        View seeAllView = findViewCached(seeAll);
        if (seeAllView != null) {
            seeAllView.setVisibility(size > 4 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Attaches the listener only when the view exists; a missing id is skipped without error.
     */
    private void listen(int id, View.OnClickListener listener) {
        View view = findViewCached(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void Q(Bundle bundle) {
        super.Q(bundle);
        // The search box is looked up in v's H when both exist; otherwise the track listeners
        // receive null.
        SearchView searchView = null;
        if (this.v != null && this.v.H != null) {
            searchView = (SearchView) this.v.H.findViewById(app.search.R.id.etSearch);
        }
        // Tracks: header, count, image and see-all open the track list of the search
        listen(app.search.R.id.search_audio_text_view_header_audio_tracks, new SearchClickListener2(0, this, searchView));
        listen(app.search.R.id.search_audio_text_view_count_header_audio_tracks, new SearchClickListener2(1, this, searchView));
        listen(app.search.R.id.search_audio_image_view_header_audio_tracks, new SearchClickListener2(2, this, searchView));
        listen(app.search.R.id.search_audio_text_view_see_all_audio_tracks, new SearchClickListener2(3, this, searchView));
        // Playlists (actions 0-3) and albums (actions 4-7) open their lists
        listen(app.search.R.id.search_audio_text_view_header_playlist, new AudioSearchClickListener(0, this));
        listen(app.search.R.id.search_audio_text_view_count_header_playlists, new AudioSearchClickListener(1, this));
        listen(app.search.R.id.search_audio_image_view_header_playlists, new AudioSearchClickListener(2, this));
        listen(app.search.R.id.search_audio_text_view_see_all_playlist, new AudioSearchClickListener(3, this));
        listen(app.search.R.id.search_audio_text_view_header_all_albums, new AudioSearchClickListener(4, this));
        listen(app.search.R.id.search_audio_text_view_count_header_all_albums, new AudioSearchClickListener(5, this));
        listen(app.search.R.id.search_audio_image_view_header_all_albums, new AudioSearchClickListener(6, this));
        listen(app.search.R.id.search_audio_text_view_sell_all_albums, new AudioSearchClickListener(7, this));

        // Arguments come from g_2. Without a "data" parcelable no section is filled and the
        // progress bar stays visible.
        Bundle arguments = this.g_2;
        this.searchData = arguments != null ? (AudioSearchData) arguments.getParcelable("data") : null;
        if (this.searchData != null) {
            ProgressBar progressBar = (ProgressBar) findViewCached(app.search.R.id.audio_search_progress_bar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Sections fill in the order tracks, albums, playlists; the album see-all id is
            // spelled sell_all, as it stands in the layout.
            showSection(this.searchData.getAudio(), this.tracksAdapter, app.search.R.id.search_audio_recycler_view_audio_tracks,
                    app.search.R.id.search_audio_text_view_count_header_audio_tracks, app.search.R.id.search_audio_text_view_see_all_audio_tracks,
                    app.search.R.id.search_audio_text_view_header_audio_tracks, app.search.R.id.search_audio_image_view_header_audio_tracks);
            showSection(this.searchData.getAlbums(), this.albumsAdapter, app.search.R.id.search_audio_recycler_view_all_albums,
                    app.search.R.id.search_audio_text_view_count_header_all_albums, app.search.R.id.search_audio_text_view_sell_all_albums,
                    app.search.R.id.search_audio_text_view_header_all_albums, app.search.R.id.search_audio_image_view_header_all_albums);
            showSection(this.searchData.getPlaylists(), this.playlistsAdapter, app.search.R.id.search_audio_recycler_view_playlists,
                    app.search.R.id.search_audio_text_view_count_header_playlists, app.search.R.id.search_audio_text_view_see_all_playlist,
                    app.search.R.id.search_audio_text_view_header_playlist, app.search.R.id.search_audio_image_view_header_playlists);
        }
    }

    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the inflated view is returned without being added to
        // viewGroup.
        return layoutInflater.inflate(app.search.R.layout.fragment_audio_search, viewGroup, false);
    }

    @Override
    public void c0() {
        super.c0();
        // Clearing the cache keeps views from a discarded view tree from being returned after a
        // new one is inflated.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
