/*
 * A single-method callback type, so a lambda can serve as the listener.
 */
package api

/** Receives the parsed body of a successful response. */
fun interface ApiResponseListener<T> {
    fun onSuccess(data: T?)
}
