/*
 * Carries the outcome of one call: a list or single object, a count as a string, or error details.
 */
package org.pelletro.satsangapp.utility.common.model

data class Response<T>(
    var data: List<T>?= null,
    var dataObject: T?= null,
    var count: String?= null,
    var errorCode: Int?= null,
    var errorBody: String?= null,
    var failure: Throwable?= null
)
