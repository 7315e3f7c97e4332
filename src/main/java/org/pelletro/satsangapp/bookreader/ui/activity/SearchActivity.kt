/*
 * onCreate builds the toolbar search field and the result list. Each search then runs as a
 * SearchInitCoroutine on the IO dispatcher, which is given this activity and the query.
 * SearchAdapter shows whatever list updateData receives under "DATA" and resolves chapter titles
 * through bookContents. Leaving by back, up or a tapped hit sets a result that carries the current
 * query under BUNDLE_SAVE_SEARCH_QUERY, the key onCreate reads to restore it.
 */
package org.pelletro.satsangapp.bookreader.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookreader.activity.coroutines.SearchInitCoroutine
import app.reader.ViewIds
import app.search.SearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelletro.satsangapp.bookreader.ui.view.FolioSearchView
import org.pelletro.satsangapp.utility.common.model.SearchTextItemType
import org.pelletro.satsangapp.utility.common.model.SearchTextLocator
import org.pelletro.satsangapp.utility.common.model.book.BookContentData

/**
 * Search inside one book (extra BOOK_ID). The query comes from the search field, or from the text
 * selected on a page (SEARCH_QUERY_BY_SELECTED_TEXT); a chosen hit goes back to the reader as
 * EXTRA_SEARCH_ITEM with its SEARCH_POSITION.
 */
class SearchActivity : AppCompatActivity() {

    companion object {
        val TAG: String = SearchActivity::class.java.simpleName
    }

    /**
     * These codes are passed to setResult; an activity that ends without setting a result returns
     * RESULT_CANCELED instead.
     */
    enum class ResultCode(val code: Int) {
        ITEM_SELECTED(2), BACK_BUTTON_PRESSED(3)
    }

    /**
     * onCreate reads this as a Long extra and narrows it with toInt. It is -1 when the extra is
     * absent or wasn't put as a Long.
     */
    var bookId: Int = -1
    /**
     * Indexed by a title item's page_id; while the list is empty, every title falls back to the
     * item's own indexName.
     */
    var bookContents: List<BookContentData> = ArrayList()
    var savedState: Bundle? = null
    var searchResults: ArrayList<SearchTextLocator> = ArrayList()
    lateinit var searchAdapter: SearchAdapter
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var searchView: FolioSearchView

    fun getSearchViewModel(): SearchViewModel = searchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(app.R.layout.search_activity)
        bookId = intent.getLongExtra("BOOK_ID", -1L).toInt()
        searchViewModel = v1.q.b0(this).a(SearchViewModel::class.java)

        val toolbar = findViewById<Toolbar>(app.R.id.search_activity_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The field is created in code and added to the toolbar; because it isn't iconified, it
        // shows expanded at once.
        searchView = FolioSearchView(this)
        searchView.setIconifiedByDefault(false)
        toolbar.addView(searchView)

        searchAdapter = SearchAdapter()
        val recyclerView = findViewById<RecyclerView>(ViewIds.search_activity_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = searchAdapter

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true tells SearchView the submit is handled, so it takes no default action
            // of its own.
            override fun onQueryTextSubmit(query: String): Boolean {
                startSearch(query)
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean = false
        })

        // Text selected on a page is searched at once; otherwise the last query is shown again
        // with its saved results.
        val selectedText = intent.getStringExtra("SEARCH_QUERY_BY_SELECTED_TEXT")
        // Same key that onBackPressed and onItemSelected write, so a caller can pass a returned
        // query back in.
        val savedQuery = intent.getCharSequenceExtra("BUNDLE_SAVE_SEARCH_QUERY")
        if (!selectedText.isNullOrEmpty()) {
            searchView.setQuery(selectedText, false)
            startSearch(selectedText)
        } else {
            searchView.setQuery(savedQuery ?: "", false)
            // The empty query skips the spinner in startSearch but still launches the coroutine.
            startSearch("")
        }
    }

