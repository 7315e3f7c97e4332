/*
 * Takes keyword search responses for the fragment and casts their data object to a list of book
 * content. The list goes to the adapter only when it is not empty. The visibility update gets its
 * size in every case, so zero results can still change what the section shows.
 */
package app.search.book

import androidx.lifecycle.Observer
import org.pelletro.satsangapp.search.search.model.book.ContentKeywordSearchResponse
import org.pelletro.satsangapp.search.search.ui.book.ShowKeywordResultFragment
import org.pelletro.satsangapp.utility.common.model.Response
import org.pelletro.satsangapp.utility.common.model.book.BookContentData

class KeywordResultObserver<T>(private val fragment: ShowKeywordResultFragment) : Observer<T>  {
    override fun onChanged(response: T) {
        val keywordResponse = response as Response<*>
        // A response with no data object leaves both the list and the visibility as they were.
        if(keywordResponse.dataObject != null) {
            val result = keywordResponse.dataObject as ContentKeywordSearchResponse?
            fragment.contentList = result?.data as MutableList<BookContentData>
            if(fragment.contentList.size > 0) {
                fragment.keywordResultAdapter.submitList(fragment.contentList)
                fragment.keywordResultAdapter.notifyDataSetChanged()
            }
            fragment.updateVisibility("keyword_book", fragment.contentList.size)
        }
    }
}
