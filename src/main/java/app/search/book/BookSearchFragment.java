/*
 * Fills a search results screen with two sections from a BookSearchAllSectionResponse read from
 * the Bundle in g_2 under "bookSearchData": matching books in a three-column grid and keyword
 * matches in a vertical list. Q builds the view models, both adapters, their layout managers and
 * eight click listeners, then walks each result list, dropping repeats and entries with an empty
 * post type or title. The kept books go to BookSearchSetDataCoroutine, while the kept keywords go
 * straight into their adapter and their section is shown through updateSectionVisibility. Every
 * view lookup goes through findCachedView, whose cache c0 empties.
 */
package app.search.book;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.download.LinearSpacingItemDecoration;
import app.audio.album.list.BookAdapter;
import app.book.viewmodel.AllBooksViewModel;
import app.audio.util.TrackMappers;
import app.book.utils.GridSpacingItemDecoration;
import app.satsang.modules.core.CoreDimenIds;
import app.satsang.modules.search.DimenIds;
import app.res.drawable.LayoutResourceIds;
import app.res.drawable.ViewIds;

import unnamed.SearchNavClickListener;

import org.pelletro.satsangapp.search.search.model.book.BookSearchAllSectionResponse;
import org.pelletro.satsangapp.search.search.model.book.SearchSectionData;
import org.pelletro.satsangapp.search.search.model.book.SectionSearchResult;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.book.BookData;

import kotlin.jvm.internal.Ref;

import t1.a.h0;
import t1.a.t0;

import v1.q.a0;
import v1.q.b0;

public final class BookSearchFragment extends v1.n.d.m {

    public List<BookData> bookList = new ArrayList();
    /**
     * Maps a view id to the View found for it; created lazily by findCachedView and emptied by c0.
     */
    public HashMap viewCache;

    /**
     * Set in Q from the Bundle; stays null when there is no Bundle or no "bookSearchData" entry,
     * and then Q fills nothing past the click listeners.
     */
    public BookSearchAllSectionResponse searchResponse;
    public AllBooksViewModel bookViewModel;
    /**
     * Grid adapter for the book section, built in Q around a BookDownloadBridge that holds this
     * fragment.
     */
    public BookAdapter allBooksAdapter;
    /**
     * List adapter for the keyword section; the full qualifier keeps it apart from the other
     * imported BookAdapter type.
     */
    public app.search.keyword.adapter.BookAdapter keywordAdapter;

    @Override
    public void Q(Bundle bundle) {
        this.F = true;

        BookSearchViewModel searchViewModel;
        a0 viewModel = new b0(this).a(BookSearchViewModel.class);
        searchViewModel = (BookSearchViewModel) viewModel;
        v1.q.a0 viewModel4 = new b0(this).a(AllBooksViewModel.class);
        this.bookViewModel = (AllBooksViewModel) viewModel4;
        BookDownloadBridge bookDownloadBridges[] = {new BookDownloadBridge(this)};
        this.allBooksAdapter = new BookAdapter(bookDownloadBridges[0], false, 2);
        this.keywordAdapter = new app.search.keyword.adapter.BookAdapter();
        // findCachedView returns null when H is null or the id is absent, so each setup step below
        // is skipped instead of failing.
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.book_search_recycler_view_book);
        if (recyclerView != null) {
            // The decoration is given the same span count, 3, as the GridLayoutManager set on the
            // next line, with spacing from the _12sdp dimension.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, (int) E0().getResources().getDimension(DimenIds._12sdp), true));
            recyclerView.setLayoutManager(new GridLayoutManager(E0(), 3));
            BookAdapter bookAdapter = this.allBooksAdapter;
            recyclerView.setAdapter(bookAdapter);
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.book_search_recycler_view_keyword);
        if (recyclerView2 != null) {
            Context context = recyclerView2.getContext();
            recyclerView2.addItemDecoration(new LinearSpacingItemDecoration(1, (int) context.getResources().getDimension(CoreDimenIds._6sdp), true));
            E0();
            // Orientation 1 is vertical, and false keeps the normal, non-reversed order.
            recyclerView2.setLayoutManager(new LinearLayoutManager(E0(), 1, false));
            app.search.keyword.adapter.BookAdapter bookAdapter2 = this.keywordAdapter;
            recyclerView2.setAdapter(bookAdapter2);
        }

