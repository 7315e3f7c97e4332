/*
 * Handles a button click by the index it was built with: 0 acts only while Wi-Fi or mobile data
 * reports a connection, and 1 navigates to the my-library destination.
 */
package org.pelletro.satsangapp.main.nointernet

import android.content.Context
import android.view.View
import org.pelletro.satsangapp.R
import app.audio.util.AppUtils
import v1.b.k.k

class NoInternetClickListener(
    private val i: Int,
    private val fragment: NoInternetFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (i) {
            0 -> {
                // A fragment with no context, such as one that is detached, makes the click do
                // nothing.
                val context: Context = fragment.context ?: run { return }

                if (AppUtils.isWifiConnected(context) || AppUtils.isMobileDataConnected(context)) {
                    k.e.D(fragment).i()
                }
            }
            1 -> k.e.D(fragment).f(R.id.nav_my_library, null, null)
            else -> throw NullPointerException()
        }
    }
}
