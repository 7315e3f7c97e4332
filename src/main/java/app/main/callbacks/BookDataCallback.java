/*
 * Handles a book lookup result passed to a. The progress dialog is dismissed, and when the
 * Response holds an IndividualBookResponse its inner BookData is handed to
 * BookUtils.showMagazineDetail together with activity.h0(). Otherwise the toast text is read from
 * string resources according to the error fields.
 */
package app.main.callbacks;

import android.content.Context;
import android.widget.Toast;

import app.book.utils.BookUtils;

import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.main.MainActivity;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookData;
import org.pelletro.satsangapp.utility.common.model.book.IndividualBookResponse;
import v1.q.s;

public final class BookDataCallback<T> implements s {

    /**
     * Activity that provides the progress dialog, the string resources and the toast context.
     */
    public final MainActivity activity;

    @Override
    public final void a(Object value) {
        Response response = (Response) value;
        MainActivity mainActivity = activity;
        MainActivity.getProgressDialog(mainActivity).dismiss();
        if ((response == null ? null : (IndividualBookResponse) response.getDataObject()) != null) {
            BookUtils bookUtils = BookUtils.INSTANCE;
            IndividualBookResponse dataObject = (IndividualBookResponse) response.getDataObject();
            BookData data = dataObject == null ? null : dataObject.getData();
            v1.n.d.a0 h0 = activity.h0();
            bookUtils.showMagazineDetail(data, h0);
        } else {
            Context applicationContext;
            int messageId;
            // An error code or body picks api_error_message, and a failure with neither picks
            // api_failure_message. A null response shows nothing.
            if ((response == null ? null : response.getErrorCode()) == null
                    && (response == null ? null : response.getErrorBody()) == null) {
                if ((response == null ? null : response.getFailure()) == null) {
                    return;
                }
                applicationContext = activity.getApplicationContext();
                messageId = R.string.api_failure_message;
            } else {
                applicationContext = activity.getApplicationContext();
                messageId = R.string.api_error_message;
            }
            // The resource id is resolved through the activity's getString. Duration 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(applicationContext, activity.getString(messageId), 0).show();
        }
    }

    public BookDataCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
