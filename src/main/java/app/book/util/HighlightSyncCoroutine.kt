/*
 * Applies a highlight sync response to the local database. If success is 1, the local row with the
 * same rangy is deleted; otherwise it is marked with onlineSyncStatus 3 and updated. Only when
 * that change succeeds and syncTask.o is non-null does AppUtil.loadUpdatedRangy reload it.
 */
package app.book.util

import android.util.Log
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

class HighlightSyncCoroutine(
  private val syncTask: AppUtil.HighlightSaveCallback,
  private val highlightResponse: BookHighlightResponse?,
) {
  /**
   * Handles the server response of a highlight sync and reloads the highlight in the fragment
   */
  suspend operator fun invoke() {
    Log.d("highlight_api==>", highlightResponse.toString())
    val highlightData =
      syncTask.data
    // Without a view model no database change or reload happens.
    val viewModel = syncTask.bookDetailViewModel ?: return

    // A null response counts as failure.
    if ((highlightResponse?.success == 1)) {
      highlightData.rangy?.apply {
        val result = viewModel.deleteByRangy(this)
        if (result) {
          syncTask.o?.let {
          AppUtil.loadUpdatedRangy(viewModel, highlightData, syncTask.n.toInt(), syncTask.s, it, syncTask.activity, syncTask.context)
        }
        }
      }
    } else {
      highlightData.onlineSyncStatus = 3
      val result = viewModel.updateHighlight(highlightData)
      if (result) {
        syncTask.o?.let {
          AppUtil.loadUpdatedRangy(viewModel, highlightData, syncTask.n.toInt(), syncTask.s, it, syncTask.activity, syncTask.context)
        }
      }
    }
  }
}