    /**
     * The spinner is only ever shown here; hiding it is left to code outside this class.
     */
    private fun startSearch(query: String) {
        if (query.isNotEmpty()) {
            findViewById<ProgressBar>(ViewIds.search_activity_progress_bar)?.visibility = View.VISIBLE
        }
        GlobalScope.launch(Dispatchers.IO) {
            SearchInitCoroutine(this@SearchActivity, query).run()
        }
    }

    /**
     * The up arrow goes through onBackPressed, so it returns the query too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller.
        val intent = Intent()
        intent.putExtra("BUNDLE_SAVE_SEARCH_QUERY", searchView.query)
        setResult(ResultCode.BACK_BUTTON_PRESSED.code, intent)
        super.onBackPressed()
    }

    private fun onItemSelected(locator: SearchTextLocator, position: Int) {
        val intent = Intent()
        intent.putExtra("BUNDLE_SAVE_SEARCH_QUERY", searchView.query)
        intent.putExtra("EXTRA_SEARCH_ITEM", locator)
        // The hit's number among the matches of its page, which the page steps to.
        intent.putExtra("SEARCH_POSITION", (locator.contentPosition ?: 0).toString())
        setResult(ResultCode.ITEM_SELECTED.code, intent)
        finish()
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The result list: a count header, then each chapter's title followed by its hits.
     */
    inner class SearchAdapter : RecyclerView.Adapter<ItemHolder>() {
        private var items: List<SearchTextLocator> = ArrayList()

        fun updateData(args: Bundle?) {
            // A null bundle or a missing "DATA" list empties the list, header included;
            // notifyDataSetChanged then rebinds every row.
            items = args?.getParcelableArrayList<SearchTextLocator>("DATA") ?: ArrayList()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * Every type inflates the same layout, but distinct types keep recycled holders apart by
         * kind of row.
         */
        override fun getItemViewType(position: Int): Int = items[position].searchItemType.ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(app.R.layout.item_search, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            val title = holder.itemView.findViewById<TextView>(ViewIds.item_search_text_title)
            val result = holder.itemView.findViewById<TextView>(ViewIds.item_search_text_result)
            val count = holder.itemView.findViewById<TextView>(ViewIds.item_search_text_item_count)
            // Holders are recycled, so every view is hidden and the click listener cleared before
            // the row's kind turns the right ones back on. Otherwise a header could keep an
            // earlier hit's text or click handler.
            title.visibility = View.GONE
            result.visibility = View.GONE
            count.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
            when (item.searchItemType) {
                SearchTextItemType.SEARCH_COUNT_ITEM -> {
                    // Counted over all items on each bind. Example: for header, title, hit, hit,
                    // title, hit, the header shows 3.
                    val hits = items.count { it.searchItemType == SearchTextItemType.SEARCH_RESULT_ITEM }
                    count.text = getString(app.R.string.search_result_count, hits)
                    count.visibility = View.VISIBLE
                }
                SearchTextItemType.RESOURCE_TITLE_ITEM -> {
                    val page = item.page_id
                    // page_id must be a valid index into bookContents. With page_id 5 and only 3
                    // contents, the item's indexName is shown instead.
                    title.text = if (page != null && page in bookContents.indices) bookContents[page].completeIndexName else item.indexName
                    title.visibility = View.VISIBLE
                    count.text = item.matchedCount.toString()
                    count.visibility = View.VISIBLE
                }
                SearchTextItemType.SEARCH_RESULT_ITEM -> {
                    // Only the matched text is bold. Example: before "the " and hightlight "word"
                    // give a span from 4 to 8, and the exclusive ends keep the appended after-text
                    // plain.
                    val text = SpannableStringBuilder(item.before ?: "")
                    val start = text.length
                    text.append(item.hightlight ?: "")
                    text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text.append(item.after ?: "")
                    result.text = text
                    result.visibility = View.VISIBLE
                    // adapterPosition is read when the row is tapped, not when it is bound.
                    holder.itemView.setOnClickListener { onItemSelected(item, holder.adapterPosition) }
                }
            }
        }
    }
}
