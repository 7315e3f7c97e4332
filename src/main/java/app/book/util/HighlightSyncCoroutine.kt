package app.book.util

import android.util.Log
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightResponse

class HighlightSyncCoroutine(
  private val syncTask: AppUtil.Companion.HighlightSaveCallback,
  private val highlightResponse: BookHighlightResponse?,
) {
  /**
   * Handles the server response of a highlight sync and reloads the highlight in the fragment
   */
  suspend operator fun invoke() {
    Log.d("highlight_api==>", highlightResponse.toString())
    val highlightData =
      syncTask.highlightData

    // A null response counts as a failure and takes the else branch.
    if ((highlightResponse?.success == 1)) {
      // On success, the local row for this rangy is deleted. The fragment is refreshed only if the
      // delete returns true and a fragment is present.
      highlightData.rangy?.apply {
        val result = syncTask.viewModel.deleteByRangy(
          rangy = this,
        )
        if (result) {
          syncTask.fragment?.apply {
           AppUtil.loadUpdatedRangy(
             bookViewModel = syncTask.viewModel,
             highlightData = highlightData,
             highlightId = syncTask.highlightId.toInt(),
             pageName = syncTask.pageName,
             fragment = this,
             activity = syncTask.activity,
             mContext = syncTask.context
           )
          }
        }
      }
    } else {
      // On failure, the highlight is kept and saved with sync status 3 instead of being removed.
      highlightData.onlineSyncStatus = 3
      val result = syncTask.viewModel.updateHighlight(highlightData = highlightData)
      if (result) {
        syncTask.fragment?.apply {
          AppUtil.loadUpdatedRangy(
            bookViewModel = syncTask.viewModel,
            highlightData = highlightData,
            highlightId = syncTask.highlightId.toInt(),
            pageName = syncTask.pageName,
            fragment = this,
            activity = syncTask.activity,
            mContext = syncTask.context
          )
        }
      }
    }
  }
}
