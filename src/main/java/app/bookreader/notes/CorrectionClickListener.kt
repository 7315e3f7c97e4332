/*
 * Submits a correction when the sheet's done button is pressed. onClick builds one BookCorrection
 * from the spinner, the note text and the sheet's parsed range and selection. It then posts the
 * correction to the server when a connection is available, or stores it through the sheet's view
 * model when none is. Both paths report their result with a toast, and CorrectionResponseCallback
 * turns the server reply into those toasts.
 */
package app.bookreader.notes

import android.view.View
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import app.audio.util.AppUtils
import app.reader.ViewIds
import app.bookreader.api.ApiCallback
import app.bookreader.api.ApiResponseListener
import app.bookreader.api.BookHighlights
import app.bookreader.api.BookReaderApiService
import b2.m0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.pelletro.satsangapp.utility.common.model.book.BookCorrection
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionPostResponse
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionRequest

class CorrectionClickListener internal constructor(val fragment: CorrectionBottomSheetFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        var spinner=fragment.requireView().findViewById<Spinner>(ViewIds.correction_bottom_sheet_form_spinner_type)
        // ArrayAdapter uses the position as the item id, so this value is the spinner position
        // that indexes bookCorrectionTypes.
        val index=spinner.selectedItemId
        val correctionEditText=fragment.requireView().findViewById<AppCompatEditText>(ViewIds.correction_bottom_sheet_edit_text_correction)
        val text=correctionEditText.text.toString()
        // Throws NullPointerException when the sheet was built without a parent page, before
        // anything is sent or stored.
        val correctionContentId: Long = fragment.parentFragment!!.contentId
        // with(fragment) makes startIndex, endIndex, selectedText, bookCorrectionTypes,
        // allBooksViewModel and dismiss below refer to the sheet's members.
        with(fragment){
            // getOrNull returns null for an index outside the type list, so the type id then falls
            // back to Long.MIN_VALUE.
            val postNote = BookCorrection(
                        id = 0L,
                        startIndex = startIndex,
                        endIndex = endIndex,
                        correctionTypeId = bookCorrectionTypes?.getOrNull(index.toInt())?.id ?: Long.MIN_VALUE,
                        contentId = correctionContentId,
                        correctionText = selectedText,
                        correctionNote = text,
            )
            val correctionList: MutableList<BookCorrection> = ArrayList()
            correctionList.add(postNote)
            val correction = BookCorrectionRequest(correctionList)
            if(AppUtils.isInternetAvailable()) {
                // The request wraps the single correction in a list, and ApiCallback routes the
                // reply to this callback. The token argument joins AppUtils.getTodayDate(), a
                // fixed string and the endpoint path.
                val correctionCallback = CorrectionResponseCallback()
                // The service is built on first use and kept on BookHighlights for later calls.
                // request token hashed with SHA-1
                BookHighlights.getService().postBookCorrections( r1.a.a.a.t0.m.j1.a.c(AppUtils.getTodayDate() + "<REQUEST_SALT>" + "/sb/v1/ebooks/correction/bulk"), correction)
                    .N(ApiCallback(correctionCallback))
            }else{
                // The save runs on the IO dispatcher, and each toast is switched to Main because a
                // Toast must be shown from the main thread.
                GlobalScope.launch(Dispatchers.IO ){
                    val status=allBooksViewModel.insertBookCorrection(postNote)
                    if(status){
                        withContext(Dispatchers.Main){
                            Toast.makeText(
                                AppUtils.getContext(),
                                "Data submitted successfully",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            Toast.makeText(
                                AppUtils.getContext(),
                                "Something went wrong please try again",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
            // Runs as soon as the post or save has been started, so results arrive after the sheet
            // is gone; the toasts take their context from AppUtils.getContext() rather than from
            // the fragment.
            dismiss()
        }
    }
    /**
     * Only a non-null reply with success equal to 1 shows a toast, and any other reply is silent.
     * Transport failures and error status codes both show the same retry message, without using
     * the code or the body.
     */
    private class CorrectionResponseCallback : ApiResponseListener<BookCorrectionPostResponse> {
        override fun onSuccess(response: BookCorrectionPostResponse?, type: String?) {
            val on = response
            if (on != null) {
                if(on.success == 1){
                    Toast.makeText(
                        AppUtils.getContext(),
                        "Data submitted successfully",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        override fun onFailure(throwable: Throwable?) {
            Toast.makeText(
                AppUtils.getContext(),
                "Something went wrong please try again",
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onErrorResponse(statusCode: Int, body: m0?) {
            Toast.makeText(
                AppUtils.getContext(),
                "Something went wrong please try again",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
