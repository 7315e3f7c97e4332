/*
 * Builds the blog home screen: a featured card slider with animated title, description, date and
 * view-count text, plus latest-blog, category and author lists that start as shimmer placeholders.
 * onCreateView inflates the layout, then onActivityCreated sets up layout managers, spacing, text
 * factories and header click targets before it starts five data requests, whose LiveData results
 * are observed against the view lifecycle. Each list observer fills its adapter, writes its count
 * header and calls updateSectionVisibility, which shows or hides the section by that count and
 * ends its shimmer. When the featured slider stops scrolling, syncFeaturedPosition calls
 * updateFeaturedCard, which records the card it shows in currentFeaturedPosition. Tapping a
 * latest-blog item navigates by URI with every known blog id, which is copied from blogDetails
 * into blogIds on first use.
 */
package org.pelletro.satsangapp.blog.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.core.feature.blog.R
import blog.api.BlogRepository
import blog.callback.BlogDataCallback
import app.blog.list.BlogViewModel
import app.blog.list.BlogResponseListener
import app.blog.list.FeaturedObserver
import app.blog.list.FeaturedResponseListener
import app.blog.list.BlogResponseLogListener
import app.blog.circle.adapter.BlogCircleAdapter
import app.blog.list.rectangle.RectangleViewModel
import app.ui.decoration.BlogNavigator
import app.ui.decoration.ListSpacingItemDecoration
import app.cardslider.CardSliderSnapHelper
import app.audio.album.list.BlogListAdapter
import org.pelletro.satsangapp.blog.model.BlogData
import org.pelletro.satsangapp.blog.model.BlogFeaturedData
import org.pelletro.satsangapp.card_slider.CardSliderLayoutManager
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.BlogDetailData

class BlogFragment : Fragment() {

    /**
     * Both view models are assigned in onActivityCreated, and reading them any earlier throws.
     */
    private lateinit var blogViewModel: BlogViewModel
    private lateinit var blogListRectangleViewModel: RectangleViewModel
    /**
     * Holds every blog from the unpaged fetch, replaced in full on each emission. It is the only
     * source that blogIds is built from.
     */
    private val blogDetails: MutableList<BlogDetailData?> = ArrayList()
    /**
     * Tapping an item opens the swipe reader with the whole id list and the tapped id, so the
     * reader can page across all blogs. A null id does nothing.
     */
    private val latestBlogsAdapter = BlogListAdapter(object : BlogListAdapter.OnBlogClickListener {
        override fun onBlogClick(blogId: Long?) {
            blogId?.apply {
                // blogIds is rebuilt only while it is empty. The first tap after blogDetails has
                // arrived therefore fixes the list, and later emissions don't change it. A tap
                // before any data arrives sends an empty list and tries to fill it again on the
                // next tap. Null entries are skipped.
                if (blogIds.isEmpty())
                    blogDetails.forEach { if (it != null) blogIds.add(it.id) }
                val navController = view?.findNavController()
                // The list enters the URI through its toString, so ids 3 and 7 with a tap on 7
                // give a path segment of [3, 7] followed by /7.
                navController?.navigate(
                    Uri.parse("bookReader://blog_reader_swipe/$blogIds/$blogId"),
                )
            }
        }
    }, false, false, 0)

