/*
 * Turns the API callback interface into a LiveData stream: every outcome of the blog detail
 * request ends as exactly one posted value.
 */
package app.bookreader.listener

import androidx.lifecycle.MutableLiveData
import app.bookreader.api.ApiResponseListener
import b2.m0
import org.pelletro.satsangapp.utility.common.model.BlogDetailData
import org.pelletro.satsangapp.utility.common.model.BlogDetailResponse
import org.pelletro.satsangapp.utility.common.model.Response

/**
 * Posts the loaded blog (blogs/{id}) to liveData as the Response's dataObject. A failure or an
 * error response posts null, which the blog reader shows as "something went wrong" with a retry.
 */
class BlogDetailListener(private val liveData: MutableLiveData<Response<BlogDetailData>?>) :
    ApiResponseListener<BlogDetailResponse> {

    override fun onSuccess(response: BlogDetailResponse?, total: String?) {
        // postValue can be called from any thread. A success whose body or data is null also posts
        // null, just like a failure.
        liveData.postValue(response?.data?.let { Response(dataObject = it) })
    }

    override fun onFailure(th: Throwable?) {
        liveData.postValue(null)
    }

    /**
     * The HTTP code and the error body are ignored. Only the null value is posted.
     */
    override fun onErrorResponse(i: Int, errorBody: m0?) {
        liveData.postValue(null)
    }
}
