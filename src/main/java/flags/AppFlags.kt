/*
 * @JvmField makes it a plain static field for Java callers; default false.
 */
package flags

/** Build-time switches. useMainActivity: a reminder notification opens the main screen directly instead of the splash screen (which routes by login). */
object AppFlags {
    @JvmField
    var useMainActivity: Boolean = false
}
