/*
 * Shows a three-column grid of blog categories or blog authors, chosen by boolean arguments, and
 * lets the user re-sort it from a bottom sheet. onViewCreated reads the flags, and
 * onActivityCreated then sets the title, grid, scroll and retry listeners and calls loadBlogs.
 * loadBlogs asks BlogRepository for a page of 15 and observes the result. Each successful response
 * is merged into the shared blogs list by id and handed to the adapter; an error shows text and a
 * retry button. A sort change resets the page, swaps in a fresh blogs list and reloads, and the
 * list's identity tells the observer whether a response still belongs to the current sort.
 */
package org.pelletro.satsangapp.blog.ui.list.circle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.res2.AppDimens;
import app.res2.LayoutIds;
import app.res2.MenuRes;
import app.res2.StringResource;
import app.res2.ViewIds;
import blog.api.BlogRepository;
import blog.callback.BlogDataCallback;
import app.blog.circle.adapter.BlogCircleAdapter;
import app.blog.circle.data.BlogListCircleScrollListener;
import app.blog.circle.data.CircleFetchCallbackA;
import app.blog.circle.data.CircleFetchCallbackB;
import app.blog.circle.data.CircleResultHolder;
import app.blog.circle.data.CircleRetryClickListener;
import app.blog.circle.data.CircleViewModel;
import app.ui.decoration.BlogNavigator;
import app.ui.decoration.GridSpacingItemDecoration;
import app.ui.sheet.SortByBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.pelletro.satsangapp.blog.model.BlogData;
import org.pelletro.satsangapp.utility.common.model.Response;

public final class BlogListCircleFragment extends Fragment {

    /**
     * Maps a view id to the view found for it in the current root view. It is filled lazily by
     * findCachedView and emptied in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * At most one of these two flags is expected to be TRUE. The click handler, the title choice
     * and loadBlogs all test blogCategory first, so if both are TRUE the category behaviour wins.
     * If neither is TRUE, no request is made and a click does nothing.
     */
    public Boolean blogCategory;
    public Boolean blogAuthor;

    /**
     * Holds the sort sheet most recently shown by onOptionsItemSelected.
     */
    public SortByBottomSheet sortByFragment;
    /**
     * Set to true when loadBlogs starts. Only a response for the current blogs list sets it back
     * to false; a discarded stale response leaves it as it is.
     */
    public boolean isLoading;

    /**
     * Passed in two slots of the SortByBottomSheet constructor. It becomes false the first time
     * onActivityCreated runs with an empty list.
     */
    public boolean showSortOptions;
    /**
     * A null field and null order mean the request carries no sort, which is the "default" sort.
     */
    public String sortField;
    public String sortOrder;

    /**
     * Key of the active sort, such as "newest" or "nameAsc". Each sort handler compares against it
     * so that picking the current sort again does nothing. It is also passed to the sheet.
     */
    public String currentSort;

    public CircleViewModel viewModel;
    /**
     * Page number sent with each request, starting at 1. Every sort change resets it to 1.
     */
    public int page;
    /**
     * Total record count reported by the last successful response, or 0 when the response had
     * none.
     */
    public int totalCount;
    /**
     * The list shown by the adapter. A sort change replaces it with a new object instead of
     * clearing it, so the object's identity marks which request generation a response belongs to.
     */
    public List<BlogData> blogs;
    public BlogCircleAdapter adapter;
    private BlogListCircleScrollListener scrollChangedListener;


