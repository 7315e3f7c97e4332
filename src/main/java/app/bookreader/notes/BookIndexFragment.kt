/*
 * Shows a book's table of contents as a nested, expandable list. When the fragment's activity is
 * created, a background coroutine reads the book's flat index rows from the encrypted Room
 * database and asks AppUtil whether the book is manually indexed. It then turns the rows into a
 * tree of ReaderState items. On the main thread it gives that tree to the adapter and expands a
 * few leading entries.
 */
package app.bookreader.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.audio.util.DbKeyProvider
import app.book.util.AppUtil
import app.bookindex.BookIndexAdapter
import app.book.viewmodel.BookDetailViewModel
import app.reader.R
import app.reader.ReaderState
import com.multilevelview.MultiLevelRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.pelletro.satsangapp.utility.common.data.book.BookDatabase
import org.pelletro.satsangapp.utility.common.model.book.BookIndexData

/**
 * A bookId of -1 means no book was passed in; onActivityCreated then replaces it with the reader's
 * open book.
 */
class BookIndexFragment(private var bookId: Int = -1) : Fragment() {
  /**
   * Flat index rows for the book; null until the background load runs, or if the context is gone
   * by then.
   */
  private var bookIndexes: List<BookIndexData>? = null
  private var currentIndexId = 0
  /**
   * Stays null when the context was gone during loading; the view is then never set up.
   */
  private var bookAvailable: Boolean? = null
  /**
   * Ids already placed under a parent, so the top-level pass in buildIndexTree does not list them
   * again.
   */
  private val expandedIds = ArrayList<Int>()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A fragment the system restores (rotation, process restore) is made without its book; it
    // takes the book the reader has open, as the bookmark, highlight and note lists do.
    if (bookId == -1) bookId = AppUtil.resultCount ?: -1
    val viewModel = ViewModelProvider(this).get(BookDetailViewModel::class.java)

    // Database and AppUtil work runs off the main thread; only the view setup switches back to
    // Main.
    GlobalScope.launch(Dispatchers.Default, block = {
      bookIndexes = context?.let { ctx ->
        // Open the encrypted book database once and reuse it afterwards.
        if (BookDatabase.database == null) {
          // The passphrase from DbKeyProvider is turned into bytes for SQLCipher's SupportFactory,
          // which Room uses to open the encrypted file.
          val passphrase = DbKeyProvider.getDatabaseKey(ctx, "N40pmsP3nuD6TPT0qvc1".toCharArray())
          val supportFactory = SupportFactory(SQLiteDatabase.getBytes(passphrase))
          BookDatabase.database = Room.databaseBuilder(ctx, BookDatabase::class.java, "master-app-book-encrypted.db")
            .openHelperFactory(supportFactory)
            .build()
        }
        // Returns a flat list; parent and child links are rebuilt from parentIndexId in
        // buildIndexTree.
        BookDatabase.database!!.downloadDao().getBookIndexList(bookId)
      }
      bookAvailable = context?.let { ctx ->
        AppUtil.getBookIsManualIndex(ctx, bookId.toLong())
      }
      expandedIds.clear()
      val indexTree = buildIndexTree(0, bookIndexes, false)

      withContext(Dispatchers.Main) {
        bookAvailable?.let { book ->
          val rv = requireView().findViewById<MultiLevelRecyclerView>(R.id.rv_list)
          rv.layoutManager = LinearLayoutManager(context)

          // The adapter receives the manual-index flag together with the tree.
          rv.adapter = BookIndexAdapter(context, indexTree, rv, book)
          rv.setToggleItemOnClick(false)
          rv.setAccordion(false)

          // Offsets of the entries to pre-expand, each relative to the previously expanded one.
          val default = intArrayOf(0, 1, 2, 3)

          val adapter = rv.Q0
          var position = -1
          adapter?.let {
            val childrenList = it.c
            if (childrenList != null) {
              var size = childrenList.size
              var b = 0
              for (i in 0..3) {
                b += default[i]
                // An entry is expanded only while the running offset moves past the last expanded
                // position and stays inside the current size bound.
                if (b > position && b < size) {
                  rv.w0(childrenList[b], childrenList, b)
                  if (childrenList[b].a == null) return@let
                  size = childrenList[b].a.size
                  position = b
                  b++
                }
              }
            }
          }
        }

      }
    })
  }

  /**
   * Each call returns one ReaderState for every row not already in expandedIds, at the given
   * indentLevel. Children are found by scanning all of bookIndexes for a matching parentIndexId.
   * For example, with rows A(id 1) and B(id 2, parent 1), A becomes level 0 holding B at level 1;
   * B is recorded, so the top-level pass skips B when it reaches it.
   */
  private fun buildIndexTree(
    indentLevel: Int,
    rawList: List<BookIndexData>?,
    flag: Boolean
  ): List<ReaderState> {
    val rawIndexList = ArrayList<ReaderState>()
    rawList?.indices?.forEach { position ->
      currentIndexId = rawList[position].id.toInt()

      if(!expandedIds.contains(currentIndexId)) {
        val tree = ReaderState(indentLevel)
        tree.selectedId = rawList!![position].id
        rawList[position].bookId
        rawList[position].parentIndexId
        tree.title = rawList[position].completeIndexName
        rawList[position].indexSeqNo

        // Only nested calls pass flag true, so only child rows are recorded; top-level rows stay
        // eligible.
        if (flag) expandedIds.add(currentIndexId)

        val currentLevelChild = bookIndexes?.filter { it.parentIndexId == currentIndexId } as ArrayList<BookIndexData>
        val remainingIndexList =
          rawList.filter { it.parentIndexId != bookIndexes?.get(position)?.id?.toInt() } as ArrayList<BookIndexData>

          // If there isn't any more child for current index then no recursion required.else call for its all childs.
          if (currentLevelChild.isNotEmpty()) {
            // currentIndexId is a field that nested calls overwrite, so it is read only before
            // this recursion.
            tree.a = buildIndexTree(indentLevel + 1, currentLevelChild, true)
          }
        rawIndexList.add(tree)
      }

    }
    return rawIndexList
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * The inflated layout must contain R.id.rv_list, which onActivityCreated looks up.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {return inflater.inflate(R.layout.book_reader_index_fragment, container, false)}
}
