/*
 * Shows a vertical list of blog posts filtered by category, author, favourites or a search
 * keyword, fetched page by page through RectangleViewModel and shown with BlogListAdapter.
 * onViewCreated reads the filter fields from the arguments, and onActivityCreated, which runs
 * after it, sets the title, builds the adapter and RecyclerView, attaches the retry and scroll
 * listeners and calls loadBlogs. Each response adds its posts to the shared blogs list (and their
 * ids to blogIds), which is handed back to the adapter, while page, loading and totalCount are
 * public fields next to the fragment instance given to the listener objects. A sort choice from a
 * bottom sheet, or a favourites change flagged in AppConfig, empties the list, sets page back to 1
 * and loads again.
 */
package org.pelletro.satsangapp.blog.ui.list.rectangle

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import org.pelletro.satsangapp.blog.R as BlogRes
import app.ui.decoration.ListSpacingItemDecoration
import org.pelletro.satsangapp.blog.model.BlogData
import app.blog.list.BlogViewModel
import app.audio.album.list.BlogListAdapter
import org.pelletro.satsangapp.utility.common.model.BlogDetailData
import app.ui.sheet.SortByBottomSheet
import app.audio.util.AppConfig
import app.blog.list.rectangle.BlogListRectangleScrollListener
import app.blog.list.rectangle.RectangleBlogNavListener
import app.blog.list.rectangle.RectangleRetryClickListener
import app.blog.list.rectangle.RectangleViewModel
import java.util.Locale