    /**
     * Sets defaults that stay in place until onViewCreated reads the real flags from the
     * arguments. The "maxTracks" sort set here is overwritten with "default" on the first
     * onActivityCreated.
     */
    public BlogListCircleFragment() {
        this.blogAuthor = Boolean.FALSE;
        this.blogCategory = Boolean.FALSE;
        this.showSortOptions = true;
        this.currentSort = "maxTracks";
        this.page = 1;
        blogs = new ArrayList<BlogData>();
        // The adapter calls this with the tapped item. The item is passed to navigation both as an
        // id and as a Gson JSON string.
        this.adapter = new BlogCircleAdapter(new BlogDataCallback() {
            @Override
            public void onBlogDataLoaded(BlogData blog) {
                if (Intrinsics.areEqual(BlogListCircleFragment.this.blogCategory, Boolean.TRUE)) {
                    // For a category, the id goes in the slot right after the view, and the next
                    // slot is null.
                    BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, BlogListCircleFragment.this.requireView(), blog != null ? blog.getId() : null, null, null, null, null, null, new Gson().toJson(blog), 124);
                } else {
                    // This return makes a tap do nothing when the fragment is showing neither
                    // categories nor authors.
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.blogAuthor, Boolean.TRUE)) {
                        return;
                    }
                    // For an author, the first id slot is null and the id goes in the second slot
                    // as a Long. Keep the two branches' slots distinct when changing this call.
                    BlogNavigator.navigateToTopicDetails$default(BlogNavigator.INSTANCE, BlogListCircleFragment.this.requireView(), null, blog != null ? Long.valueOf(blog.getId()) : null, null, null, null, null, new Gson().toJson(blog), 122);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment rather
        // than its view.
        ViewModel provided = new ViewModelProvider(this).get(CircleViewModel.class);
        viewModel = (CircleViewModel) provided;

        // This works because onViewCreated runs before onActivityCreated and has already set the
        // flags from the arguments. The title is only set when the host is an AppCompatActivity.
        if (Intrinsics.areEqual(this.blogCategory, Boolean.TRUE)) {
            FragmentActivity host = getActivity();
            if (!(host instanceof AppCompatActivity)) {
                host = null;
            }
            AppCompatActivity activity = (AppCompatActivity) host;
            if (activity != null) {
                activity.setTitle(this.getString(StringResource.categories_title));
            }
        } else if (Intrinsics.areEqual(this.blogAuthor, Boolean.TRUE)) {
            FragmentActivity host = getActivity();
            if (!(host instanceof AppCompatActivity)) {
                host = null;
            }
            AppCompatActivity activity = (AppCompatActivity) host;
            if (activity != null) {
                activity.setTitle(this.getString(StringResource.authors_title));
            }
        }

        // The layout is already inflated and attached at this point, so findCachedView can resolve
        // ids through getView().
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.blog_list_circle_recycler_view);

        Context context = this.requireContext();
        float dimension = context.getResources().getDimension(AppDimens._10sdp);
        // The span count 3 here must match the 3 columns of the GridLayoutManager below, or the
        // spacing will not line up with the cells. The pixel size is truncated to an int.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, (int) dimension, true));

        Context context2 = this.requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(context2, 3));

        recyclerView.setAdapter(this.adapter);

        // This overrides the constructor's "maxTracks", so the first load and the sort sheet both
        // start from "default", with no field or order sent. showSortOptions is false from here
        // on. A view set up again keeps the current sort.
        if (this.blogs.isEmpty()) {
            this.showSortOptions = false;

            this.sortField = null;
            this.sortOrder = null;

            this.currentSort = "default";
        }

