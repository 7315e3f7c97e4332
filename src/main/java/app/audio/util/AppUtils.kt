/*
 * Gathers app-wide helpers on one object that holds the application Context: sharing, favourite
 * calls, keyboard and network checks, locale, formatting of dates, counts and durations,
 * decryption, and navigation. Navigation takes three routes: slash-separated deep links for the
 * detail and player screens, local broadcasts on one action told apart by a navType extra, and
 * playlist writes to AppPreferences before the player opens. appContext must be set before any
 * helper that calls getContext runs. Request hashes and decryption keys start from today's local
 * date, so they change at local midnight.
 */
package app.audio.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Base64
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.api.service.ApiResponseListener
import app.api.service.ApiService
import app.api.service.AudioRepository
import app.api.service.RetryingCallback
import app.book.callback.BooleanStateCallback
import app.book.callback.LoadCallback
import app.book.callback.TrackAlbumSaveCallback
import app.book.callback.TrackAlbumSelectCallback
import app.ui.sheet.MoreBottomSheetFragment
import b2.m0
import com.google.gson.Gson
import java.lang.reflect.Field
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.NavigableMap
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.pelletro.satsangapp.utility.common.model.FavoriteRequest
import org.pelletro.satsangapp.utility.common.model.FavoriteResponse
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData
import org.pelletro.satsangapp.utility.common.model.book.BookData

/**
 * A Kotlin object, so one shared instance carries the stored Context and every helper; the aliases
 * near the end hand that same instance to Java callers under other names.
 */
object AppUtils {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with any
     * lateinit property. The JVM getter is renamed because a plain getter would be named
     * getAppContext and clash with the function of that name further down.
     */
    @SuppressLint("StaticFieldLeak")
    @get:JvmName("appContextValue")
    lateinit var appContext: Context

    /**
     * Every broadcast helper, playlist write and playAudio goes through this, so they all share
     * the appContext precondition.
     */
    fun getContext(): Context {
        return appContext
    }

    /**
     * The link path is chosen from the arguments; any null that reaches a template shows up as the
     * text "null".
     */
    @SuppressLint("UnsafeImplicitIntentLaunch", "MissingPermission")
    fun shareContent(context: Context,shareText: String,slugStr: String?= null, slug: String?= null, slug2: String?= null, storyId: Long?= null, blogId: Long?= null, granthId: Long? = null, productId: Long? = null, productPageNo: Long? = null) {
        // The text and the link travel as EXTRA_TEXT, and the link alone goes as EXTRA_TITLE.
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/*"

        // Branches are tried in order, so a non-empty slug2 always wins. Example: slugStr "story",
        // blogId 7 and no slug2 gives the path story/7. Each later branch needs both its id and
        // its exact slugStr; anything else falls through to the slugStr/slug/storyId form.
        val urlStr = if (slug2.isNullOrEmpty().not())
            "https://app.example/share/$slugStr/$slug/$slug2/$storyId"
        else if (blogId != null && slugStr == "story")
            "https://app.example/share/$slugStr/$blogId"
        else if (granthId != null && slugStr == "blog")
            "https://app.example/share/$slugStr/$granthId"
        else if (productId != null && (slugStr == "granth" || slugStr == "product"))
            "https://app.example/share/$slugStr/$productId"
        else if (productId != null && slugStr == "granth-content")
            "https://app.example/share/$slugStr/$productId/$productPageNo"
        else
            "https://app.example/share/$slugStr/$slug/$storyId"

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + urlStr)
        shareIntent.putExtra(Intent.EXTRA_TITLE, urlStr)
        // NEW_TASK is set on both intents so the chooser can start even when the caller passes a
        // non-Activity context, such as appContext.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val finalShareIntent = Intent.createChooser(shareIntent, "Share using")
        finalShareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(finalShareIntent)
    }

    /**
     * Uses the device time zone, so the string rolls over at local midnight. updateFavorite and
     * decrypt build their date prefix the same way, inline.
     */
    fun getTodayDate(): String {
        val dateInstance = Calendar.getInstance()
        return SimpleDateFormat("yyyy-MM-dd").format(dateInstance.time)
    }

    /**
     * floorEntry on this sorted map returns the largest threshold not above a value. For example,
     * 1234 maps to 1000 and "K", and 5,000,000 maps to 1,000,000 and "M".
     */
    val suffixes: NavigableMap<Long, String> = TreeMap<Long, String>().apply {
        put(1_000L, "K")
        put(1_000_000L, "M")
        put(1_000_000_000L, "G")
        put(1_000_000_000_000L, "T")
        put(1_000_000_000_000_000L, "P")
        put(1_000_000_000_000_000_000L, "E")
    }

    /**
     * Builds a date-based hash for the auth argument, then posts when isFavorite is true and
     * deletes otherwise. Either call is enqueued asynchronously, so the listener is called back
     * later rather than before this method returns.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun updateFavorite(isFavorite: Boolean, videoId: Long, listener: LoadCallback) {

        // The service is created on first use. The null check runs outside the lock, so two first
        // calls racing can each create one.
        if (AudioRepository.audioApiService == null) {
            synchronized(ApiService::class) {
                AudioRepository.audioApiService = ApiService.factory.create()
            }
        }

        val dateInstance = Calendar.getInstance()
        val todayDate = SimpleDateFormat("yyyy-MM-dd").format(dateInstance.time)
        // The text hashed ends with the favourite endpoint path, and it must match what the server
        // derives for the same day.
        val authString = "${todayDate}_API_SALT_PLACEHOLDER_/sb/v1/user/favourite"
        val encrpted = EncryptionUtil.SHA1(authString)

        val favoriteRequest = FavoriteRequest(videoId)

        if (isFavorite) {

            // Both branches wrap their result callback in RetryingCallback before enqueuing.
            AudioRepository.audioApiService!!.postFavourite(encrpted, favoriteRequest).enqueue(RetryingCallback(
                FavoriteAddCallback(
                    listener
                )
            ))
        } else {
            AudioRepository.audioApiService!!.deleteFavourite(encrpted, favoriteRequest).enqueue(
                RetryingCallback(
                    FavoriteRemoveCallback(
                        listener
                    )
                ))
        }

    }

    /**
     * Turns the add response into listener events. Only success == 1 counts as added; a null body
     * or any other value is reported as onAlreadyRemoved.
     */
    class FavoriteAddCallback(private val listener: LoadCallback) :
        ApiResponseListener<FavoriteResponse> {
        override fun onSuccess(data: FavoriteResponse?, message: String?) {
            val response = data
            if (response != null && response.success == 1) {
                listener.onAdded()
            } else {
                listener.onAlreadyRemoved()
            }
        }

        override fun onFailure(t: Throwable?) {
            listener.onFailure(t)
        }

        /**
         * Passes the HTTP code and the result of h() on the error body to the listener, or null
         * when no body came back.
         */
        override fun onError(code: Int, errorBody: m0?) {
            listener.onError(code, errorBody?.h())
        }
    }

    /**
     * The removal counterpart. success == 1 reports onRemoved, and anything else, including a null
     * body, reports onAlreadyAdded.
     */
    class FavoriteRemoveCallback(private val listener: LoadCallback) :
        ApiResponseListener<FavoriteResponse> {
        override fun onSuccess(data: FavoriteResponse?, message: String?) {
            val response = data
            if (response != null && response.success == 1) {
                listener.onRemoved()
            } else {
                listener.onAlreadyAdded()
            }
        }

        override fun onFailure(t: Throwable?) {
            listener.onFailure(t)
        }

        override fun onError(code: Int, errorBody: m0?) {
            listener.onError(code, errorBody?.h())
        }
    }

    @SuppressLint("WrongConstant")
    fun showKeyboardDelayed(context: Context) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. The toggle runs 500 ms later.
        Handler().postDelayed(
            AppUtils.ToggleKeyboardTask(context),
            500
        )
    }

