/*
 * Fills a search result page with at most four blogs taken from a BlogSearchResponse stored in the
 * fragment's arguments under the key data, and sets the count header, the all-blogs header and the
 * header image to match. Q copies each search entry into a BlogDetailData, drops duplicates and
 * entries lacking a post type or title, then sets the visibility of each part from how many blogs
 * were kept. View lookups go through findCachedView, which caches them by id against the view in
 * H, and c0 empties that cache. Clicking a blog navigates to a reader URI that carries the ids of
 * every shown blog plus the one clicked.
 */
package app.blog.search.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.audio.album.list.BlogListAdapter;
import app.blog.list.BlogViewModel;
import app.res.drawable.LayoutResourceIds;
import app.res.drawable.ViewIds;
import app.res2.AppDimens;
import app.ui.decoration.ListSpacingItemDecoration;

import org.pelletro.satsangapp.search.search.model.blog.BlogSearchResponse;
import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;
import r1.y.c.k;

import unnamed.SearchHeaderClickListener;

import v1.n.d.m;
import v1.q.a0;
import v1.q.b0;

public final class BlogSearchFragment extends m {
    /**
     * Maps view ids to the views found for them; created on the first lookup and emptied in c0.
     */
    public HashMap viewCache;
    public BlogSearchResponse searchResponse;
    /**
     * Holds the blogs now on screen, at most four; the click listener reads it to build the id
     * list it navigates with.
     */
    public List<BlogDetailData> latestBlogs;
    public BlogListAdapter blogAdapter;

    /**
     * Builds a new ProgressDialog on the context from E0 each time a() is called.
     */
    final class ProgressDialogProvider extends k implements r1.y.b.a<ProgressDialog> {
        ProgressDialogProvider() {
            super(0);
        }

        @Override
        public ProgressDialog a() {
            return new ProgressDialog(BlogSearchFragment.this.E0());
        }
    }

