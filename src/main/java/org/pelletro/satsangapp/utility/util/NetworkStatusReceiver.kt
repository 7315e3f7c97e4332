/*
 * Turns connectivity broadcasts into boolean callbacks: true when the attached network info is
 * CONNECTED, false when the no-connectivity flag is set. The two checks run independently, so one
 * broadcast can yield no callback, one, or both.
 */
package org.pelletro.satsangapp.utility.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import app.audio.util.BooleanListener

class NetworkStatusReceiver : BroadcastReceiver() {
    /**
     * While this is null, broadcasts are only logged.
     */
    var networkListener: BooleanListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.extras != null) {
            // When extras exist, the network info extra must be present, since the non-null cast
            // throws on null.
            val networkInfo = intent.extras?.get(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo
            if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                Log.i("master_app", "Network ${networkInfo.typeName} connected")
                networkListener?.onValueChanged(true)
            }
        }
        if (intent?.extras != null) {
            // Defaults to false, so a broadcast without the flag never reports a disconnection.
            val noConnectivity = intent.extras!!.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
            if (noConnectivity) {
                Log.d("master_app", "There's no network connectivity")
                networkListener?.onValueChanged(false)
            }
        }

    }
}