    companion object {
        // Shows a section only when its item count is positive, and ends its shimmer
        @JvmStatic
        fun updateSectionVisibility(fragment: BlogFragment, section: String, enable: String?) {
            // enable is parsed as a count: "12" gives VISIBLE, while null, "0", "-3" or text that
            // isn't a number gives GONE.
            val visibility = if ((enable?.toLongOrNull() ?: 0L) > 0) View.VISIBLE else View.GONE
            // A section name not listed here changes nothing. "featured" ends no shimmer, because
            // its list is a plain RecyclerView.
            when (section) {
                "category" -> {
                    fragment.view?.findViewById<TextView>(R.id.blog_text_view_header_category)?.visibility =
                        visibility
                    fragment.view?.findViewById<TextView>(R.id.blog_text_view_count_header_category)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ImageView>(R.id.blog_image_view_header_category)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ShimmerRecyclerView>(R.id.blog_recycler_view_category)?.visibility =
                        visibility
                    // Ends the placeholder started in onActivityCreated, whether or not the
                    // section stays visible.
                    fragment.view
                        ?.findViewById<ShimmerRecyclerView>(R.id.blog_recycler_view_category)
                        ?.hideShimmerAdapter()
                }

                "authors" -> {
                    fragment.view?.findViewById<TextView>(R.id.blog_text_view_header_authors)?.visibility =
                        visibility
                    fragment.view?.findViewById<TextView>(R.id.blog_text_view_count_header_authors)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ImageView>(R.id.blog_image_view_header_authors)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ShimmerRecyclerView>(R.id.blog_recycler_view_authors)?.visibility =
                        visibility
                    fragment.view?.findViewById<ShimmerRecyclerView>(R.id.blog_recycler_view_authors)
                        ?.hideShimmerAdapter()
                }

                "featured" -> {
                    fragment.view
                        ?.findViewById<TextView>(R.id.blog_text_view_featured_header)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<TextView>(R.id.blog_text_view_featured_date)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<TextView>(R.id.blog_text_view_featured_views)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<RecyclerView>(R.id.blog_recycler_view_featured)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_title)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_description)?.visibility =
                        visibility
                }

                "latest" -> {
                    fragment.view
                        ?.findViewById<TextView>(R.id.blog_all_text_view_all_blogs_header)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<TextView>(R.id.blog_text_view_count_header_all_blogs)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ImageView>(R.id.blog_image_view_header_all_blogs)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ShimmerRecyclerView>(R.id.blog_all_recycler_view_latest_blogs)?.visibility =
                        visibility
                    fragment.view
                        ?.findViewById<ShimmerRecyclerView>(R.id.blog_all_recycler_view_latest_blogs)
                        ?.hideShimmerAdapter()
                }
            }
        }

        @JvmStatic
        fun syncFeaturedPosition(fragment: BlogFragment) {
            // requireView throws if the view is gone, and the cast needs the
            // CardSliderLayoutManager installed in onActivityCreated.
            val layoutManager =
                fragment.requireView()
                    .findViewById<RecyclerView>(R.id.blog_recycler_view_featured).layoutManager as CardSliderLayoutManager

            val position = layoutManager.j1()

            // A result of -1, or the card already shown, means nothing changes, so the title
            // animation isn't replayed for the same card.
            if (position == -1 || position == fragment.currentFeaturedPosition) {
                return
            }
            fragment.updateFeaturedCard(position)
        }
    }

    /**
     * Tapping a category opens topic details with the item's id in the category slot and the whole
     * item as JSON. The author adapter below differs only in which slot carries the id.
     */
    private val categoryAdapter = BlogCircleAdapter(object : BlogDataCallback {
        override fun onBlogDataLoaded(blogData: BlogData?) {
            BlogNavigator.`navigateToTopicDetails$default`(BlogNavigator.INSTANCE, requireView(), blogData?.id, null, null, null, null, null, Gson().toJson(blogData), 124)
        }
    })

    private val authorAdapter = BlogCircleAdapter(object : BlogDataCallback {
        override fun onBlogDataLoaded(blogData: BlogData?) {
            BlogNavigator.`navigateToTopicDetails$default`(BlogNavigator.INSTANCE, requireView(), null, blogData?.id, null, null, null, null, Gson().toJson(blogData), 122)
        }
    })
    private val blogIds = mutableListOf<Long>()
    /**
     * Sets the title, description, date and view-count text for the card at position. Positions
     * outside featuredBlogs are ignored, so a scroll that lands before the list arrives changes
     * nothing.
     */
    fun updateFeaturedCard(position: Int) {
        if (featuredBlogs.size > position) {
            val animationIds = intArrayOf(
                R.anim.slide_in_top,
                R.anim.slide_out_bottom,
            )

            // The direction follows movement: going from card 3 to card 2 slides the new title in
            // from the bottom, and going forward slides it in from the top.
            if (position < currentFeaturedPosition) {
                animationIds[0] = R.anim.slide_in_bottom
                animationIds[1] = R.anim.slide_out_top
            }

            // The animations are set before setText, because setText plays whatever in and out
            // animations the switcher holds at that moment.
            view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_title)?.setInAnimation(
                requireContext(),
                animationIds[0]
            )
            view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_title)?.setOutAnimation(
                requireContext(),
                animationIds[1]
            )
            view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_title)
                ?.setText(featuredBlogs[position]?.title)

            view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_description)
                ?.setText(featuredBlogs[position]?.content)

            // Release date is shown as day, short month name and year on separate lines; a blog
            // without one shows no date.
            val releaseDate = featuredBlogs[position]?.releaseDate
            // The date is parsed as local midnight, the zone its day, month and year are read in
            // below. A null release date leaves date null.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            val date = if (releaseDate != null) dateFormat.parse(releaseDate) else null
            dateFormat.timeZone = TimeZone.getDefault()
            // Date.getDate is the day of the month, and the "00" pattern pads a day of 7 to "07".
            val textDay = date?.let { DecimalFormat("00").format(it.date) }
            val month = date?.month
            val c = Calendar.getInstance()
            val monthDate = SimpleDateFormat("MMM")
            // The day is set to 1 before the month, so that a current day of 30 or 31 can't roll a
            // short month into the next one.
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.set(Calendar.MONTH, month ?: 1)
            val textMonth = monthDate.format(c.time)
            // Date.year counts from 1900, so adding 1900 gives the calendar year.
            val year = date?.let { it.year + 1900 }

            requireView().findViewById<TextView>(R.id.blog_text_view_featured_date)
            // With a date, this shows day, month and year on three lines. Without one, it clears
            // the text.
            view?.findViewById<TextView>(R.id.blog_text_view_featured_date)
                ?.setText(if (date != null) "$textDay\n$textMonth\n$year" else "")

            // View count shortened with a suffix, e.g. 1.5k
            val viewCount = featuredBlogs[position]?.viewCount ?: ""
            // viewCount must parse as a whole number. Otherwise, including the "" used for a null
            // count, the exception is printed and views is null.
            val views = try {
                val value = viewCount.toLong()
                when {
                    value == Long.MIN_VALUE -> String.format((Long.MIN_VALUE + 1).toString())
                    // Negative counts keep their digits unshortened: -2500 shows as "-2500".
                    value < 0 -> "-" + String.format((-value).toString())
                    value < 1000 -> value.toString()
                    else -> {
                        // floorEntry picks the largest key at or below value. If compactSuffixes
                        // holds no such key, entry is null and the catch below handles the
                        // exception. With a key of 1000 and suffix "k", 1500 gives truncated 15,
                        // which shows as "1.5k", and 2000 gives 20, which shows as "2k".
                        val entry = BlogNavigator.compactSuffixes.floorEntry(value)
                        val divideBy = entry.key
                        val suffix = entry.value
                        val truncated = value / (divideBy / 10)
                        // One decimal is shown only while the shortened value is under 10 units
                        // and not whole. 12345 gives truncated 123, which shows as "12k".
                        if (truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()) {
                            "${truncated / 10.0}$suffix"
                        } else {
                            "${truncated / 10}$suffix"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            view?.findViewById<TextView>(R.id.blog_text_view_featured_views)
                ?.setText("$views VIEWS")
            // This is assigned last, so the direction check above compares against the card shown
            // before this call.
            currentFeaturedPosition = position
        }
    }

    /**
     * Starts at 0 to match the slider's first card, so settling on card 0 at the start does not
     * update the text.
     */
    private var currentFeaturedPosition: Int = 0
    /**
     * updateFeaturedCard reads this list by position, and a null entry leaves title, description
     * and date empty.
     */
    @JvmField
    var featuredBlogs: List<BlogFeaturedData?> = ArrayList()
    /**
     * Runs after onCreateView, so view is present for all the lookups below. Each observer is
     * bound to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.title = getString(R.string.header_blogs_title)
        blogViewModel = ViewModelProvider(this).get(BlogViewModel::class.java)
        blogListRectangleViewModel = ViewModelProvider(this).get(RectangleViewModel::class.java)

        view?.findViewById<RecyclerView>(R.id.blog_recycler_view_featured)?.layoutManager =
            context?.let { CardSliderLayoutManager(it, null, 0, 0) }

        view?.findViewById<RecyclerView>(R.id.blog_recycler_view_featured)?.apply {
            setHasFixedSize(true)
            // The text is synced only when scrolling goes idle, so it changes once per settled
            // card, not on every scrolled frame.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        syncFeaturedPosition(this@BlogFragment)
                    }
                }
            })
            layoutManager =
                view?.findViewById<RecyclerView>(R.id.blog_recycler_view_featured)?.layoutManager as CardSliderLayoutManager
        }

        CardSliderSnapHelper().attachToRecyclerView(view?.findViewById(R.id.blog_recycler_view_featured))


        // The title is limited to one ellipsized line. Its animations are chosen per change in
        // updateFeaturedCard, unlike the description, which always fades.
        view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_title)
            ?.setFactory(
                TextViewFactory(
                    requireContext(),
                    R.style.TitleTextView,
                    centered = false,
                    maxLines = 1
                )
            )

        view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_description)
            ?.setInAnimation(requireContext(), android.R.anim.fade_in)
        view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_description)
            ?.setOutAnimation(requireContext(), android.R.anim.fade_out)
        view?.findViewById<TextSwitcher>(R.id.blog_text_view_featured_description)
            ?.setFactory(
                TextViewFactory(
                    requireContext(),
                    R.style.DescriptionTextView,
                    centered = false,
                    maxLines = 2
                )
            )

        // The latest list gets its adapter at once and shows shimmer until its count arrives. The
        // category and author lists get their adapters only when their data arrives.
        view?.findViewById<ShimmerRecyclerView>(R.id.blog_all_recycler_view_latest_blogs)
            ?.apply {
                val itemSpacingInDp =
                    requireContext().resources.getDimension(R.dimen._8sdp).toInt()
                // Set the item spacing for the RecyclerView
                addItemDecoration(
                    ListSpacingItemDecoration(
                        LinearLayoutManager.VERTICAL,
                        itemSpacingInDp,
                        true
                    )
                )
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = latestBlogsAdapter
                showShimmerAdapter()
            }
        view?.findViewById<ShimmerRecyclerView>(R.id.blog_recycler_view_category)?.apply {
            val itemSpacingInDp = requireContext().resources.getDimension(R.dimen._10sdp).toInt()
            // Set the item spacing for the RecyclerView
            addItemDecoration(
                ListSpacingItemDecoration(
                    LinearLayoutManager.HORIZONTAL,
                    itemSpacingInDp,
                    true
                )
            )
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            showShimmerAdapter()
        }
        view?.findViewById<ShimmerRecyclerView>(R.id.blog_recycler_view_authors)?.apply {
            val itemSpacingInDp = requireContext().resources.getDimension(R.dimen._12sdp).toInt()
            // Set the item spacing for the RecyclerView
            addItemDecoration(
                ListSpacingItemDecoration(
                    LinearLayoutManager.HORIZONTAL,
                    itemSpacingInDp,
                    true
                )
            )
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            showShimmerAdapter()
        }


        // The header label, count and icon of each section all open the same list screen, so
        // tapping any of the three works.
        view?.findViewById<TextView>(R.id.blog_text_view_header_category)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_category_list")) }
        view?.findViewById<TextView>(R.id.blog_text_view_count_header_category)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_category_list")) }
        view?.findViewById<ImageView>(R.id.blog_image_view_header_category)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_category_list")) }
        view?.findViewById<TextView>(R.id.blog_text_view_header_authors)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_author_list")) }
        view?.findViewById<TextView>(R.id.blog_text_view_count_header_authors)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_author_list")) }
        view?.findViewById<ImageView>(R.id.blog_image_view_header_authors)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_author_list")) }
        view?.findViewById<TextView>(R.id.blog_all_text_view_all_blogs_header)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_list")) }
        view?.findViewById<TextView>(R.id.blog_text_view_count_header_all_blogs)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_list")) }
        view?.findViewById<ImageView>(R.id.blog_image_view_header_all_blogs)
            ?.setOnClickListener { it.findNavController().navigate(Uri.parse("bookReader://blog_list")) }


        // Observe live data for blog list changes
        blogListRectangleViewModel.fetchBlogs(
            -1L, -1L, false, false, "null", null, "create_date", "desc", 1, 15
        ).observe(
            viewLifecycleOwner, Observer { response ->
                val result = response as Response<*>?
                view?.findViewById<TextView>(R.id.blog_text_view_count_header_all_blogs)?.text =
                    result?.count.toString()
                // The unchecked cast assumes the response data is a list of BlogDetailData.
                latestBlogsAdapter.submitList(result?.data as List<BlogDetailData?>?)
                // The response count decides whether the latest section stays visible, even when
                // the list itself is shorter, since only the first page of 15 is requested.
                updateSectionVisibility(this, "latest", result?.count?.toString())
            }
        )
        // Observe live data for blog list changes
        blogListRectangleViewModel.fetchBlogs(
            -1L, -1L, false, false, "null", true, "create_date", "desc", 1, Int.MAX_VALUE
        ).observe(
            viewLifecycleOwner, Observer { response ->
                val result = response as Response<*>?
                blogDetails.clear()
                (result?.data as List<BlogDetailData?>?)?.let { blogDetails.addAll(it) }
            }
        )

        // Observe the LiveData from the repository
        val data = v1.q.r<Any>()
        // The same data object is passed to the listener and observed below, so featured results
        // reach FeaturedObserver through it.
        val callback = FeaturedResponseListener(data)
        BlogRepository.fetchFeaturedBlogs(1, Int.MAX_VALUE, callback)
        data.observe(viewLifecycleOwner, FeaturedObserver<Any>(this))

        val persons = v1.q.r<Any>()
        // Requests page 1 of categories with a page size of 15. The observer below shows them and
        // the response count.
        BlogRepository.instance.fetchCategories(
            null,
            null,
            1,
            15,
            BlogResponseListener(persons) as blog.api.ApiResponseListener<org.pelletro.satsangapp.blog.model.BlogResponse>
        )
        persons.observe(
            viewLifecycleOwner, Observer { response ->
                val result = response as Response<*>?
                // Update UI with blog list
                view?.findViewById<TextView>(R.id.blog_text_view_count_header_category)?.text =
                    result?.count.toString()
                // The adapter is assigned on every emission, replacing the shimmer adapter shown
                // until now.
                view?.findViewById<RecyclerView>(R.id.blog_recycler_view_category)?.adapter = categoryAdapter
                categoryAdapter.submitList(result?.data as List<BlogData?>?)
                updateSectionVisibility(this, "category", result?.count?.toString())
            }
        )


        val authors = v1.q.r<Any>()
        // Requests page 1 of persons of type "author" with a page size of 15. The observer below
        // shows them and the response count.
        BlogRepository.instance.fetchPersons("author", null, null, 1, 15,
            BlogResponseLogListener(authors) as blog.api.ApiResponseListener<org.pelletro.satsangapp.blog.model.BlogResponse>
        )
        authors.observe(
            viewLifecycleOwner, Observer { response ->
                val result = response as Response<*>?
                // Update UI with blog list
                view?.findViewById<TextView>(R.id.blog_text_view_count_header_authors)?.text =
                    result?.count.toString()
                view?.findViewById<RecyclerView>(R.id.blog_recycler_view_authors)?.adapter = authorAdapter
                // A null result submits a null list and passes a null count, which hides the
                // section.
                authorAdapter.submitList(result?.data as List<BlogData?>?)
                updateSectionVisibility(this, "authors", result?.count?.toString())
            }
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, because the fragment manager adds the returned view to the
        // container itself.
        val binding = inflater.inflate(R.layout.fragment_blog, container, false)
        return binding
    }

    /** The view with this id in the fragment's view, or null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The TextSwitcher calls makeView for each of the two views it alternates between, so both
     * share the same style, gravity and line limit.
     */
    class TextViewFactory(
        private val context: Context,
        @param:StyleRes private val textAppearance: Int,
        private val centered: Boolean,
        val maxLines: Int?
    ) :
        ViewSwitcher.ViewFactory {
        override fun makeView(): View {
            val textView = TextView(context)
            if (centered) {
                textView.gravity = Gravity.CENTER
            }
            // The Context overload is used below API 23, because setTextAppearance(Int) exists
            // only from Build.VERSION_CODES.M on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                textView.setTextAppearance(context, textAppearance)
            } else {
                textView.setTextAppearance(textAppearance)
            }
            // A null maxLines leaves the line count unlimited and adds no ellipsis. Otherwise
            // overflow is cut with an ellipsis at the end.
            maxLines?.apply {
                textView.maxLines = this
                textView.ellipsize = TextUtils.TruncateAt.END
            }
            return textView
        }
    }

}