    /**
     * Checks the cache first and falls back to findViewById on H. With no H it returns null and
     * caches nothing; a view that is not found is cached as null, but a null hit counts as a miss,
     * so the next call searches again.
     */
    public View findCachedView(int i) {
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
        view = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void Q(Bundle bundle) {
        super.Q(bundle);
        a0 searchViewModel = new b0(this).a(BlogSearchViewModel.class);
        j.b(searchViewModel, "ViewModelProvider(this).\u2026rchViewModel::class.java)");
        a0 blogViewModel = new b0(this).a(BlogViewModel.class);
        j.b(blogViewModel, "ViewModelProvider(this).\u2026logViewModel::class.java)");
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.blog_all_recycler_view_latest_blogs);
        Context context = E0();
        j.b(context, "requireContext()");
        // getDimension gives pixels as a float and the cast truncates, so a value of 21.5 becomes
        // 21.
        int spacing = (int) context.getResources().getDimension(AppDimens._8sdp);
        recyclerView.addItemDecoration(new ListSpacingItemDecoration(1, spacing, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(E0(), 1, false));
        recyclerView.setAdapter(this.blogAdapter);
        // The search field lives in the parent fragment's view; if there is no parent or no view,
        // the header listeners get a null SearchView.
        Fragment parentFragment = getParentFragment();
        SearchView searchView = null;
        if (parentFragment != null) {
            View view = parentFragment.getView();
            if (view != null) {
                searchView = (SearchView) view.findViewById(ViewIds.etSearch);
            }
        }
        MaterialTextView allBlogsHeader = (MaterialTextView) findCachedView(ViewIds.blog_all_text_view_all_blogs_header);
        if (allBlogsHeader != null) {
            // All three header views get the same listener type, told apart by the index 0, 1 or
            // 2.
            allBlogsHeader.setOnClickListener(new SearchHeaderClickListener(0, this, searchView));
        }
        MaterialTextView countHeader = (MaterialTextView) findCachedView(ViewIds.blog_text_view_count_header_all_blogs);
        if (countHeader != null) {
            countHeader.setOnClickListener(new SearchHeaderClickListener(1, this, searchView));
        }
        AppCompatImageView headerImage = (AppCompatImageView) findCachedView(ViewIds.blog_image_view_header_all_blogs);
        if (headerImage != null) {
            headerImage.setOnClickListener(new SearchHeaderClickListener(2, this, searchView));
        }
        BlogSearchResponse blogSearchResponse = null;
        // Without arguments or without a response under data, nothing below runs and the list
        // stays empty.
        Bundle arguments = this.g_2;
        if (arguments != null) {
            blogSearchResponse = (BlogSearchResponse) arguments.getParcelable("data");
        }
        this.searchResponse = blogSearchResponse;
        if (blogSearchResponse != null) {
            ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.blog_search_progress_bar);
            if (progressBar != null) {
                // 8 is View.GONE; the bar is hidden once a response is present, before any entry
                // is checked.
                progressBar.setVisibility(8);
            }
            ArrayList<BlogDetailData> blogs = new ArrayList<>();
            List<BlogDetailData> shownBlogs = blogs;
            BlogSearchResponse blogSearchResponse2 = this.searchResponse;
            if (blogSearchResponse2 != null) {
                List<TrackAlbumData> data = blogSearchResponse2.getData();
                if (data != null) {
                    for (TrackAlbumData trackAlbumData : data) {
                        List<Long> authorIds = trackAlbumData.getAuthorId();
                        Long firstAuthorId = authorIds != null ? r1.v.f.j(authorIds) : null;
                        BlogDetailData blogData = new BlogDetailData(trackAlbumData.getId(),
                                trackAlbumData.getTitle(), trackAlbumData.getContent(), trackAlbumData.getTopics(),
                                trackAlbumData.getCreateDate(), trackAlbumData.getCreateDateGmt(),
                                trackAlbumData.getReleaseDate(), trackAlbumData.getThumbnails(), null,
                                trackAlbumData.getAuthorDetails(), trackAlbumData.getGujaratiPostTitle(),
                                firstAuthorId, trackAlbumData.isFavorite(), null, null, null);
                        // contains relies on BlogDetailData's equals and runs before the post type
                        // and title filter, so a duplicate is never added twice.
                        if (!blogs.contains(blogData)) {
                            // Only entries with both a post type and a title are listed
                            String postType = trackAlbumData.getPostType();
                            if (postType != null && postType.length() != 0) {
                                String title = trackAlbumData.getTitle();
                                if (title != null && title.length() != 0) {
                                    blogs.add(blogData);
                                }
                            }
                        }
                    }
                }
            }
            // size counts every kept blog, not only the four shown: with 7 kept, the header reads
            // 7 but only the first four are listed.
            int size = blogs.size();
            MaterialTextView countText = (MaterialTextView) findCachedView(ViewIds.blog_text_view_count_header_all_blogs);
            if (countText != null) {
                countText.setText(String.valueOf(size));
            }
            if (size > 4) {
                // subList is a view onto blogs, so latestBlogs shares its backing list.
                shownBlogs = blogs.subList(0, 4);
            }
            this.latestBlogs = shownBlogs;
            // An empty result is not handed to the adapter at all.
            if (shownBlogs.size() > 0) {
                this.blogAdapter.submitList(this.latestBlogs);
            }
            // 0 is View.VISIBLE; the count, the image and the list show only when at least one
            // blog was kept.
            int visibility = size > 0 ? 0 : 8;
            if (visibility == 0) {
                ProgressBar progressBar2 = (ProgressBar) findCachedView(ViewIds.blog_search_progress_bar);
                if (progressBar2 != null && progressBar2.getVisibility() == 0) {
                    progressBar2 = (ProgressBar) findCachedView(ViewIds.blog_search_progress_bar);
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                }
            }
            MaterialTextView materialTextView = (MaterialTextView) findCachedView(ViewIds.blog_all_text_view_all_blogs_header);
            if (materialTextView != null) {
                // The all-blogs header shows only when the list was cut short: with exactly 4 it
                // stays hidden, with 5 it shows.
                materialTextView.setVisibility(size <= 4 ? 8 : 0);
            }
            MaterialTextView countView = (MaterialTextView) findCachedView(ViewIds.blog_text_view_count_header_all_blogs);
            if (countView != null) {
                countView.setVisibility(visibility);
            }
            AppCompatImageView imageView = (AppCompatImageView) findCachedView(ViewIds.blog_image_view_header_all_blogs);
            if (imageView != null) {
                imageView.setVisibility(visibility);
            }
            RecyclerView blogList = (RecyclerView) findCachedView(ViewIds.blog_all_recycler_view_latest_blogs);
            if (blogList != null) {
                blogList.setVisibility(visibility);
            }
        }
    }

    @Override
    public View a0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.f(layoutInflater, "inflater");
        // The layout is not attached to the container here; false leaves that to the caller.
        return layoutInflater.inflate(LayoutResourceIds.fragment_blog_search, viewGroup, false);
    }

    @Override
    public void c0() {
        super.c0();
        // Dropping the cached views means later lookups search the current H afresh.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public BlogSearchFragment() {
        // The lazy progress dialog is created but not kept
        w1.i.a.c.e.s.j.K2(new ProgressDialogProvider());
        this.latestBlogs = new ArrayList<>();
        this.blogAdapter = new BlogListAdapter(new BlogListAdapter.OnBlogClickListener() {
            @Override
            public void onBlogClick(Long blogId) {
                // A click with a null id does nothing.
                if (blogId != null) {
                    List<Long> blogIds = new ArrayList<>();
                    // Ids are collected in display order and null entries are skipped, so blogs
                    // 11, 12 and 13 give [11, 12, 13].
                    for (BlogDetailData blog : BlogSearchFragment.this.latestBlogs) {
                        if (blog != null) {
                            blogIds.add(Long.valueOf(blog.getId()));
                        }
                    }
                    // Without H there is nothing to find a NavController from, so the click is
                    // dropped.
                    View view = BlogSearchFragment.this.H;
                    if (view != null) {
                        j.f(view, "$this$findNavController");
                        NavController findNavController = v1.b.k.k.e.C(view);
                        j.b(findNavController, "Navigation.findNavController(this)");
                        // The path embeds the list's toString form: for ids [11, 12] and a click
                        // on 12 it becomes blog_reader_swipe/[11, 12]/12.
                        findNavController.navigate(Uri.parse("bookReader://blog_reader_swipe/" + blogIds + "/" + blogId));
                    }
                }
            }
        }, false, true, 2);
    }
}
