/*
 * b calls listener.onSuccess with response.b only when response.a() is true, and otherwise logs
 * response.a.c; a logs the Throwable, so the listener never hears of a failure.
 */
package callback

import android.util.Log
import api.ApiResponseListener

/** Hands a successful body to the listener; an error status or a failure is only logged. */
class ApiCallback<T>(private val listener: ApiResponseListener<T>) : d2.f<T> {
    override fun b(call: d2.d<T>, response: d2.g0<T>) {
        if (response.a()) {
            listener.onSuccess(response.b)
        } else {
            Log.w("ApiCallback", "HTTP " + response.a.c)
        }
    }

    override fun a(call: d2.d<T>, t: Throwable) {
        Log.w("ApiCallback", t)
    }
}
