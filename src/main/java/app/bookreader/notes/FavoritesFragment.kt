/*
 * Inflates the favorites layout with a day or night theme, then hides the tabs behind a progress
 * bar while a pager adapter is built in a background coroutine. The adapter is attached on the
 * main thread 250 ms later. The progress bar is then hidden, the tabs are shown, and a mediator
 * links tab titles to pager positions.
 */
package app.bookreader.notes

import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.audio.util.AppPreferences
import app.bookindex.TabPagerAdapter
import app.reader.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesFragment : Fragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val progressBar = requireView().findViewById<ProgressBar>(R.id.favorites_progress_bar)
        progressBar.visibility = View.VISIBLE
        val tabLayout = requireView().findViewById<TabLayout>(R.id.favorites_tab_layout)
        tabLayout.visibility = View.GONE
        // Clearing the adapter keeps an earlier adapter from showing while the new one is
        // prepared.
        view?.findViewById<ViewPager2>(R.id.favorites_view_pager)?.adapter = null

        // Build the pager adapter in the background, then attach it on the main thread after a short delay.
        GlobalScope.launch(Dispatchers.Default) {
            // The tab count comes from the tab layout and is null if the view no longer exists.
            val adapter = TabPagerAdapter(
                childFragmentManager,
                view?.findViewById<TabLayout>(R.id.favorites_tab_layout)?.tabCount,
                lifecycle
            )
            withContext(Dispatchers.Main) {
                Handler().postDelayed({
                    // The view may be destroyed during the 250 ms delay, and the requireView calls
                    // below would then throw, so every later step is skipped.
                    if (view == null) return@postDelayed
                    view?.findViewById<ViewPager2>(R.id.favorites_view_pager)?.adapter = adapter
                    val progressBar = requireView().findViewById<ProgressBar>(R.id.favorites_progress_bar)
                    progressBar.visibility = View.GONE
                    val tabLayout = requireView().findViewById<TabLayout>(R.id.favorites_tab_layout)
                    tabLayout.visibility = View.VISIBLE

                    // The mediator creates one tab per adapter page and labels it by position.
                    // Positions above 2 get no text.
                    val tabs = TabLayoutMediator(
                        requireView().findViewById<TabLayout>(R.id.favorites_tab_layout),
                        requireView().findViewById<ViewPager2>(R.id.favorites_view_pager)
                    ) { tab, position ->
                        when (position) {
                            0 -> tab.text = resources.getString(R.string.bookmarks)
                            1 -> tab.text = resources.getString(R.string.highlights)
                            2 -> tab.text = resources.getString(R.string.notes)
                        }
                    }
                    tabs.attach()
                }, 250)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The night theme is used only when the preference check returns true, so a null context
        // falls back to the day theme.
        val themedinflater = if (context?.let { AppPreferences.isBookNightMode(it) } == true)
            LayoutInflater.from(ContextThemeWrapper(context, R.style.FolioNightTheme))
        else
            LayoutInflater.from(ContextThemeWrapper(context, R.style.FolioDayTheme))

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return themedinflater.inflate(R.layout.fragment_favorites, container, false)
    }
}
