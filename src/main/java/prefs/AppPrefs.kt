/*
 * Holds one process-wide shared preferences reference.
 */
package prefs

import android.content.SharedPreferences

/** The app's default shared preferences (file named after the package), opened once by whoever first needs them. */
object AppPrefs {
    /**
     * Null until some code assigns it; Java sees a plain static field.
     */
    @JvmField
    var sharedPreferences: SharedPreferences? = null
}
