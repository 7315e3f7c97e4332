/*
 * Loads the book's contents, then on the main thread either starts a fresh search for a non-empty
 * query or restores the results bundle kept in AppUtil.savedArgs. In both cases it then subscribes
 * to the view model's results LiveData. Each bundle that arrives updates the activity's savedState
 * and searchResults, the adapter and the shared savedArgs, and hides the progress bar.
 */
package app.bookreader.activity.coroutines

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.book.util.AppUtil
import app.reader.ViewIds
import app.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.activity.SearchActivity

class SearchInitCoroutine(
    private val searchActivity: SearchActivity,
    private val query: String,
    ) {
    
    suspend fun run() {
        val intent = searchActivity.intent
        // A missing intent or extra yields -1, which is passed on to getBookContents as is.
        val bookId = intent?.getLongExtra("BOOK_ID", -1) ?: -1

        // This load runs before the switch to Main, so it happens on whatever dispatcher calls
        // run(); the search call reads this field.
        searchActivity.bookContents = AppUtil.getBookContents(searchActivity.applicationContext, bookId.toInt())

        withContext(Dispatchers.Main) {
            if (query != "") {
                // Pending searches are cancelled before the new one starts so their results cannot
                // land after it.
                searchActivity.getSearchViewModel().cancelAllSearchCalls()
                searchActivity.getSearchViewModel().initView()

                searchActivity.applicationContext?.let {
                    AppUtil.addSearchKey(it, query)
                    AppUtil.hideKeyboard(searchActivity)
                }

                Log.d(SearchViewModel.TAG, "-> query--> $query")

                searchActivity.getSearchViewModel()
                    .search(searchActivity.bookId, query, searchActivity.bookContents)

                // Until the observer stores the new results, a later empty-query start finds
                // nothing to restore.
                AppUtil.savedArgs = null
            }
            else {
                // Empty query: restore the previously saved search results
                var args: Bundle?

                args = AppUtil.savedArgs

                // Without a saved bundle nothing is restored and the list keeps its initial state.
                if (args != null) {
                    searchActivity.getSearchViewModel().resultsLiveData.value = args
                    searchActivity.savedState = args
                    searchActivity.searchAdapter.updateData(args)

                    // getInt returns 0 when the key is absent, so the list scrolls to the top.
                    val scrollIndex: Int = args.getInt("BUNDLE_FIRST_VISIBLE_ITEM_INDEX")
                    Log.d(SearchActivity.TAG, "-> onCreate -> scroll to previous position $scrollIndex")
                    searchActivity.findViewById<RecyclerView>(ViewIds.search_activity_recyclerView).scrollToPosition(scrollIndex)
                }
            }

            searchActivity.run {

                // Because resultsLiveData already holds a value after a restore, this observer
                // receives that bundle once the activity is active and writes it back to
                // savedArgs.
                getSearchViewModel().resultsLiveData.observe(this) { args ->
                    savedState = args

                    AppUtil.savedArgs = args

                    findViewById<ProgressBar>(ViewIds.search_activity_progress_bar)?.visibility =
                        View.GONE

                    // A null bundle or a missing "DATA" entry leaves an empty list.
                    searchResults = args?.getParcelableArrayList("DATA") ?: arrayListOf()

                    searchAdapter.updateData(args)
                }
            }

        }
    }
}
