/*
 * TrackAlbumDataFetcher calls exactly one of these methods for each fetch.
 */
package org.pelletro.satsangapp.utility.common.network

import n.l0

/** Outcome of one request: a parsed body, a failed call, or an error status with its body. */
interface ResponseCallback {
    fun onSuccess(response: Any?, message: String?)

    fun onFailure(throwable: Throwable)

    fun onError(code: Int, errorBody: l0?)
}