@Suppress("unused")
class BlogListRectangleFragment : v1.n.d.m() {
    /**
     * Set in onActivityCreated, so loadBlogs must not run before that.
     */
    private lateinit var blogListRectangleViewModel: RectangleViewModel
    private lateinit var blogByTopicsAdapter: BlogListAdapter
    private lateinit var sortByFragment: SortByBottomSheet
    /**
     * A value of -1 means no category filter; it is compared with -1L to choose the title, the
     * progress bar state and whether categoryName is read from the data argument.
     */
    private var categoryId: Long = -1
    private var categoryName: String? = null
    private var authorId: Long = -1
    private var authorName: String? = null
    /**
     * Only used to pick the header title.
     */
    private var allBlogs: Boolean = false
    private var favoriteBlogs: Boolean = false
    private var isBlogSearch: Boolean = false
    private var searchKeyword: String? = null
    private var blogDataJson: String? = null
    /**
     * Sent with every fetch; set back to 1 on a sort change or a favourites reload, and this file
     * never moves it past 1.
     */
    var page: Int = 1
    private var pageSize: Int = 15
    @JvmField
    var blogs: MutableList<BlogDetailData> = ArrayList()
    @JvmField
    val blogIds: MutableList<Long> = ArrayList()
    /**
     * Set true by the favourites reload and false as soon as any response reaches the second
     * observer.
     */
    var loading: Boolean = false
    var totalCount: Int = 0
    /**
     * Key of the current sort, handed to the sort sheet; each sort callback compares against it so
     * picking the current sort again does nothing.
     */
    private var sortKey: String = "newest"
    /**
     * Together with sortOrder this matches the "newest" key; null for both is sent for the default
     * sort.
     */
    private var sortField: String? = "release_date"
    private var sortOrder: String? = "desc"
    /**
     * For search results and favourites the menu is left as it is, so no sort item appears there.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (!isBlogSearch && !favoriteBlogs) {
            menu.clear()
            inflater.inflate(BlogRes.menu.menu_sort, menu)
            menu.findItem(BlogRes.id.nav_settings).isVisible = !isBlogSearch && !favoriteBlogs
            menu.findItem(BlogRes.id.nav_settings).isEnabled = !isBlogSearch && !favoriteBlogs

        }
    }


    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            BlogRes.layout.fragment_blog_list_rectangle, container,
            false
        );
    }

    /**
     * Makes two fetches with the same filters, sort and page, differing only in the third
     * argument; the first observer only records ids, the second drives the views. Each call adds
     * new observers bound to the view lifecycle.
     */
    fun loadBlogs() {
        blogListRectangleViewModel.fetchBlogs(
            categoryId,
            authorId,
            favoriteBlogs,
            isBlogSearch,
            searchKeyword,
            true,
            sortField,
            sortOrder,
            page,
            pageSize
        )
            .observe(viewLifecycleOwner) {
                // Responses with null or empty data add nothing to blogIds.
                if (it?.data != null) {
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        data.forEach { blog ->
                            blogIds.add(blog.id)
                        }
                    }
                }
            }
        blogListRectangleViewModel.fetchBlogs(
            categoryId,
            authorId,
            favoriteBlogs,
            isBlogSearch,
            searchKeyword,
            null,
            sortField,
            sortOrder,
            page,
            pageSize
        )
            .observe(viewLifecycleOwner) {
                loading = false
                // The branches are checked in order: an error code or body wins over a failure,
                // which wins over data, so a response carrying both errorCode and data shows the
                // API error message and the retry button.
                if ((it?.errorCode != null) || (it?.errorBody != null)) {
                    view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                        View.GONE
                    view?.findViewById<TextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.visibility =
                        View.VISIBLE
                    view?.findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics)?.visibility =
                        View.GONE
                    view?.findViewById<MaterialTextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.text =
                        getString(
                            BlogRes.string.api_error_message
                        )
                    view?.findViewById<MaterialButton>(BlogRes.id.blog_topics_detail_material_button_retry)?.visibility =
                        View.VISIBLE
                } else if (it?.failure != null) {
                    view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                        View.GONE
                    view?.findViewById<TextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.visibility =
                        View.VISIBLE
                    view?.findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics)?.visibility =
                        View.GONE
                    view?.findViewById<MaterialTextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.text =
                        getString(
                            BlogRes.string.api_failure_message
                        )
                    view?.findViewById<MaterialButton>(BlogRes.id.blog_topics_detail_material_button_retry)?.visibility =
                        View.VISIBLE
                } else if (it?.data != null && !it.data.isNullOrEmpty()) {
                    view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                        View.GONE
                    view?.findViewById<TextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.visibility =
                        View.GONE
                    view?.findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics)?.visibility =
                        View.VISIBLE
                    view?.findViewById<MaterialButton>(BlogRes.id.blog_topics_detail_material_button_retry)?.visibility =
                        View.GONE
                    // A missing count is stored as 0.
                    totalCount = it.count?.toInt() ?: 0
                    it.data?.let { data ->
                        if (data.isNotEmpty()) {
                            for (blog in data) {
                                // contains relies on BlogDetailData equality, so a post equal to
                                // one already in the list is not added twice.
                                if (!blogs.contains(blog)) {
                                    blogs.add(blog)
                                }
                            }
                        }
                    }
                    // The same list object is passed each time, and notifyDataSetChanged makes the
                    // adapter redraw all rows.
                    blogByTopicsAdapter.submitList(blogs)
                    blogByTopicsAdapter.notifyDataSetChanged()
                } else {
                    if (blogs.isEmpty()) {
                        view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                            View.GONE
                        view?.findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics)?.visibility =
                            View.GONE
                        view?.findViewById<TextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.visibility =
                            View.VISIBLE
                        // Favourites get their own empty message; every other empty list gets the
                        // general one.
                        if (favoriteBlogs) {
                            view?.findViewById<MaterialTextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.text =
                                getString(
                                    BlogRes.string.no_records_blogs
                                )
                        } else {
                            view?.findViewById<MaterialTextView>(BlogRes.id.blog_topics_detail_material_text_view_error)?.text =
                                getString(
                                    BlogRes.string.error_message_no_records
                                )
                        }
                    }
                }
                val count = it.count
                // Hides the spinner once everything is loaded, for example a count of 30 with 30
                // posts in blogs.
                if (count != null && count.toInt() == blogs.size) {
                    view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                        View.GONE
                }
            }
    }


    /** The view with this id in the fragment's view, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * setHasOptionsMenu makes the host call onCreateOptionsMenu and onOptionsItemSelected for this
     * fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title falls back through all posts, the search keyword, the category name and the
        // author name; with none of these it is left unchanged.
        if (allBlogs) {
            (activity as? AppCompatActivity)?.title = getString(BlogRes.string.header_latest_blogs_title)
        } else if (isBlogSearch) {
            (activity as? AppCompatActivity)?.title = searchKeyword
        } else {
            if (categoryId != -1L) {
                (activity as? AppCompatActivity)?.title = categoryName
            } else if (authorId != -1L) {
                (activity as? AppCompatActivity)?.title = authorName
            }
        }
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        blogListRectangleViewModel = ViewModelProvider(this)[RectangleViewModel::class.java]
        val blogViewModel = ViewModelProvider(this)[BlogViewModel::class.java]
        blogByTopicsAdapter = BlogListAdapter(
            RectangleBlogNavListener(this),
            false, isBlogSearch, 0
        )
        // A search with no category or author hides the spinner before the first fetch.
        if ((categoryId == -1L) && (authorId == -1L)) {
            if (isBlogSearch) {
                view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                    View.GONE
            }
        }
        // The spacing is a dimension resource read in pixels and truncated to an Int.
        requireView().findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics)
            .addItemDecoration(
                ListSpacingItemDecoration(
                    1,
                    requireContext().resources.getDimension(BlogRes.dimen._8sdp).toInt(), true
                )
            )
        requireView().findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics).adapter =
            blogByTopicsAdapter
        requireView().findViewById<MaterialButton>(BlogRes.id.blog_topics_detail_material_button_retry)
            .setOnClickListener(
                RectangleRetryClickListener(
                    this
                )
            )
        // The scroll listener is added to the view tree observer only for lists that are not
        // searches.
        if (!isBlogSearch) {
            view?.findViewById<RecyclerView>(BlogRes.id.blog_topics_detail_recycler_view_blogs_by_topics)?.viewTreeObserver?.addOnScrollChangedListener(
                BlogListRectangleScrollListener(this))
        }
        // Called after the adapter is attached, because the second observer in loadBlogs submits
        // to it.
        loadBlogs()
        // These run after loadBlogs has already passed its values, so they only affect later
        // fetches.
        sortField = "release_date"
        sortOrder = "desc"
    }

    /**
     * The action bar is hidden both here and in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
        // Reload the favourites list when favourites were changed elsewhere
        if (AppConfig.isFavoriteBlogsChanged && favoriteBlogs) {
            // The list is cleared and page set to 1 before reloading, so the new first page does
            // not mix with old favourites; the flag is cleared only after loadBlogs is started.
            blogs.clear()
            blogByTopicsAdapter.submitList(blogs)
            blogByTopicsAdapter.notifyDataSetChanged()
            page = 1
            loading = true
            view?.findViewById<ProgressBar>(BlogRes.id.blog_topics_detail_progress_bar)?.visibility =
                View.VISIBLE
            loadBlogs()
            AppConfig.isFavoriteBlogsChanged = false
        }
    }

    /**
     * Missing arguments give -1, false or null, and with no arguments bundle at all each field
     * keeps its initial value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        arguments?.getLong("blogCategoryId", -1)?.let {
            categoryId = it
        }
        arguments?.getLong("blogAuthorId", -1)?.let {
            authorId = it
        }
        arguments?.getBoolean("allBlogs", false)?.let {
            allBlogs = it
        }
        arguments?.getBoolean("favoriteBlogs", false)?.let {
            favoriteBlogs = it
        }
        arguments?.getBoolean("isBlogSearch", false)?.let {
            isBlogSearch = it
        }
        arguments?.getString("blogSearchKeyword", null)?.let {
            searchKeyword = it
        }
        // One data string serves both the category and the author name, so with both ids set both
        // names come from the same value.
        arguments?.getString("data", null)?.let {
            // The placeholder stands for '?' in the passed data
            blogDataJson = it.replace("q_w_e_r_t_y_u_i_o_p", "?")
            // Only parsed when a category id was passed.
            if (!blogDataJson.isNullOrEmpty() && categoryId != -1L) {
                categoryName = try {
                    val blogData: BlogData = Gson().fromJson(blogDataJson, BlogData::class.java)

                    val currentLocale: Locale =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From API 24 the first entry of the locale list is used; older
                            // versions read the single locale.
                            resources.configuration.locales[0]
                        } else {
                            @Suppress("DEPRECATION")
                            resources.configuration.locale
                        }

                    // The Gujarati language code picks gujName; any other language picks name.
                    if (currentLocale.language == "gu") blogData.gujName else blogData.name
                } catch (_: Exception) {
                    // When the value is not a JSON object, the first and last characters are
                    // dropped, so "\"Bhakti\"" gives Bhakti.
                    blogDataJson!!.substring(1, blogDataJson!!.length - 1)
                }
            }
            // Same parsing as the category name above, used when an author id was passed.
            if (!blogDataJson.isNullOrEmpty() && authorId != -1L) {
                authorName = try {
                    val blogData: BlogData = Gson().fromJson(blogDataJson, BlogData::class.java)

                    val currentLocale: Locale =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            resources.configuration.locales[0]
                        } else {
                            @Suppress("DEPRECATION")
                            resources.configuration.locale
                        }

                    if (currentLocale.language == "gu") blogData.gujName else blogData.name
                } catch (_: Exception) {
                    blogDataJson!!.substring(1, blogDataJson!!.length - 1)
                }
            }
        }
    }

    /**
     * Only the sort item is handled and returns true; any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            item.itemId == BlogRes.id.nav_settings -> {
                // A new sheet is made on each tap with the current sortKey. Every callback follows
                // the same steps: skip if the key is unchanged, set page to 1, swap in an empty
                // list and give it to the adapter, set sortField and sortOrder, then call
                // loadBlogs.
                sortByFragment = SortByBottomSheet(
                    sortKey,
                    object : SortByBottomSheet.SortByListener {
                        override fun onNewestSelected() {
                            if (sortKey != "newest") {
                                sortKey = "newest"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "release_date"
                                sortOrder = "desc"
                                loadBlogs()
                            }
                        }

                        override fun onAZSelected() {
                            if (sortKey != "nameAsc") {
                                sortKey = "nameAsc"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "name"
                                sortOrder = "asc"
                                loadBlogs()
                            }
                        }

                        override fun onZASelected() {
                            if (sortKey != "nameDesc") {
                                sortKey = "nameDesc"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "name"
                                sortOrder = "desc"
                                loadBlogs()
                            }
                        }

                        override fun onDefaultSortSelected() {
                            if (sortKey != "default") {
                                sortKey = "default"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                // The default sort sends null for both field and order.
                                sortField = null
                                sortOrder = null
                                loadBlogs()
                            }
                        }

                        override fun onMostPopularSelected() {
                            if (sortKey != "most_popular") {
                                sortKey = "most_popular"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "view_count"
                                sortOrder = "desc"
                                loadBlogs()
                            }
                        }

                        // minTracks and maxTracks sort on total, ascending and descending.
                        override fun onMinTracksSelected() {
                            if (sortKey != "minTracks") {
                                sortKey = "minTracks"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "total"
                                sortOrder = "asc"
                                loadBlogs()
                            }
                        }

                        override fun onOldestSelected() {
                            if (sortKey != "oldest") {
                                sortKey = "oldest"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "release_date"
                                sortOrder = "asc"
                                loadBlogs()
                            }
                        }

                        override fun onMaxTracksSelected() {
                            if (sortKey != "maxTracks") {
                                sortKey = "maxTracks"
                                page = 1
                                blogs = ArrayList()
                                blogByTopicsAdapter.submitList(blogs)
                                blogByTopicsAdapter.notifyDataSetChanged()
                                sortField = "total"
                                sortOrder = "desc"
                                loadBlogs()
                            }
                        }
                    },
                    true, true, true, true, true, false, false, true, 0
                )
                // The sheet is shown with the child fragment manager under a fixed tag.
                sortByFragment.show(childFragmentManager, "blog_sort_by_bottom_sheet")
                true
            }

            else -> false
        }
}
