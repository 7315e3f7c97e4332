/*
 * Shows a pager with two tabs, labelled with the book title and the magazine-topic title, and
 * opens on a tab index passed in the fragment arguments. onCreateView inflates the layout. Once
 * the host activity exists, a coroutine tied to the view lifecycle builds the pager adapter. It
 * then switches to the main thread, attaches a TabLayoutMediator and selects the requested tab.
 * The action bar is hidden each time the fragment starts.
 */
package org.pelletro.satsangapp.book.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.drawable.LayoutRes
import app.drawable.StringResources
import app.drawable.ViewIds
import app.book.detail.BookDetailPagerAdapter
import app.book.allmagazine.BookViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookFragment : Fragment() {

    /**
     * Starts at the first tab and is then overwritten from the arguments key "selectedTabIndex",
     * which also gives 0 when no arguments were set.
     */
    private var selectedTabIndex: Int = 0 // Store the selected tab

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.fragment_book, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(BookViewModel::class.java)

        // Retrieve the selected tab index from arguments
        selectedTabIndex = arguments?.getInt("selectedTabIndex", 0) ?: 0


        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val fragmentManager = childFragmentManager


            val tabLayout = requireView().findViewById<TabLayout>(ViewIds.book_tab_layout)
            val viewPager = requireView().findViewById<ViewPager2>(ViewIds.book_view_pager)

            // The tab count is read before attach() runs, so it is the number of tabs the layout
            // holds before the mediator rebuilds them from the adapter.
            val adapter = BookDetailPagerAdapter(
                fragmentManager,
                tabLayout.tabCount,
                lifecycle
            )

            // The adapter has to be set before attach(), because TabLayoutMediator throws when the
            // pager has no adapter yet.
            withContext(Dispatchers.Main) {
                viewPager.adapter = adapter

                TabLayoutMediator(
                    tabLayout,
                    viewPager
                ) { tab, position ->
                    tab.text = when (position) {
                        0 -> resources.getString(StringResources.book_title)
                        1 -> resources.getString(StringResources.magazine_topic_title)
                        else -> return@TabLayoutMediator
                    }
                }.attach()

                // Programmatic Tab Selection
                if (selectedTabIndex > 0) {
                    // delay after 500ms
                    viewPager.postDelayed({
                        tabLayout.getTabAt(selectedTabIndex)?.select()
                        viewPager.currentItem = selectedTabIndex // Ensure the ViewPager also updates
                    }, 500)

                } else {
                    tabLayout.getTabAt(selectedTabIndex)?.select()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The action bar is hidden on every start, including when the user returns to this screen.
     */
    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
