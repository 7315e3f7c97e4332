package app.reader.correction

import android.widget.ArrayAdapter
import android.widget.Spinner
import app.book.util.AppUtil
import app.reader.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.bookreader.ui.view.FolioWebView
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType

class CorrectionFormLoader(
  private val webView: FolioWebView,
) {
  /**
   * Load book correction form
   */
  suspend operator fun invoke() {
    var adapter: ArrayAdapter<String>? = null
    // specify the different array to populate your spinner
    val correctionTypes: List<BookCorrectionType>? = AppUtil.getBookCorrectionTypes(webView.context)
    // Null names become empty strings so each spinner position still lines up with the same index
    // in correctionTypes.
    val typeList = correctionTypes?.map { it.correctionType ?: "" }
    if (typeList != null) {
      adapter = ArrayAdapter(
        webView.context, android.R.layout.simple_spinner_item, typeList
      )
    }

    // Spinner lookup and adapter changes run on the main thread. When no types are returned, the
    // spinner's adapter is set to null.
    withContext(Dispatchers.Main) {
      // specify the layout to use when the list of choices appears
      adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      val typeSpinners = webView.viewCorrectionForm.findViewById<Spinner>(ViewIds.correction_form_spinner_type)
      // apply the adapter to the spinner
      typeSpinners?.adapter = adapter
    }
  }
}