        // The scroll listener is given this fragment and is kept in a field so onDestroyView can
        // drop it.
        NestedScrollView scrollView = (NestedScrollView) findCachedView(ViewIds.blog_list_circle_nested_scroll_view);
        if (scrollView != null) {
            ViewTreeObserver viewTreeObserver = scrollView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                this.scrollChangedListener = new BlogListCircleScrollListener(this);
                viewTreeObserver.addOnScrollChangedListener(this.scrollChangedListener);
            }
        }

        // This runs after the reset above, so the first request uses the sortField and sortOrder
        // chosen there.
        this.loadBlogs();

        // Sets up the retry button
        final Button retryButton = (MaterialButton) findCachedView(ViewIds.blog_list_circle_material_button_retry);
        if (retryButton != null) {
            // The retry listener is given this fragment, so it can read and change the fragment's
            // public state.
            retryButton.setOnClickListener(new CircleRetryClickListener(this));
        }

    }

    /**
     * Returns the view with this id under the fragment's root view, or null when the fragment has
     * no view. A lookup that finds nothing stores null, and that id is looked up again on the next
     * call.
     */
    public View findCachedView(int paramInt) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(paramInt);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(paramInt);
            // The cache is only valid for the current root view. onDestroyView clears it so that a
            // recreated view is not served views from the destroyed one.
            viewCache.put(paramInt, view);
        }
        return view;
    }

    /**
     * Starts one request for the current page and sort, then routes its result to the UI. The
     * sort, page and list are copied into locals first, so the request and the staleness check use
     * the values from the moment of the call.
     */
    public final void loadBlogs() {
        this.isLoading = true;

        // Determine if we're loading categories or authors based on the flags
        Boolean isCategory = this.blogCategory != null ? this.blogCategory : Boolean.FALSE;
        Boolean isAuthor = this.blogAuthor != null ? this.blogAuthor : Boolean.FALSE;
        String sortField = this.sortField;
        String sortOrder = this.sortOrder;
        int page = this.page;
        CircleResultHolder resultHolder = new CircleResultHolder();
        // The list object captured here is compared later with the blogs field. A sort handler
        // swaps in a new list before calling loadBlogs, which makes any earlier in-flight request
        // stale.
        final List<BlogData> requestBlogs = this.blogs;

        if (isCategory == null)
            isCategory = Boolean.FALSE;
        if (isAuthor == null)
            isAuthor = Boolean.FALSE;
        // Both endpoints ask for 15 items per page. The two callbacks report into the same holder,
        // and the observer below reads it.
        if (Intrinsics.areEqual(isCategory, Boolean.TRUE)) {
            // Make the API call for categories
            BlogRepository.instance.fetchCategories(sortField, sortOrder, page, Integer.valueOf(15), new CircleFetchCallbackA(resultHolder));
        } else if (Intrinsics.areEqual(isAuthor, Boolean.TRUE)) {
            // Make the API call for authors
            BlogRepository.instance.fetchPersons("author", sortField, sortOrder, page, Integer.valueOf(15), new CircleFetchCallbackB(resultHolder));
        }

        // The observer is bound to the view's lifecycle, so it stops receiving results once the
        // view is destroyed.
        resultHolder.result.observe(this.getViewLifecycleOwner(), new Observer<Response>() {
            @Override
            public void onChanged(Response responseData) {

                // A response for a list that a sort change has since replaced is ignored.
                if (BlogListCircleFragment.this.blogs != requestBlogs) {
                    // The check uses reference identity, not equals. After a sort change, both the
                    // old list and the new one may be empty, and equals would then wrongly treat a
                    // stale response as current.
                    return;
                }

                // There are three outcomes. An error code or error body shows the API error text,
                // a failure shows the failure text, and anything else is handled as success.
                isLoading = false;

                String str2;
                if ((responseData != null ? responseData.getErrorCode() : null) == null && (responseData != null ? responseData.getErrorBody() : null) == null) {
                    // Reached only when there is no error code and no error body. A non-null
                    // failure skips the success block and falls through to the failure UI below.
                    if ((responseData != null ? responseData.getFailure() : null) == null) {
                        // On success, any retry button or error text left from an earlier failed
                        // attempt is hidden.
                        Button retryButton = (MaterialButton) findCachedView(ViewIds.blog_list_circle_material_button_retry);
                        if (retryButton != null) {
                            retryButton.setVisibility(View.GONE);
                        }

                        TextView errorTextView = (MaterialTextView) findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                        if (errorTextView != null) {
                            errorTextView.setVisibility(View.GONE);
                        }

                        // A missing count is treated as 0.
                        int totalRecordsFromCall = (str2 = responseData.getCount()) != null ?
                                Integer.parseInt(str2) : 0;
                        totalCount = totalRecordsFromCall;

                        List list = responseData.getData();
                        // Merges the page into blogs by id, keeping the existing order. For
                        // example, current ids [4, 7] and incoming ids [7, 9] give [4, 7', 9]:
                        // item 7 is replaced in place at index 1, and 9 is appended.
                        if (list != null && !list.isEmpty()) {

                            Iterable<BlogData> currentBlogs = BlogListCircleFragment.this.blogs;
                            Collection ids = new ArrayList(w1.i.a.c.e.s.j.R(currentBlogs, 10));

                            for (BlogData blogData : currentBlogs) {
                                ids.add(blogData != null ? Long.valueOf(blogData.getId()) : null);
                            }

                            List existingIds = (List) ids;
                            // The id list is built in the same order as blogs, so indexOf gives
                            // the matching position in blogs for set().
                            List mutableExistingIds = TypeIntrinsics.asMutableList(existingIds);

                            // Replace blogs that are already listed, append new ones
                            for (BlogData blog : (List<BlogData>) list) {
                                if (!mutableExistingIds.contains(blog.getId())) {
                                    BlogListCircleFragment.this.blogs.add(blog);
                                } else {
                                    int index = mutableExistingIds.indexOf(blog.getId());
                                    BlogListCircleFragment.this.blogs.set(index, (BlogData)blog);
                                }
                            }

                            // Update the adapter
                            BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                            // The same list object is passed to the adapter each time after being
                            // changed in place. notifyDataSetChanged then has every item rebound.
                            BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        } else {
                            Collection collection;
                            // An empty page shows the no-records text only when nothing is listed
                            // yet. A later empty page leaves the rows already shown as they are.
                            if (!((collection = (Collection) BlogListCircleFragment.this.blogs) != null && !collection.isEmpty())) {
                                ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.blog_list_circle_progress_bar);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                TextView errorTextView2 = (MaterialTextView) findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                                if (errorTextView2 != null) {
                                    errorTextView2.setVisibility(View.VISIBLE);
                                }
                                TextView errorTextView3 = (MaterialTextView) findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                                if (errorTextView3 != null) {
                                    errorTextView3.setText(BlogListCircleFragment.this.getString(StringResource.error_message_no_records));
                                }

                            }
                        }

                        // The progress bar is hidden once the listed count equals the reported
                        // total. For example, a count of "30" hides it after two full pages of 15.
                        // While fewer items are listed, it stays visible.
                        String str3 = responseData.getCount();
                        if (str3 != null) {
                            int parseInt = Integer.parseInt(str3);
                            if (parseInt == BlogListCircleFragment.this.blogs.size()) {
                                ProgressBar progressBar = (ProgressBar) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_progress_bar);
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                        return;
                    }
                    // Failure branch: the progress bar is hidden, and the retry button and failure
                    // text are shown.
                    ProgressBar progressBar = (ProgressBar) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // Show the retry button
                    Button retryButton = (MaterialButton) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_material_button_retry);
                    if (retryButton != null) {
                        retryButton.setVisibility(View.VISIBLE);
                    }
                    TextView errorTextView = (MaterialTextView) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                    if (errorTextView != null) {
                        errorTextView.setVisibility(View.VISIBLE);
                    }
                    TextView errorTextView2 = (MaterialTextView) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                    if (errorTextView2 != null) {
                        errorTextView2.setText(BlogListCircleFragment.this.getString(StringResource.api_failure_message));
                    }
                    return;
                }
                // Error-code or error-body branch: the same UI as the failure branch, but with the
                // API error text.
                ProgressBar progressBar2 = (ProgressBar) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_progress_bar);
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.GONE);
                }
                Button retryButton2 = (MaterialButton) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_material_button_retry);
                if (retryButton2 != null) {
                    retryButton2.setVisibility(View.VISIBLE);
                }
                TextView errorTextView3 = (MaterialTextView) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                if (errorTextView3 != null) {
                    errorTextView3.setVisibility(View.VISIBLE);
                }
                TextView errorTextView4 = (MaterialTextView) BlogListCircleFragment.this.findCachedView(ViewIds.blog_list_circle_material_text_view_error);
                if (errorTextView4 != null) {
                    errorTextView4.setText(BlogListCircleFragment.this.getString(StringResource.api_error_message));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is set to null afterwards, so a second call does not act on it again.
        if (this.scrollChangedListener != null && this.getActivity() != null) {
            this.getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
        }
        this.scrollChangedListener = null;
        // Views cached for the destroyed view must not be returned for the next view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Missing arguments or missing keys give false for both flags.
        Bundle params = this.getArguments();

        this.blogCategory = params != null ? params.getBoolean("blogCategory", false) : false;
        this.blogAuthor = params != null ? params.getBoolean("blogAuthor", false) : false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected would
        // not be invoked.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps the sort menu from being added to items already in the menu.
        menu.clear();

        inflater.inflate(MenuRes.menu_sort, menu);

        MenuItem menuItem = menu.findItem(ViewIds.nav_settings);
        menuItem.setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_blog_list_circle, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The nav_settings item opens the sort sheet and returns true to mark the selection
        // handled. Any other item returns false, so other handlers can take it.
        if (item.getItemId() == ViewIds.nav_settings) {
            // Every handler follows the same order. It leaves early if its sort is already active,
            // then resets page to 1 and swaps in a new empty list. It shows that empty list, sets
            // the sort fields and calls loadBlogs. The new list must be assigned before loadBlogs
            // runs, because loadBlogs captures it as the current generation; in the other order,
            // the new response would be discarded as stale.
            SortByBottomSheet.SortByListener listener = new SortByBottomSheet.SortByListener() {
                @Override
                public void onMinTracksSelected() {
                    if (!Intrinsics.areEqual(currentSort, "minTracks")) {
                        currentSort = "minTracks";
                        page = 1;

                        blogs = new ArrayList();
                        adapter.submitList(blogs);
                        adapter.notifyDataSetChanged();

                        // "minTracks" sorts by total ascending, and "maxTracks" below sorts by
                        // total descending.
                        sortField = "total";
                        sortOrder = "asc";

                        loadBlogs();
                    }
                }

                @Override
                public void onNewestSelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "newest")) {
                        BlogListCircleFragment.this.currentSort = "newest";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        // "newest" and "oldest" both sort on release_date, descending and
                        // ascending respectively.
                        BlogListCircleFragment.this.sortField = "release_date";
                        BlogListCircleFragment.this.sortOrder = "desc";

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }

                @Override
                public void onMostPopularSelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "most_popular")) {
                        BlogListCircleFragment.this.currentSort = "most_popular";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        // "most_popular" sorts by view_count descending.
                        BlogListCircleFragment.this.sortField = "view_count";
                        BlogListCircleFragment.this.sortOrder = "desc";

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }

                @Override
                public void onOldestSelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "oldest")) {
                        BlogListCircleFragment.this.currentSort = "oldest";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        BlogListCircleFragment.this.sortField = "release_date";
                        BlogListCircleFragment.this.sortOrder = "asc";

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }

                @Override
                public void onAZSelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "nameAsc")) {
                        BlogListCircleFragment.this.currentSort = "nameAsc";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        // The two name sorts differ only in order: "nameAsc" is ascending and
                        // "nameDesc" is descending.
                        BlogListCircleFragment.this.sortField = "name";
                        BlogListCircleFragment.this.sortOrder = "asc";

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }

                @Override
                public void onZASelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "nameDesc")) {
                        BlogListCircleFragment.this.currentSort = "nameDesc";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        BlogListCircleFragment.this.sortField = "name";
                        BlogListCircleFragment.this.sortOrder = "desc";

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }

                @Override
                public void onMaxTracksSelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "maxTracks")) {
                        BlogListCircleFragment.this.currentSort = "maxTracks";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        BlogListCircleFragment.this.sortField = "total";
                        BlogListCircleFragment.this.sortOrder = "desc";

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }

                @Override
                public void onDefaultSortSelected() {
                    if (!Intrinsics.areEqual(BlogListCircleFragment.this.currentSort, "default")) {
                        BlogListCircleFragment.this.currentSort = "default";
                        BlogListCircleFragment.this.page = 1;

                        BlogListCircleFragment.this.blogs = new ArrayList();
                        BlogListCircleFragment.this.adapter.submitList(BlogListCircleFragment.this.blogs);
                        BlogListCircleFragment.this.adapter.notifyDataSetChanged();

                        // Setting both to null sends no sort, which matches the state
                        // onActivityCreated sets for a first load.
                        BlogListCircleFragment.this.sortField = null;
                        BlogListCircleFragment.this.sortOrder = null;

                        BlogListCircleFragment.this.loadBlogs();
                    }
                }
            };

            // showSortOptions fills two slots of the sheet's constructor, and currentSort is
            // passed so the sheet opens with the active sort.
            boolean showOptions = this.showSortOptions;
            SortByBottomSheet sortByBottomSheet = new SortByBottomSheet(
                    this.currentSort, listener, false, false, false, false,
                    false, showOptions, showOptions, true, 96);
            this.sortByFragment = sortByBottomSheet;
            // The sheet is shown through the parent fragment manager under a fixed tag.
            sortByBottomSheet.show(this.getParentFragmentManager(), "blog_sort_by_bottom_sheet");
            return true;
        }
        return false;
    }
}