    fun hideKeyboardDelayed(context: Context, iBinder: IBinder) {
        // Hides the keyboard for the window that owns iBinder after the same 500 ms delay.
        // hideKeyboard below does the same thing at once.
        Handler().postDelayed(
            AppUtils.HideKeyboardTask(context, iBinder),
            500
        )
    }

    fun isMobileDataConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null NetworkInfo, as when the device has no such network type, gives false rather than
        // throwing.
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        return networkInfo?.isConnected == true
    }

    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return networkInfo?.isConnected == true
    }

    /**
     * Blocks the calling thread for up to 30 seconds while the lookup runs on a freshly created
     * single-thread executor. An interrupt, a failed lookup or a timeout leaves the address null,
     * and the result is then false.
     */
    fun isInternetAvailable(): Boolean {
        var inetAddress: InetAddress? = null
        try {
            val future = Executors.newSingleThreadExecutor().submit(ReachabilityProbe.instance)
            inetAddress = future.get(30000, TimeUnit.MILLISECONDS) as InetAddress?
            future.cancel(true)
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        } catch (e: TimeoutException) {
        }

        // Reaching this line with an address means the name resolved, so the result is true.
        return !(inetAddress == null || inetAddress.equals(""))
    }

    /**
     * A stateless Callable that resolves a fixed host name. Because it keeps no state, one shared
     * instance can serve every call; an unknown host gives null instead of an exception.
     */
    private class ReachabilityProbe : Callable<InetAddress?> {

        override fun call(): InetAddress? {
            return try {
                InetAddress.getByName("google.com")
            } catch (e: UnknownHostException) {
                null
            }
        }

        companion object {
            internal val instance = ReachabilityProbe()
        }
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        // Null and empty input fail the first check, so the elvis fallback only satisfies the
        // matcher's non-null parameter.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target ?: "").matches()
    }

    /**
     * Runs on the Handler thread when its delay ends, and resolves the InputMethodManager from the
     * context it captured.
     */
    private class ToggleKeyboardTask internal constructor(private val context: Context) : Runnable {
        @SuppressLint("WrongConstant")
        override fun run() {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(2, 0)
        }
    }

    private class HideKeyboardTask internal constructor(
        private val context: Context,
        private val iBinder: IBinder
    ) : Runnable {
        @SuppressLint("WrongConstant")
        override fun run() {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(iBinder, 0)
        }
    }

    /**
     * By default the toast is short and centred with no offset; the gravity is applied before
     * show.
     */
    fun showToast(context: Context, errorMessage: String, length: Int = Toast.LENGTH_SHORT,
                  gravity: Int = Gravity.CENTER,
                  xOffset: Int = 0,
                  yOffset: Int = 0) {
        val toast = Toast.makeText(context, errorMessage, length)
        toast.setGravity(gravity,xOffset,yOffset)
        toast.show()
    }

    /**
     * Null or empty input returns an empty string, but a parse failure returns null, so callers
     * see two different "no value" results.
     */
    fun getRelativeTime(dateString: String?): CharSequence?{
        if(dateString.isNullOrEmpty())
            return ""

        var timeAgo: CharSequence? = null

        try {

            // The input is read as UTC wall time in the pattern yyyy-MM-dd HH:mm:ss.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val utcDate = if (dateString != null) simpleDateFormat.parse(dateString) else null
            // The instant is formatted in the device zone and then parsed back in that same zone,
            // which gives the same instant to the second. The span is measured against now in
            // whole minutes.
            simpleDateFormat.timeZone = TimeZone.getDefault()
            val localDate = simpleDateFormat.parse(simpleDateFormat.format(utcDate))

            val localTimestamp = localDate.time
            val currentTimestamp = System.currentTimeMillis()

            timeAgo = DateUtils.getRelativeTimeSpanString(localTimestamp, currentTimestamp, DateUtils.MINUTE_IN_MILLIS)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeAgo
    }

    /**
     * Reads the stored language (default "en"), makes it the JVM default locale, and applies it to
     * resources. On API 24 and up a new configuration context is returned, so callers must use the
     * returned value; below that, resources are updated in place and the same context comes back.
     */
    fun applyLocale(context: Context): Context {
        val lang = getAppLanguage(context)
        val locale = Locale(lang)
        Locale.setDefault(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        } else {
            val resources = context.resources
            val configuration = resources.configuration
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        return context
    }

    /**
     * Shares the "language" file and the app_language key with saveLanguage. A missing entry or a
     * stored null both come back as "en".
     */
    fun getAppLanguage(context: Context): String {
        val prefs: SharedPreferences =
            context.getSharedPreferences("language", Context.MODE_PRIVATE)
        return prefs.getString("app_language", "en") ?: "en"
    }

    /**
     * apply() writes to disk in the background, but the in-memory value is visible to
     * getAppLanguage at once. Locale.setDefault is left unchanged here; that only happens on the
     * next applyLocale call.
     */
    fun saveLanguage(context: Context, selectedLanguage: String) {
        // Save the selected language in SharedPreferences
        val sharedPref = context.getSharedPreferences("language", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("app_language", selectedLanguage)
        editor.apply()

        // Set the new language locale
        val locale = Locale(selectedLanguage)
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Parses yyyy-MM-dd as UTC and prints it as an abbreviated English month, an unpadded day, and
     * a four-digit year. Printing also uses UTC, so the calendar day never moves. Null input or a
     * parse error returns null.
     */
    fun formatDate(dateString: String?): String? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            val utcDate = if (dateString != null) sdf.parse(dateString) else null
            sdf.timeZone = TimeZone.getDefault()

            val outputFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            if (utcDate != null) outputFormat.format(utcDate) else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null, empty or non-numeric input returns an empty string; a NumberFormatException from
     * toLong is caught by the block below.
     */
    fun formatViewCount(count: String?): String {
        if (count != null) {
            try {
                if (count.isNotEmpty()) {
                    val value = count.toLong()
                    if (value == Long.MIN_VALUE) {
                        return count.format((Long.MIN_VALUE + 1).toString()) + " Views"
                    }
                    if (value < 0) {
                        return "- " + count.format((-value).toString()) + " Views"
                    }
                    // Values below 1000 are printed whole, for example "999 Views".
                    if (value < 1000) {
                        return "$value Views"
                    }

                    val entry = suffixes.floorEntry(value)
                    val divideBy = entry.key
                    val suffix = entry.value

                    // Keep one decimal place only for short values that are not whole
                    val truncated = value / (divideBy / 10)
                    // Only values under ten units keep a decimal. For example, 12,345,678 scales
                    // to 123 and prints as "12M", not "12.3M".
                    val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
                    val formatted = if (hasDecimal) {
                        (truncated / 10.0).toString() + suffix
                    } else {
                        (truncated / 10).toString() + suffix
                    }
                    return "$formatted Views"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
        return ""
    }

    /**
     * The key depends on today's local date and on the api path, so text encrypted on another day
     * or for another path will not decrypt. Any failure, including a null or malformed input, bad
     * padding or a wrong key, is swallowed, and the result is null.
     */
    fun decrypt(encryptedText: String?, api: String?): String? {
        var decrypted: String? = null
        try {
            val dateInstance = Calendar.getInstance()
            val todayDate = SimpleDateFormat("yyyy-MM-dd").format(dateInstance.time)
            val hash = EncryptionUtil.SHA1("${todayDate}_API_SALT_PLACEHOLDER_/sb/v1/$api")
            // The first 16 characters of the hash string, taken as UTF-8 bytes, form the AES key.
            val keyBytes = hash.substring(0, 16).toByteArray(Charsets.UTF_8)
            // The IV is a constant, so every call with the same date and path uses the same key
            // and IV.
            val ivBytes = "1234567891011121".toByteArray(Charsets.UTF_8)
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            val ivParameterSpec = IvParameterSpec(ivBytes)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            val encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT)
            val originalBytes = cipher.doFinal(encryptedBytes)
            decrypted = String(originalBytes, Charsets.UTF_8)
        } catch (e: Exception) {
        }
        return decrypted
    }

    /**
     * Takes whole seconds as text; null or empty counts as zero. Text that is not a number throws
     * from toLong, because nothing here catches it.
     */
    fun formatDuration(seconds: String?): String {
        val millis = if (seconds != null && seconds.isNotEmpty()) {
            seconds.toLong() * 1000
        } else {
            0L
        }
        // Each later field removes the whole units already counted. For "3725": 1 hour, 62 - 60 =
        // 2 minutes, 3725 - 3720 = 5 seconds, giving "1:02:05".
        var formatted = String.format(
            "%d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
        // Drop the hour part when it is zero
        if (formatted.startsWith("0:")) {
            // "125" first formats as "0:02:05" and becomes "02:05"; zero becomes "00:00". Ten
            // hours or more never starts with "0:", so it is left whole.
            formatted = formatted.substring(2, formatted.length)
        }
        return formatted
    }

    @SuppressLint("DefaultLocale")
    fun formatTime(millis: Long): String {
        // Always keeps the hour field, zero-padded to two digits, and the hours are not wrapped at
        // 24. For example, 3725000 ms gives "01:02:05" and 90000000 ms gives "25:00:00".
        return java.lang.String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )
    }

    /**
     * Looks up the class named packageName plus ".BuildConfig" by reflection and reads a public
     * static field; the null receiver works because the field is static. A missing class, a
     * missing field or blocked access prints the stack trace and returns null.
     */
    fun getBuildConfigField(context: Context, fieldName: String): Any? {
        var field: Field? = null
        try {
            val clazz = Class.forName(context.packageName + ".BuildConfig")
            field = clazz.getField(fieldName)
            return field?.get(null)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Builds 64 path segments in parameter order, and the destination reads them by position, so a
     * parameter cannot be moved or dropped without changing the route. Null ids become -1 and null
     * flags become false. The search keyword and data are URI-encoded, and flag39 is inserted as
     * given.
     */
    fun getVideoDetailUri(
        id1: Long?, flag1: Boolean?, flag2: Boolean?, flag3: Boolean?, flag4: Boolean?,
        id2: Long?, flag5: Boolean?, flag6: Boolean?, flag7: Boolean?, flag8: Boolean?,
        flag9: Boolean?, flag10: Boolean?, flag11: Boolean?, flag12: Boolean?,
        id3: Long?, flag13: Boolean?,
        id4: Long?, id5: Long?, id6: Long?, id7: Long?, id8: Long?,
        flag14: Boolean?, flag15: Boolean?, flag16: Boolean?,
        id9: Long?, flag17: Boolean?, flag18: Boolean?,
        id10: Long?, id11: Long?, flag19: Boolean?,
        id12: Long?, flag20: Boolean?, flag21: Boolean?,
        id13: Long?, flag22: Boolean?,
        id14: Long?, id15: Long?, id16: Long?, id17: Long?,
        flag23: Boolean?, id18: Long?,
        flag24: Boolean?, flag25: Boolean?, flag26: Boolean?,
        id19: Long?,
        flag27: Boolean?, flag28: Boolean?, flag29: Boolean?, flag30: Boolean?,
        flag31: Boolean?, flag32: Boolean?, flag33: Boolean?, flag34: Boolean?,
        id20: Long?, flag35: Boolean?, flag36: Boolean?,
        id21: Long?, flag37: Boolean?,
        id22: Long?, id23: Long?, flag38: Boolean?,
        searchKeyword: String?, flag39: Boolean?, data: String?
    ): Uri {
        // Direct callers that pass a null keyword get an empty segment. The navigate helpers below
        // pass the text "null" instead.
        val uri = Uri.parse(
            "video://video_detail/${id1 ?: -1L}/${flag1 ?: false}/${flag2 ?: false}/${flag3 ?: false}/${flag4 ?: false}" +
                "/${id2 ?: -1L}/${flag5 ?: false}/${flag6 ?: false}/${flag7 ?: false}/${flag8 ?: false}" +
                "/${flag9 ?: false}/${flag10 ?: false}/${flag11 ?: false}/${flag12 ?: false}" +
                "/${id3 ?: -1L}/${flag13 ?: false}" +
                "/${id4 ?: -1L}/${id5 ?: -1L}/${id6 ?: -1L}/${id7 ?: -1L}/${id8 ?: -1L}" +
                "/${flag14 ?: false}/${flag15 ?: false}/${flag16 ?: false}" +
                "/${id9 ?: -1L}/${flag17 ?: false}/${flag18 ?: false}" +
                "/${id10 ?: -1L}/${id11 ?: -1L}/${flag19 ?: false}" +
                "/${id12 ?: -1L}/${flag20 ?: false}/${flag21 ?: false}" +
                "/${id13 ?: -1L}/${flag22 ?: false}" +
                "/${id14 ?: -1L}/${id15 ?: -1L}/${id16 ?: -1L}/${id17 ?: -1L}" +
                "/${flag23 ?: false}/${id18 ?: -1L}" +
                "/${flag24 ?: false}/${flag25 ?: false}/${flag26 ?: false}" +
                "/${id19 ?: -1L}" +
                "/${flag27 ?: false}/${flag28 ?: false}/${flag29 ?: false}/${flag30 ?: false}" +
                "/${flag31 ?: false}/${flag32 ?: false}/${flag33 ?: false}/${flag34 ?: false}" +
                "/${id20 ?: -1L}/${flag35 ?: false}/${flag36 ?: false}" +
                "/${id21 ?: -1L}/${flag37 ?: false}" +
                "/${id22 ?: -1L}/${id23 ?: -1L}/${flag38 ?: false}" +
                "/${Uri.encode(searchKeyword ?: "")}/$flag39/${Uri.encode(data)}"
        )
        return uri
    }

    /**
     * Default values already match what getVideoDetailUri substitutes, so a caller names only the
     * values that matter.
     */
    fun navigateToVideoDetail(
        view: View,
        id1: Long? = -1L, flag1: Boolean? = false, flag2: Boolean? = false, flag3: Boolean? = false, flag4: Boolean? = false,
        id2: Long? = -1L, flag5: Boolean? = false, flag6: Boolean? = false, flag7: Boolean? = false, flag8: Boolean? = false,
        flag9: Boolean? = false, flag10: Boolean? = false, flag11: Boolean? = false, flag12: Boolean? = false,
        id3: Long? = -1L, flag13: Boolean? = false,
        id4: Long? = -1L, id5: Long? = -1L, id6: Long? = -1L, id7: Long? = -1L, id8: Long? = -1L,
        flag14: Boolean? = false, flag15: Boolean? = false, flag16: Boolean? = false,
        id9: Long? = -1L, flag17: Boolean? = false, flag18: Boolean? = false,
        id10: Long? = -1L, id11: Long? = -1L, flag19: Boolean? = false,
        id12: Long? = -1L, flag20: Boolean? = false, flag21: Boolean? = false,
        id13: Long? = -1L, flag22: Boolean? = false,
        id14: Long? = -1L, id15: Long? = -1L, id16: Long? = -1L, id17: Long? = -1L,
        flag23: Boolean? = false, id18: Long? = -1L,
        flag24: Boolean? = false, flag25: Boolean? = false, flag26: Boolean? = false,
        id19: Long? = -1L,
        flag27: Boolean? = false, flag28: Boolean? = false, flag29: Boolean? = false, flag30: Boolean? = false,
        flag31: Boolean? = false, flag32: Boolean? = false, flag33: Boolean? = false, flag34: Boolean? = false,
        id20: Long? = -1L, flag35: Boolean? = false, flag36: Boolean? = false,
        id21: Long? = -1L, flag37: Boolean? = false,
        id22: Long? = -1L, id23: Long? = -1L, flag38: Boolean? = false,
        searchKeyword: String? = "null", flag39: Boolean? = false, data: String? = null
    ) {
        val uri = getVideoDetailUri(
            id1 ?: -1L, flag1 ?: false, flag2 ?: false, flag3 ?: false, flag4 ?: false,
            id2 ?: -1L, flag5 ?: false, flag6 ?: false, flag7 ?: false, flag8 ?: false,
            flag9 ?: false, flag10 ?: false, flag11 ?: false, flag12 ?: false,
            id3 ?: -1L, flag13 ?: false,
            id4 ?: -1L, id5 ?: -1L, id6 ?: -1L, id7 ?: -1L, id8 ?: -1L,
            flag14 ?: false, flag15 ?: false, flag16 ?: false,
            id9 ?: -1L, flag17 ?: false, flag18 ?: false,
            id10 ?: -1L, id11 ?: -1L, flag19 ?: false,
            id12 ?: -1L, flag20 ?: false, flag21 ?: false,
            id13 ?: -1L, flag22 ?: false,
            id14 ?: -1L, id15 ?: -1L, id16 ?: -1L, id17 ?: -1L,
            flag23 ?: false, id18 ?: -1L,
            flag24 ?: false, flag25 ?: false, flag26 ?: false,
            id19 ?: -1L,
            flag27 ?: false, flag28 ?: false, flag29 ?: false, flag30 ?: false,
            flag31 ?: false, flag32 ?: false, flag33 ?: false, flag34 ?: false,
            id20 ?: -1L, flag35 ?: false, flag36 ?: false,
            id21 ?: -1L, flag37 ?: false,
            id22 ?: -1L, id23 ?: -1L, flag38 ?: false,
            searchKeyword ?: "null", flag39 ?: false,
            // '?' would start a query in the deep link, so it is swapped for a marker
            data?.replace("?", "q_w_e_r_t_y_u_i_o_p")
        )
        // Resolves the NavController from the view's hierarchy and navigates by deep link, so the
        // view must already be attached inside a NavHost.
        view.findNavController().navigate(uri)
    }

    /**
     * This overload has no flag3 parameter; the literal false below fills that slot so the other
     * values keep their positions.
     */
    fun navigateToVideoDetail(
        navController: NavController,
        id1: Long? = -1L, flag1: Boolean? = false, flag2: Boolean? = false, flag4: Boolean? = false,
        id2: Long? = -1L, flag5: Boolean? = false, flag6: Boolean? = false, flag7: Boolean? = false, flag8: Boolean? = false,
        flag9: Boolean? = false, flag10: Boolean? = false, flag11: Boolean? = false, flag12: Boolean? = false,
        id3: Long? = -1L, flag13: Boolean? = false,
        id4: Long? = -1L, id5: Long? = -1L, id6: Long? = -1L, id7: Long? = -1L, id8: Long? = -1L,
        flag14: Boolean? = false, flag15: Boolean? = false, flag16: Boolean? = false,
        id9: Long? = -1L, flag17: Boolean? = false, flag18: Boolean? = false,
        id10: Long? = -1L, id11: Long? = -1L, flag19: Boolean? = false,
        id12: Long? = -1L, flag20: Boolean? = false, flag21: Boolean? = false,
        id13: Long? = -1L, flag22: Boolean? = false,
        id14: Long? = -1L, id15: Long? = -1L, id16: Long? = -1L, id17: Long? = -1L,
        flag23: Boolean? = false, id18: Long? = -1L,
        flag24: Boolean? = false, flag25: Boolean? = false, flag26: Boolean? = false,
        id19: Long? = -1L,
        flag27: Boolean? = false, flag28: Boolean? = false, flag29: Boolean? = false, flag30: Boolean? = false,
        flag31: Boolean? = false, flag32: Boolean? = false, flag33: Boolean? = false, flag34: Boolean? = false,
        id20: Long? = -1L, flag35: Boolean? = false, flag36: Boolean? = false,
        id21: Long? = -1L, flag37: Boolean? = false,
        id22: Long? = -1L, id23: Long? = -1L, flag38: Boolean? = false,
        searchKeyword: String? = "null", flag39: Boolean? = false, data: String? = null
    ) {
        navController.navigate(
            getVideoDetailUri(
                id1 ?: -1L, flag1 ?: false, flag2 ?: false, false, flag4 ?: false,
                id2 ?: -1L, flag5 ?: false, flag6 ?: false, flag7 ?: false, flag8 ?: false,
                flag9 ?: false, flag10 ?: false, flag11 ?: false, flag12 ?: false,
                id3 ?: -1L, flag13 ?: false,
                id4 ?: -1L, id5 ?: -1L, id6 ?: -1L, id7 ?: -1L, id8 ?: -1L,
                flag14 ?: false, flag15 ?: false, flag16 ?: false,
                id9 ?: -1L, flag17 ?: false, flag18 ?: false,
                id10 ?: -1L, id11 ?: -1L, flag19 ?: false,
                id12 ?: -1L, flag20 ?: false, flag21 ?: false,
                id13 ?: -1L, flag22 ?: false,
                id14 ?: -1L, id15 ?: -1L, id16 ?: -1L, id17 ?: -1L,
                flag23 ?: false, id18 ?: -1L,
                flag24 ?: false, flag25 ?: false, flag26 ?: false,
                id19 ?: -1L,
                flag27 ?: false, flag28 ?: false, flag29 ?: false, flag30 ?: false,
                flag31 ?: false, flag32 ?: false, flag33 ?: false, flag34 ?: false,
                id20 ?: -1L, flag35 ?: false, flag36 ?: false,
                id21 ?: -1L, flag37 ?: false,
                id22 ?: -1L, id23 ?: -1L, flag38 ?: false,
                searchKeyword ?: "null", flag39 ?: false,
                // '?' would start a query in the deep link, so it is swapped for a marker
                data?.replace("?", "q_w_e_r_t_y_u_i_o_p")
            )
        )
    }

    /**
     * Every broadcast helper uses the same action; a receiver tells them apart by navType: 1
     * position, 2 album, 3 playlist, 4 entity, 5 blog list, 6 book content, 7 book, 8 blog detail.
     */
    fun broadcastPositionNavigation(position: Int, entityType: String) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("position", position)
        intent.putExtra("entityType", entityType)
        intent.putExtra("navType", 1)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    fun broadcastAlbumNavigation(
        playlistsId: Long? = -1L,
        kathaAlbumId: Long? = -1L,
        kirtanAlbumId: Long? = -1L,
        dhunAllAlbumsId: Long? = -1L,
        otherAlbumId: Long? = -1L,
        data: String? = null
    ) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("data", data)
        intent.putExtra("playlistId", playlistsId)
        intent.putExtra("kathaAlbumId", kathaAlbumId)
        intent.putExtra("kirtanAlbumId", kirtanAlbumId)
        // The extra key here, dhunAllAlbums, is not the parameter name, so a receiver must read
        // that key.
        intent.putExtra("dhunAllAlbums", dhunAllAlbumsId)
        intent.putExtra("otherAlbumId", otherAlbumId)
        intent.putExtra("navType", 2)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    fun broadcastPlaylistNavigation(
        kathaAlbumId: Long? = -1L,
        kathaPlaylists: Long? = -1L,
        kirtanPlaylistsId: Long? = -1L,
        dhunPlaylistsId: Long? = -1L,
        otherPlaylistsId: Long? = -1L,
        kirtanDarshanAlbumId: Long? = -1L,
        data: String? = null
    ) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("data", data)
        intent.putExtra("kathaAlbumId", kathaAlbumId)
        intent.putExtra("kathaPlaylists", kathaPlaylists)
        intent.putExtra("kirtanPlaylists", kirtanPlaylistsId)
        intent.putExtra("dhunPlaylistsId", dhunPlaylistsId)
        intent.putExtra("otherPlaylistsId", otherPlaylistsId)
        intent.putExtra("kirtanDarshanAlbumId", kirtanDarshanAlbumId)
        intent.putExtra("navType", 3)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    /**
     * A selected item is stored as a one-item playlist at index 0. Because isLiveStreaming
     * defaults to false, the live flag is written on every call unless null is passed explicitly.
     */
    fun sendEntityNavigation(
        entityType: String? = "",
        selectedItem: TrackAlbumData? = null,
        trackList: List<TrackAlbumData>? = null,
        isLiveStreaming: Boolean? = false
    ) {
        if(selectedItem != null) {
            AppPreferences.setVideoPlaylist(getContext(), Gson().toJson(arrayListOf(selectedItem)))
            AppPreferences.setVideoIndex(getContext(),
                0
            )
        }

        val context = getContext()
        isLiveStreaming?.let {
            // The shared editor is created on first use over the preferences file named after the
            // package, and kept for later writes.
            if (AppPreferences.editor == null) {
                AppPreferences.editor = context.getSharedPreferences(context.packageName,
                    Context.MODE_PRIVATE).edit()
            }
            AppPreferences.editor!!.putBoolean("is_live_streaming", it).apply()
        }

        val intent = Intent("video_detail_navigation")
        intent.putExtra("entityType", entityType)
        intent.putExtra("navType", 4)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    fun broadcastBlogListNavigation(
        kathaCategory_TextBookId: Long? = -1L,
        authorId: Long? = -1L,
        isAllBooks: Boolean? = false,
        isFavoriteBooks: Boolean? = false,
        isBooksSearch: Boolean? = false,
        booksSearchKeyword: String? = "null",
        data: String? = null
    ) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("blogCategoryId", kathaCategory_TextBookId)
        intent.putExtra("blogAuthorId", authorId)
        intent.putExtra("allBlogs", isAllBooks)
        intent.putExtra("favoriteBlogs", isFavoriteBooks)
        intent.putExtra("isBlogSearch", isBooksSearch)
        intent.putExtra("blogSearchKeyword", booksSearchKeyword)
        intent.putExtra("data", data)
        intent.putExtra("navType", 5)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    fun broadcastBookNavigation(bookBooksData: BookData?) {
        val intent = Intent("video_detail_navigation")
        // The book travels as Gson JSON text; a null book is still sent as whatever Gson produces
        // for null.
        intent.putExtra("bookBooksData", Gson().toJson(bookBooksData))
        intent.putExtra("navType", 7)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    fun broadcastBookContentNavigation(bookData: BookData?, module: String?, contentId: Long?) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("bookData", Gson().toJson(bookData))
        intent.putExtra("module", module)
        intent.putExtra("contentId", contentId)
        intent.putExtra("navType", 6)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    fun broadcastBlogDetailNavigation(blogId: Long?) {
        val intent = Intent("video_detail_navigation")
        intent.putExtra("blogId", blogId)
        intent.putExtra("navType", 8)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent)
    }

    /**
     * With a list, it stores the whole list and the selected item's position. For example,
     * selecting b from [a, b, c] stores 1, and a missing or absent selection stores -1. With only
     * an item, it stores a one-item list at 0. With neither, the stored playlist is left as it
     * was.
     */
    fun playTrack(view: View, videoId: String?, selectedItem: TrackAlbumData? = null, trackList: List<TrackAlbumData>? = null, isLiveStreaming: Boolean? = false) {
        trackList?.let {
            AppPreferences.setVideoPlaylist(getContext(), Gson().toJson(it))
            selectedItem?.let { item ->
                AppPreferences.setVideoIndex(getContext(), it.indexOf(item))
            } ?: AppPreferences.setVideoIndex(getContext(), -1)
        } ?: selectedItem?.let {
            AppPreferences.setVideoPlaylist(getContext(), Gson().toJson(arrayListOf(it)))
            AppPreferences.setVideoIndex(getContext(), 0)
        }

        val context = getContext()
        isLiveStreaming?.let {
            if (AppPreferences.editor == null) {
                AppPreferences.editor = context.getSharedPreferences(context.packageName,
                    Context.MODE_PRIVATE).edit()
            }
            AppPreferences.editor!!.putBoolean("is_live_streaming", it).apply()
        }

        // A null videoId is placed into the path as the text "null".
        val uri = Uri.parse("video://video_player/$videoId")
        view.findNavController().navigate(uri)
    }

    /**
     * Does the same playlist writes as playTrack but leaves the live-streaming flag untouched, and
     * navigates through a controller the caller supplies instead of a view.
     */
    fun navigateToVideoPlayer(navController: NavController, videoId: String?, videoCommonData: TrackAlbumData? = null, videoCommonDataList: List<TrackAlbumData>? = null) {
        videoCommonDataList?.let {
            AppPreferences.setVideoPlaylist(getContext(), Gson().toJson(it))
            videoCommonData?.let { selectedItem ->
                AppPreferences.setVideoIndex(getContext(), it.indexOf(selectedItem))
            } ?: AppPreferences.setVideoIndex(getContext(), -1)
        } ?: videoCommonData?.let {
            AppPreferences.setVideoPlaylist(getContext(), Gson().toJson(arrayListOf(it)))
            AppPreferences.setVideoIndex(getContext(), 0)
        }

        val uri = Uri.parse("video://video_player/$videoId")
        navController.navigate(uri)
    }

    fun showMoreMenuBottomSheet(fragmentManager: FragmentManager,
                                title: Any,
                                itemView: View,
                                videoId: String,
                                categoryId: Long? = null,
                                trackAlbumSaveCallback: TrackAlbumSaveCallback? = null,
                                trackAlbumSelectCallback: TrackAlbumSelectCallback? = null,
                                booksContentPreviewCallback: BooleanStateCallback? = null) {
        // The menu's actions go to a ViewActionHandler built on the item view, and the preview
        // state goes to the optional callback.
        val instance = MoreBottomSheetFragment(
            title,
            0,
            null,
            null,
            null,
            null,
            ViewActionHandler(itemView, null),
            booksContentPreviewCallback
        )

        instance.show(fragmentManager, "more_menu_bottom_sheet")
    }

    // The one object under the names its callers use
    @JvmField val instance = this
    /**
     * Both this alias and DEFAULT are the object itself, so Java code that reads either static
     * field reaches the same state as AppUtils.
     */
    @JvmField val Companion = this
    @JvmField val DEFAULT = this
    fun getInstance() = this
    /**
     * Renamed on the JVM because a plain getter would be called getContext and clash with the
     * function of that name.
     */
    val context: Context @JvmName("contextValue") get() = appContext

    // The date part that X-CONTENT-OPTION-ID hashes start with
    fun getHeaderString() = getTodayDate()
    fun getContentOptionPrefix() = getTodayDate()
    // Handed to the hash helpers, which read the date from it
    @JvmField val API_PREFIX = this
    /**
     * All of these return the same yyyy-MM-dd local date, so two values computed on either side of
     * midnight differ.
     */
    fun getCurrentDate() = getTodayDate()
    fun getBaseKey() = getTodayDate()
    fun getRequestKeyPrefix() = getTodayDate()
    val baseUrl get() = getTodayDate()

    fun getAppContext() = appContext

    fun wrapContext(context: Context) = applyLocale(context)

    /**
     * Runs at once on the calling thread, with no Handler and no delay.
     */
    fun hideKeyboard(context: Context, iBinder: IBinder) = HideKeyboardTask(context, iBinder).run()

    // The screen is back with its input focused: bring up the keyboard
    fun onActivityResumed(context: Context) = showKeyboardDelayed(context)

    /**
     * Only checks whether a token is stored; an empty or expired token still counts as logged in.
     */
    fun isLoggedIn() = AppPreferences.getSessionToken(getContext()) != null

    /**
     * Leaves isLiveStreaming at its default of false, so playTrack always writes false here.
     */
    fun openPlayer(view: View, videoId: String?, selectedItem: TrackAlbumData? = null, trackList: List<TrackAlbumData>? = null) =
        playTrack(view, videoId, selectedItem, trackList)

    // From screens outside the main navigation: the main screen opens the album on the broadcast
    fun openAudioAlbum(kirtanId: Long? = -1L, dhunId: Long? = -1L, kathaId: Long? = -1L, otherId: Long? = -1L, albumJson: String? = null) =
        broadcastAlbumNavigation(kathaAlbumId = kathaId, kirtanAlbumId = kirtanId, dhunAllAlbumsId = dhunId, otherAlbumId = otherId, data = albumJson)

    /**
     * Arguments are passed by position: kathaId goes to kathaPlaylists, kirtanId to
     * kirtanPlaylists, and kirtanAlbumId to kirtanDarshanAlbumId. Reordering the call changes
     * which extras receive which ids.
     */
    fun openVideoAlbum(kirtanAlbumId: Long? = -1L, kathaAlbumId: Long? = -1L, kirtanId: Long? = -1L, dhunId: Long? = -1L,
                       kathaId: Long? = -1L, otherId: Long? = -1L, albumJson: String? = null) =
        broadcastPlaylistNavigation(kathaAlbumId, kathaId, kirtanId, dhunId, otherId, kirtanAlbumId, albumJson)

    /**
     * Sends navType 4 with no track list and with the live flag written as false.
     */
    fun playVideo(entityType: String?, selectedItem: TrackAlbumData?) = sendEntityNavigation(entityType, selectedItem)

    // The playlist is already stored; the player starts at index
    fun playAudio(index: Int, entityType: String?) {
        // Targets the activity by class name, so renaming or moving that class breaks this only at
        // run time. NEW_TASK is needed because it starts from the application context.
        val intent = Intent().setClassName(getContext(), "org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity")
        intent.putExtra("position", index)
        intent.putExtra("entityType", entityType)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getContext().startActivity(intent)
    }

    /**
     * Like showMoreMenuBottomSheet, but the action handler wraps a Context instead of an item
     * view.
     */
    fun openMoreOptions(fragmentManager: FragmentManager, item: Any?, context: Context, stateCallback: BooleanStateCallback?) =
        MoreBottomSheetFragment(item, 0, null, null, null, null, ViewActionHandler(context, null), stateCallback)
            .show(fragmentManager, "more_menu_bottom_sheet")

    // Java's default-argument forms of navigateToVideoDetail, masks last: a null value already
    // stands for its default, so the masks need no reading. One letter per value of the link.
    private const val VIDEO_DETAIL_VALUES = "LBBBBLBBBBBBBBLBLLLLLBBBLBBLLBLBBLBLLLLBLBBBLBBBBBBBBLBBLBLLBSBD"

    /**
     * Emits one segment per letter: L becomes -1 when the value is missing, B becomes false, S
     * becomes the encoded keyword or "null", and the final D is encoded data with the '?' swap.
     * Missing trailing values take their defaults, and entries past the 64th are never read.
     */
    private fun videoDetailUri(values: List<Any?>): Uri = Uri.parse("video://video_detail/" +
        VIDEO_DETAIL_VALUES.indices.joinToString("/") { i ->
            val value = values.getOrNull(i)
            when (VIDEO_DETAIL_VALUES[i]) {
                'L' -> "${value ?: -1L}"
                'B' -> "${value ?: false}"
                'S' -> Uri.encode("${value ?: "null"}")
                else -> "${Uri.encode((value as String?)?.replace("?", "q_w_e_r_t_y_u_i_o_p"))}"
            }
        })

    /**
     * Both of these build the same link from the same list, so a call that passes masks after the
     * values ends up in the same place either way.
     */
    @JvmStatic fun navigate(appUtils: AppUtils, view: View, vararg values: Any?) =
        view.findNavController().navigate(videoDetailUri(values.toList()))

    @JvmStatic fun navigateWithDefaults(appUtils: AppUtils, view: View, vararg values: Any?) =
        view.findNavController().navigate(videoDetailUri(values.toList()))

    // The controller form has no fourth value; it is always false
    @JvmStatic fun navigateToVideoDetailWithController(appUtils: AppUtils, navController: NavController, vararg values: Any?) =
        navController.navigate(videoDetailUri(values.toMutableList().apply { add(3, false) }))

    /**
     * Forwards the list and selection to navigateToVideoPlayer, which stores the playlist and
     * index before navigating.
     */
    @JvmStatic fun navigateToPlayerWithController(appUtils: AppUtils, navController: NavController, videoId: String?,
                                                  selectedItem: TrackAlbumData?, trackList: List<TrackAlbumData>?, mask: Int) =
        navigateToVideoPlayer(navController, videoId, selectedItem, trackList)
}
