/*
 * Shows an audio books screen with two sections: a horizontal recently played list read from the
 * local audio database and a two-column grid of albums fetched from the network. Q wires both
 * lists, gets AudioBooksViewModel and registers observers; the observers then fill the adapters,
 * replace recentlyPlayedBooks and allAudioBooks, and call access$updateSectionVisibility to show
 * or hide each section. Views are looked up through findViewByIdCached, whose cache c0 empties.
 * Tapping a recently played item stores that list as the player playlist and opens the player
 * route.
 */
package app.audio.books.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.res.AppLayouts;
import app.res.DimenResources;
import app.res.StringResources;
import app.res.ViewIds;
import app.audio.api.AudioRepository;
import app.album.list.TrackAlbumAdapter;
import app.album.listener.TrackActionListener;
import app.audio.moremenu.AudioMoreMenu;
import app.audio.other.TrackAlbumListener;
import app.recentlyplayed.dao2.RecentlyPlayedDaoImpl;
import app.audio.download.GridSpacingItemDecoration;
import app.audio.download.LinearSpacingItemDecoration;
import app.audio.download.PreferenceStore;

import app.audio.album.list.AlbumListAdapter2;
import app.book.callback.TrackAlbumActionCallback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

import unnamed.HeaderClickListener;

import v1.n.d.a0;
import v1.n.d.m;
import v1.n.d.n;
import v1.q.b0;
import v1.q.r;

public final class AudioBooksFragment extends m {
    public AudioBooksViewModel audioBooksViewModel;
    /**
     * This is the grid adapter. Its action opens the AudioMoreMenu bottom sheet for the album
     * under the parent fragment manager and reports the action as handled.
     */
    public TrackAlbumAdapter allAudioBooksAdapter = new TrackAlbumAdapter(new TrackActionListener() {
        @Override
        public Boolean onTrackAction(TrackAlbumData trackAlbumData) {
            a0 fragmentManager = AudioBooksFragment.this.w();
            j.b(fragmentManager, "parentFragmentManager");
            View view = AudioBooksFragment.this.F0();
            String postType;
            // A null album or a null post type falls back to "audio-album" as the menu's post
            // type.
            if (trackAlbumData == null || (postType = trackAlbumData.getPostType()) == null) {
                postType = "audio-album";
            }
            j.f(fragmentManager, "fm");
            new AudioMoreMenu(Boolean.FALSE, trackAlbumData, 0, view, postType, "other", null, null, null, null, null)
                    .c1(fragmentManager, "up_next_menu_bottom_sheet");
            return Boolean.TRUE;
        }
    });
    /**
     * AllAudioBooksObserver replaces this list on each result; it starts empty so it is not null
     * before the first fetch.
     */
    public ArrayList<TrackAlbumData> allAudioBooks = new ArrayList<>();
    /**
     * The page number sent with the fetch in Q, starting from 1.
     */
    public int page = 1;
    /**
     * RecentlyPlayedObserver fills this list. The item click uses it both for the stored playlist
     * and to work out position, so it has to mirror the adapter's items.
     */
    public ArrayList<TrackAlbumData> recentlyPlayedBooks = new ArrayList<>();
    public AlbumListAdapter2 recentlyPlayedAdapter = new AlbumListAdapter2(new TrackAlbumActionCallback() {
        @Override
        public void onTrackAlbumSelected(TrackAlbumData trackAlbumData) {
            // Without a context the playlist is not stored, but the navigation below still runs.
            Context context = AudioBooksFragment.this.m();
            if (context != null) {
                // Stores the recently played list as the player's playlist
                String playlist = w1.b.a.a.a.n(context, "it1").h(AudioBooksFragment.this.recentlyPlayedBooks);
                j.f(context, "context");
                // PreferenceStore.editor is shared across callers and is created on first use from
                // this context.
                if (PreferenceStore.editor == null) {
                    PreferenceStore.editor = w1.b.a.a.a.T(context, 0,
                            "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
                }
                SharedPreferences.Editor editor = PreferenceStore.editor;
                if (editor == null) {
                    j.m("editor");
                    throw null;
                }
                // commit writes synchronously, so the playlist is saved before the player route
                // below is opened.
                editor.putString("audio_plater_playlist", playlist).commit();
            }
            View view = AudioBooksFragment.this.F0();
            j.b(view, "requireView()");
            // position is computed against recentlyPlayedBooks and becomes part of the player
            // route, followed by the entity type "other".
            int position = r1.v.f.n(AudioBooksFragment.this.recentlyPlayedBooks, trackAlbumData);
            j.f(view, "view");
            j.f("other", "entityType");
            w1.b.a.a.a.r0(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                    w1.b.a.a.a.f("audio://audio_player/", position, '/', "other"));
        }

        @Override
        public Boolean canTrackAlbumDownload(TrackAlbumData trackAlbumData) {
            // This opens the same bottom sheet as the grid, but always with post type "audio", and
            // returns TRUE whatever the album.
            a0 fragmentManager = AudioBooksFragment.this.w();
            j.b(fragmentManager, "parentFragmentManager");
            View view = AudioBooksFragment.this.F0();
            j.f(fragmentManager, "fm");
            new AudioMoreMenu(Boolean.FALSE, trackAlbumData, 0, view, "audio", "other", null, null, null, null, null)
                    .c1(fragmentManager, "up_next_menu_bottom_sheet");
            return Boolean.TRUE;
        }

        @Override
        public Boolean isTrackAlbumFavorite(TrackAlbumData trackAlbumData) {
            // No favourite state is reported for these items.
            return null;
        }
    });
    /**
     * Maps a view id to its View; it is created on the first lookup and emptied in c0.
     */
    public HashMap viewCache;

    @Override // v1.n.d.m
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        // attachToRoot is false so the inflated view is returned for the fragment to attach
        // itself.
        return layoutInflater.inflate(AppLayouts.fragment_audio_books, viewGroup, false);
    }

