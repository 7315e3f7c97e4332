/*
 * Handles clicks on cards in the featured-blog slider. A click counts only when the slider is idle
 * and the clicked card is the active one. It then opens the blog reader through a deep link
 * carrying every featured blog id and the clicked blog's id. The slider's layout manager and the
 * featured list are both read through the observer's fragment.
 */
package app.blog.list

import android.net.Uri
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.res2.ViewIds
import org.pelletro.satsangapp.blog.model.BlogFeaturedData
import org.pelletro.satsangapp.card_slider.CardSliderLayoutManager

class BlogFeaturedSwipeListener(
    private val fragment: FeaturedObserver<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val layoutManager = (fragment.fragment.findCachedView(
            ViewIds.blog_recycler_view_featured
        ) as RecyclerView).layoutManager as CardSliderLayoutManager
        // Clicks while the slider is still animating are dropped, as is a click when no card is
        // active.
        if (layoutManager.isSmoothScrolling) {
            return
        }
        val activeCardPosition: Int = layoutManager.activeCardPosition
        if (activeCardPosition == RecyclerView.NO_POSITION) {
            return
        }
        val clickedPosition: Int = (fragment.fragment.findCachedView(
            ViewIds.blog_recycler_view_featured
        ) as RecyclerView).getChildAdapterPosition(view)
        val i: Int = clickedPosition
        // Only a click on the active card opens the reader.
        if (i == activeCardPosition) {

            val nextIds: List<BlogFeaturedData?> = fragment.fragment.featuredBlogs
            // The modulo keeps the index inside the list: position 7 with 5 featured blogs picks
            // index 2. An empty list throws ArithmeticException here.
            val nextId = nextIds.get(i % nextIds.size)?.id

            // Nothing happens when the chosen entry or its id is null.
            nextId?.let {
                val ids: MutableList<Long?> = ArrayList()
                // Null entries are skipped, but an entry whose id is null still adds null to the
                // list.
                for (nextId1 in fragment.fragment.featuredBlogs) {
                    if (nextId1 != null)
                        ids.add(nextId1.id)
                }
                val navController = Navigation.findNavController(view)
                // The list goes in through its toString, so the path carries text like [3, 8, 12]
                // followed by the clicked id.
                val deepLink: Uri = Uri.parse("bookReader://blog_reader_swipe/" + ids + "/" + nextId)
                navController.navigate(deepLink)
            }


        }
    }
}