        MaterialTextView materialTextView = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_book_header);
        if (materialTextView != null) {
            // The header, count label, header image and show-all button of each section get a
            // SearchNavClickListener holding this fragment; indices 0 to 3 belong to the book
            // section and 4 to 7 to the keyword section, and the index is all that tells them
            // apart.
            materialTextView.setOnClickListener(new SearchNavClickListener(0, this));
        }
        MaterialTextView materialTextView2 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_book_count_header);
        if (materialTextView2 != null) {
            materialTextView2.setOnClickListener(new SearchNavClickListener(1, this));
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.book_search_image_view_book_header);
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new SearchNavClickListener(2, this));
        }
        MaterialTextView materialTextView3 = (MaterialTextView) findCachedView(ViewIds.book_search_button_show_all_book);
        if (materialTextView3 != null) {
            materialTextView3.setOnClickListener(new SearchNavClickListener(3, this));
        }
        MaterialTextView materialTextView4 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_keyword_header);
        if (materialTextView4 != null) {
            materialTextView4.setOnClickListener(new SearchNavClickListener(4, this));
        }
        MaterialTextView materialTextView5 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_keyword_count_header);
        if (materialTextView5 != null) {
            materialTextView5.setOnClickListener(new SearchNavClickListener(5, this));
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(ViewIds.book_search_image_view_keyword_header);
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new SearchNavClickListener(6, this));
        }
        MaterialTextView materialTextView6 = (MaterialTextView) findCachedView(ViewIds.book_search_button_show_all_book_keyword);
        if (materialTextView6 != null) {
            materialTextView6.setOnClickListener(new SearchNavClickListener(7, this));
        }
        Bundle bundle_searchresponse = this.g_2;
        // A missing Bundle or key leaves searchResponse null, so the whole block below is skipped.
        this.searchResponse = bundle_searchresponse != null ? (BookSearchAllSectionResponse) bundle_searchresponse.getParcelable("bookSearchData") : null;
        BookSearchAllSectionResponse bookSearchAllSectionResponse = this.searchResponse;
        if (bookSearchAllSectionResponse != null) {
            ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.book_search_progress_bar);
            if (progressBar != null) {
                // 8 is View.GONE; the spinner is hidden as soon as a response is present, even if
                // both sections later turn out empty.
                progressBar.setVisibility(8);
            }
            List arrayList = new ArrayList();
            BookSearchAllSectionResponse bookSearchAllSectionResponse2 = this.searchResponse;
            if (bookSearchAllSectionResponse2 != null) {
                SearchSectionData data = bookSearchAllSectionResponse2.getData();
                // Any null step among data, books and results leaves arrayList empty.
                SectionSearchResult books = data != null ? data.getBooks() : null;
                List <TrackAlbumData> results = books != null ? books.getResults() : null;
                if (results != null) {
                    for (TrackAlbumData it2 : results) {
                        // contains compares mapped BookData values with equals, so only the first
                        // of equal results is kept, and the empty checks then drop entries with no
                        // post type or title; for example results A, A and a B with an empty title
                        // give a list holding only A.
                        if (!arrayList.contains(TrackMappers.toBookData(it2))) {
                            String postType = it2.getPostType();
                            if (!(postType == null || postType.length() == 0)) {
                                String title = it2.getTitle();
                                if (!(title == null || title.length() == 0)) {
                                    arrayList.add(TrackMappers.toBookData(it2));
                                }
                            }
                        }
                    }
                }
                MaterialTextView materialTextView7 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_book_count_header);
                if (materialTextView7 != null) {
                    SearchSectionData data5 = bookSearchAllSectionResponse2.getData();
                    SectionSearchResult books2 = data5 !=null ? data5.getBooks() : null;
                    Integer total_results = books2 !=null ? books2.getTotal_results() : null;
                    // Shows the response's total_results, which can differ from the number of
                    // cards kept after filtering.
                    materialTextView7.setText(String.valueOf(total_results));
                }
            }
            // count starts at the filtered size and is held in an IntRef, so
            // BookSearchSetDataCoroutine receives a mutable holder rather than a plain int.
            Ref.IntRef count = new Ref.IntRef();
            count.element = arrayList.size();
            if (arrayList.size() > 0) {
                // Started only for a non-empty list; no updateSectionVisibility("all_book", ...)
                // call is made in this method.
                r1.a.a.a.t0.m.j1.a.W(t0.a, h0.b_4, null, new BookSearchSetDataCoroutine(this, arrayList, count), 2, null);
            }
            // The keyword section repeats the same null-safe walk, dedupe and empty post type or
            // title filter, this time over data.keywords.
            List arrayList2 = new ArrayList();
            BookSearchAllSectionResponse bookSearchAllSectionResponse4 = this.searchResponse;
            if (bookSearchAllSectionResponse4 != null) {
                SearchSectionData data6 = bookSearchAllSectionResponse4.getData();
                SectionSearchResult keywords = data6 != null ? data6.getKeywords() : null;
                List <TrackAlbumData> results2 = keywords != null ? keywords.getResults() : null;
                if (results2 != null) {
                    for (TrackAlbumData it3 : results2) {
                        if (!arrayList2.contains(TrackMappers.toBookData(it3))) {
                            String postType2 = it3.getPostType();
                            if (!(postType2 == null || postType2.length() == 0)) {
                                String title2 = it3.getTitle();
                                if (!(title2 == null || title2.length() == 0)) {
                                    arrayList2.add(TrackMappers.toBookData(it3));
                                }
                            }
                        }
                    }
                    // count2 is the raw size of results2, before dedupe and filtering; for example
                    // 5 results of which 3 survive still pass 5 to updateSectionVisibility.
                    int count2 = results2.size();
                    // An empty filtered list skips both the adapter update and the visibility
                    // call, so the keyword section stays as it was.
                    if (arrayList2.size() > 0) {
                        v1.v.e.v searchBookKeywordAdapter3 = this.keywordAdapter;
                        // Hands arrayList2 to the adapter's c_3.b with null as the second
                        // argument; notifyDataSetChanged then asks the RecyclerView to rebind
                        // every row.
                        searchBookKeywordAdapter3.c_3.b(arrayList2, null);
                        RecyclerView.Adapter searchBookKeywordAdapter4 = this.keywordAdapter;
                        searchBookKeywordAdapter4.notifyDataSetChanged();
                        updateSectionVisibility("keyword_book", count2);
                    }
                }
                MaterialTextView materialTextView8 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_keyword_count_header);
                if (materialTextView8 != null) {
                    BookSearchAllSectionResponse bookSearchAllSectionResponse5 = this.searchResponse;
                    SearchSectionData data7 = bookSearchAllSectionResponse5 != null ? bookSearchAllSectionResponse5.getData() : null;
                    SectionSearchResult keywords2 = data7 !=null ? data7.getKeywords() : null;
                    Integer total_results = null;
                    total_results = keywords2 !=null ? keywords2.getTotal_results() : null;
                    materialTextView8.setText(String.valueOf(total_results));
                }
            }
        }
    }

    // Looks a view up under the root view once and caches it by id
    public View findCachedView(int i) {
        // Created on first use, so the lookups below never see a null map.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A miss is looked up again, whether the id was never seen or findViewById found nothing
        // and null was stored; only non-null views are served from the map.
        if (view == null) {
            View view2 = this.H;
            // With H null nothing is stored, so a later call made once H is set still finds the
            // view.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void c0() {
        this.F = true;
        // Emptying the map makes findCachedView look every id up again from H on its next call.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Shows a result section when it has items and hides it otherwise
    public final void updateSectionVisibility(String str, int count) {
        MaterialTextView materialTextView;
        ViewGroup recyclerView;
        ViewGroup recyclerView2;
        int visibility;
        // Only "keyword_book" and "all_book" do anything; any other string, including one whose
        // hash happens to match, returns before touching a view.
        switch (str.hashCode()) {
            case -1590222977:
                if (str.equals("keyword_book")) {
                    // A count above 0 shows the section's header text, header image, list and
                    // show-all button; 0 or less hides them with GONE, which also frees their
                    // layout space.
                    visibility = count > 0 ? View.VISIBLE : View.GONE;
                    // The shared progress bar is hidden only when a section becomes visible while
                    // the bar is still showing; hiding a section never touches it.
                    if (visibility == View.VISIBLE) {
                        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.book_search_progress_bar);
                        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                            ProgressBar progressBar2 = (ProgressBar) findCachedView(ViewIds.book_search_progress_bar);
                            if (progressBar2 != null) {
                                progressBar2.setVisibility(View.GONE);
                            }
                        }
                    }
                    MaterialTextView materialTextView2 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_keyword_header);
                    if (materialTextView2 != null) {
                        materialTextView2.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.book_search_image_view_keyword_header);
                    if (appCompatImageView != null) {
                        appCompatImageView.setVisibility(visibility);
                    }
                    recyclerView2 = (RecyclerView) findCachedView(ViewIds.book_search_recycler_view_keyword);
                    if (recyclerView2 != null) {
                        recyclerView2.setVisibility(visibility);
                    }
                    // The show-all button is only picked here; its visibility is set after the
                    // switch, in a step both cases share.
                    materialTextView = (MaterialTextView) findCachedView(ViewIds.book_search_button_show_all_book_keyword);
                    break;
                }
                return;
            case 1797740231:
                if (str.equals("all_book")) {
                    visibility = count > 0 ? View.VISIBLE : View.GONE;
                    if (visibility == View.VISIBLE) {
                        ProgressBar progressBar3 = (ProgressBar) findCachedView(ViewIds.book_search_progress_bar);
                        if (progressBar3 != null && progressBar3.getVisibility() == View.VISIBLE) {
                            ProgressBar progressBar4 = (ProgressBar) findCachedView(ViewIds.book_search_progress_bar);
                            if (progressBar4 != null) {
                                progressBar4.setVisibility(View.GONE);
                            }
                        }
                    }
                    MaterialTextView materialTextView3 = (MaterialTextView) findCachedView(ViewIds.book_search_text_view_book_header);
                    if (materialTextView3 != null) {
                        materialTextView3.setVisibility(visibility);
                    }
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(ViewIds.book_search_image_view_book_header);
                    if (appCompatImageView2 != null) {
                        appCompatImageView2.setVisibility(visibility);
                    }
                    recyclerView = (RecyclerView) findCachedView(ViewIds.book_search_recycler_view_book);
                    if (recyclerView != null) {
                        recyclerView.setVisibility(visibility);
                    }
                    materialTextView = (MaterialTextView) findCachedView(ViewIds.book_search_button_show_all_book);
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        // Reached only through a break, so materialTextView and visibility have both been set by
        // one of the two cases.
        if (materialTextView != null) {
            materialTextView.setVisibility(visibility);
        }
    }

    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With attachToRoot false the inflated view is returned unattached, and viewGroup only
        // supplies its layout parameters.
        return layoutInflater.inflate(LayoutResourceIds.fragment_book_search, viewGroup, false);
    }
}
