package app.audio.list.circle;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

/**
 * Holds the observable result of category person requests.
 * The last two arguments of each Response are the default-argument mask and marker.
 */
public final class CategoryPersonViewModel {

    /**
     * All three helpers hand their Response to this one holder, so observers tell success, failure
     * and HTTP error apart by which fields are set.
     */
    public r<Response<CategoryPersonData>> result;

    public CategoryPersonViewModel() {
        this.result = new r<>();
    }

    /**
     * Posts the response data together with the message
     */
    public static void postSuccess(
            CategoryPersonViewModel categoryPersonViewModel,
            CategoryPersonResponse categoryPersonResponse,
            String message
    ) {
        // The mask 58 is 2+8+16+32, marking positions 1, 3, 4 and 5 as defaulted, since only data
        // (0) and message (2) are passed. Passing another argument means clearing its bit. A null
        // response still sends the message.
        categoryPersonViewModel.result.h(
                new Response<>(
                        categoryPersonResponse != null ? categoryPersonResponse.getData() : null,
                        null,
                        message,
                        null,
                        null,
                        null)
        );
    }

    /**
     * Posts the throwable of a failed request
     */
    public static void postFailure(
            CategoryPersonViewModel categoryPersonViewModel,
            Throwable throwable
    ) {
        // The mask 31 is 1+2+4+8+16, so every position except the throwable at 5 is defaulted.
        categoryPersonViewModel.result.h(
                new Response<>(
                        null,
                        null,
                        null,
                        null,
                        null,
                        throwable)
        );
    }

    /**
     * Posts the HTTP status code and the error body text, if any
     */
    public static void postHttpError(
            CategoryPersonViewModel categoryPersonViewModel,
            int httpErrorStatusCode,
            m0 errorBody
    ) {
        // The mask 39 is 1+2+4+32, so only the code (3) and the body text (4) are passed.
        categoryPersonViewModel.result.h(
                new Response<>(
                        null,
                        null,
                        null,
                        Integer.valueOf(httpErrorStatusCode),
                        errorBody != null ? errorBody.h() : null,
                        null)
        );
    }
}