    // Shows a section only when its count is a positive number
    public static final void access$updateSectionVisibility(AudioBooksFragment audioBooksFragment, String str, String str2) {
        int i;
        // The count string is turned into a Long, and null input or a null result counts as 0.
        // Visibility is 0 (VISIBLE) only above zero and 8 (GONE) otherwise: "12" shows the
        // section, while "0" or null hides it.
        Long count = str2 != null ? r1.d0.j.K(str2) : null;
        if ((count != null ? count.longValue() : 0) > 0) {
            i = 0;
        } else {
            i = 8;
        }
        // Switching on the hash and then checking equals selects the section; any other name
        // changes nothing.
        switch (str.hashCode()) {
            case 275876624:
                if (str.equals("all_audio_book")) {
                    // The grid, its header title, header icon and count label all share one
                    // visibility.
                    RecyclerView recyclerView = (RecyclerView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_books_recycler_view);
                    if (recyclerView != null) {
                        recyclerView.setVisibility(i);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_text_view_header_all_audio_book);
                    if (materialTextView != null) {
                        materialTextView.setVisibility(i);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_image_view_header_all_audio_book);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(i);
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_text_view_count_header_all_audio_book);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(i);
                        return;
                    }
                    return;
                }
                return;
            case 511660490:
                if (str.equals("recently_played")) {
                    ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_recycler_view_recently_played);
                    if (shimmerRecyclerView != null) {
                        shimmerRecyclerView.setVisibility(i);
                    }
                    MaterialTextView materialTextView3 = (MaterialTextView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_text_view_header_recently_played);
                    if (materialTextView3 != null) {
                        materialTextView3.setVisibility(i);
                    }
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_image_view_header_recently_played);
                    if (appCompatImageView2 != null) {
                        appCompatImageView2.setVisibility(i);
                    }
                    MaterialTextView materialTextView4 = (MaterialTextView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_text_view_count_header_recently_played);
                    if (materialTextView4 != null) {
                        materialTextView4.setVisibility(i);
                    }
                    // w0 is called on the shimmer list after each update, whether the section was
                    // shown or hidden.
                    ShimmerRecyclerView shimmerRecyclerView2 = (ShimmerRecyclerView) audioBooksFragment.findViewByIdCached((int) ViewIds.audio_book_recycler_view_recently_played);
                    if (shimmerRecyclerView2 != null) {
                        shimmerRecyclerView2.w0();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // v1.n.d.m
    public void Q(Bundle bundle) {
        this.F = true;
        n fragmentActivity = j();
        // The title is set only when the host activity is a v1.b.k.h; otherwise this step is
        // skipped.
        v1.b.k.h hVar = (v1.b.k.h) (!(fragmentActivity instanceof v1.b.k.h) ? null : fragmentActivity);
        if (hVar != null) {
            hVar.setTitle(G(StringResources.header_audio_title));
        }
        // The provider is scoped to this fragment, so AudioBooksViewModel is obtained for this
        // fragment rather than for the activity.
        v1.q.a0 a2 = new b0(this).a(AudioBooksViewModel.class);
        j.b(a2, "ViewModelProvider(this).…oksViewModel::class.java)");
        AudioBooksViewModel audioBooksViewModel2 = (AudioBooksViewModel) a2;
        this.audioBooksViewModel = audioBooksViewModel2;
        ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) findViewByIdCached((int) ViewIds.audio_book_recycler_view_recently_played);
        if (shimmerRecyclerView != null) {
            Context context = E0();
            j.b(context, "requireContext()");
            // This is a horizontal list (orientation 0) with spacing taken from the _10sdp
            // dimension, backed by recentlyPlayedAdapter.
            shimmerRecyclerView.g(new LinearSpacingItemDecoration(0, (int) context.getResources().getDimension(DimenResources._10sdp), true));
            E0();
            shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(E0(), 0, false));
            shimmerRecyclerView.setAdapter(recentlyPlayedAdapter);
            shimmerRecyclerView.x0();
        }
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached((int) ViewIds.audio_books_recycler_view);
        Context gridContext = E0();
        j.b(gridContext, "requireContext()");
        // This is a two-column grid. The column count given to the spacing decoration matches the
        // GridLayoutManager span of 2 and has to change with it.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) gridContext.getResources().getDimension(DimenResources._12sdp), true));
        recyclerView.setLayoutManager(new GridLayoutManager(E0(), 2));
        MaterialTextView materialTextView = (MaterialTextView) findViewByIdCached((int) ViewIds.audio_book_text_view_header_recently_played);
        if (materialTextView != null) {
            // The recently played header title, count label and icon each get a
            // HeaderClickListener with its own index: 0, 1 or 2.
            materialTextView.setOnClickListener(new HeaderClickListener(0, this));
        }
        MaterialTextView materialTextView2 = (MaterialTextView) findViewByIdCached((int) ViewIds.audio_book_text_view_count_header_recently_played);
        if (materialTextView2 != null) {
            materialTextView2.setOnClickListener(new HeaderClickListener(1, this));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewByIdCached((int) ViewIds.audio_book_image_view_header_recently_played);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new HeaderClickListener(2, this));
        }
        AudioBooksViewModel audioBooksViewModel3 = this.audioBooksViewModel;
        if (audioBooksViewModel3 != null) {
            ((RecentlyPlayedDaoImpl) audioBooksViewModel3.audioDao).getTopRecentlyPlayedByEntityType("other").observe(C0(), new RecentlyPlayedObserver<>(this));
            AudioBooksViewModel audioBooksViewModel4 = this.audioBooksViewModel;
            if (audioBooksViewModel4 != null) {
                ((RecentlyPlayedDaoImpl) audioBooksViewModel4.audioDao).countByEntityType("other").observe(C0(), new HeaderCountObserver<>(this));
                if (this.audioBooksViewModel != null) {
                    // There is one network fetch per Q: "Gaan" albums on the current page, 15 per
                    // page, ordered by release_date descending. TrackAlbumListener is given rVar,
                    // which AllAudioBooksObserver then renders.
                    int i = this.page;
                    j.f("Gaan", "entitySubType");
                    j.f("release_date", "orderBy");
                    j.f("desc", "order");
                    r rVar = new r();
                    AudioRepository.INSTANCE.fetchOtherAlbums("Gaan", i, 15, "release_date", "desc", new TrackAlbumListener(rVar));
                    rVar.e(C0(), new AllAudioBooksObserver<>(this));
                    return;
                }
                // These throws are reached only when audioBooksViewModel is null at the check.
                j.m("audioBooksViewModel");
                throw null;
            }
            j.m("audioBooksViewModel");
            throw null;
        }
        j.m("audioBooksViewModel");
        throw null;
    }

    /**
     * Returns the cached View for an id, or else looks it up under H and caches it. With H null it
     * returns null and caches nothing. A null lookup result is stored, but the next call misses
     * the cache and searches again.
     */
    public View findViewByIdCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = this.H;
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // v1.n.d.m
    public void c0() {
        // Clearing the cache here stops later lookups from returning views of the old layout; the
        // next lookup finds views under the current H.
        this.F = true;
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
