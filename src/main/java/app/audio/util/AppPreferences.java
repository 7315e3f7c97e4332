/*
 * Reads and writes app settings in one SharedPreferences store: reader modes and alignment,
 * last-read locator, user name, session token, video playlist and index, and JSON-encoded
 * notification, search-history and magazine records. Every accessor goes through getPreferences or
 * getEditor, which cache the store and a single Editor in static fields. String lists are kept as
 * Gson JSON arrays and magazine maps as JSON objects, and an absent key reads back as an empty
 * list or map. Each setter applies asynchronously except putMagazineData, which commits
 * synchronously.
 */
package app.audio.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AppPreferences {
	/**
	 * Null until the first getPreferences call fills it; after that the same store is returned
	 * whatever Context is passed.
	 */
	public static SharedPreferences preferences;
	/**
	 * One Editor shared by every setter, so changes staged through it by one setter are written
	 * together with any others on the next apply or commit.
	 */
	public static SharedPreferences.Editor editor;

	public static final ArrayList<String> getNotificationData(Context context) {
		ArrayList notifications = new ArrayList();

		// A missing key gives the empty default, so an empty list is returned without calling
		// Gson; a stored value must be a JSON array of strings such as ["a","b"].
		String str = getPreferences(context).getString("notification_data", "");
		if ((str != null) && (str.length() > 0))
			notifications = (ArrayList) new Gson().fromJson(str, new TypeToken<List<? extends String>>() {}.getType());
		return notifications;
	}

	public static final ArrayList<String> getSearchHistory(Context context) {
		ArrayList history = new ArrayList();

		String str = getPreferences(context).getString("search_history", "");
		if ((str != null) && (str.length() > 0))
			history = (ArrayList) new Gson().fromJson(str, new TypeToken<List<? extends String>>() {}.getType());
		return history;
	}

	public static final boolean isBlogNightMode(Context context) {
		return getPreferences(context).getBoolean("blog_config_night_mode", false);
	}

	public static final String getBookDirection(Context context) {
		return getPreferences(context).getString("book_config_direction", "VERTICAL");
	}

	public static final String getBookLastReadLocator(Context context) {
		return getPreferences(context).getString("book_config_last_read_locator", null);
	}

	public static final boolean isBookNightMode(Context context) {
		return getPreferences(context).getBoolean("book_config_night_mode", false);
	}

	public static final boolean isBookTransliteration(Context context) {
		return getPreferences(context).getBoolean("book_config_transliteration", false);
	}

	public static final String getMagazineData(Context context, String key) {
		// Parses the whole magazine_data record and looks the key up, returning null when no entry
		// exists.
		return getMagazineDataMap(context).get(key);
	}

	public static final String getMagazineDownloadId(Context context, String key) {
		return getMagazineDownloadMap(context).get(key);
	}

	public static final String getSessionToken(Context context) {
		return getPreferences(context).getString("sessionToken", null);
	}

	public static final SharedPreferences getPreferences(Context context) {
		if (preferences == null) {
			preferences = w1.b.a.a.a.e0(context, 0, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
		}
		SharedPreferences sharedPreferences = preferences;
		return sharedPreferences;
	}

	@SuppressLint({"CommitPrefEdits"})
	public static final SharedPreferences.Editor getEditor(Context context) {
		if (editor == null) {
			editor = w1.b.a.a.a.T(context, 0, "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
		}
		SharedPreferences.Editor sharedEditor = editor;
		return sharedEditor;
	}

	public static final int countUnreadNotifications(Context context) {
		try {
			int count = 0;
			// Each stored string is parsed as its own JSON object, and a missing is_read counts as
			// unread because optBoolean defaults to false; for entries {"is_read":true} and
			// {"id":7} the result is 1.
			Iterator iterator = getNotificationData(context).iterator();
			while (true) {
				if (!iterator.hasNext())
					return count;
				String str = (String) iterator.next();
				if (!new JSONObject(str).optBoolean("is_read"))
					count += 1;
			}
		} catch (Throwable thrown) {
			// A malformed entry's JSONException leaves through rethrow unwrapped; rethrow never
			// returns, and the throw keyword only tells the compiler that this path ends.
			throw rethrow(thrown);
		}
	}

	public static final String getUserName(Context context) {
		return getPreferences(context).getString("user_name", null);
	}

	public static final String getUserPreference(Context context, String userPreferenceKey) {
		return getPreferences(context).getString(userPreferenceKey, null);
	}

	public static final Map<String, String> getMagazineDataMap(Context context) {
		HashMap map = new HashMap();
		try {
			// Defaults to "{}" so an absent key yields an empty map rather than a parse error.
			String str = getPreferences(context).getString("magazine_data", new JSONObject().toString());
			JSONObject jsonObject = new JSONObject(str);
			Iterator keys = jsonObject.keys();
			while (keys.hasNext()) {
				str = (String) keys.next();
				// Every value becomes a string, so a stored number 3 becomes "3" and a nested
				// object becomes its JSON text.
				Object value = jsonObject.get(str).toString();
				map.put(str, value);
			}
		} catch (Exception e) {
			// A stored value that isn't valid JSON is logged and gives an empty map, so callers
			// never see the exception.
			e.printStackTrace();
		}
		return map;
	}

	public static final Map<String, String> getMagazineDownloadMap(Context context) {
		HashMap map = new HashMap();
		try {
			String str = getPreferences(context).getString("magazine_download_id", new JSONObject().toString());
			JSONObject jsonObject = new JSONObject(str);
			Iterator keys = jsonObject.keys();
			while (keys.hasNext()) {
				str = (String) keys.next();
				Object value = jsonObject.get(str).toString();
				map.put(str, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	public static final void putMagazineData(Context context, String url, String filePath) {
		// Read-modify-write of the whole record: with {"a":"/x"} stored, putting ("b","/y") writes
		// {"a":"/x","b":"/y"}, and an existing url has its path replaced.
		Map magazines = getMagazineDataMap(context);
		magazines.put(url, filePath);
		getEditor(context).putString("magazine_data", new JSONObject(magazines).toString());
		// getEditor on the line above has filled the editor field, so it is non-null here.
		SharedPreferences.Editor sharedEditor = editor;
		sharedEditor.commit();
	}

	public static final void setBlogAlignment(Context context, String alignment) {
		getEditor(context).putString("blog_config_alignment", alignment).apply();
	}

	public static final void setBookAlignment(Context context, String alignment) {
		getEditor(context).putString("book_config_alignment", alignment).apply();
	}

	public static final void setBookLastReadLocator(Context context, String locator) {
		getEditor(context).putString("book_config_last_read_locator", locator).apply();
	}

	public static final void setUserName(Context context, String userName) {
		getEditor(context).putString("user_name", userName).apply();
	}

	public static final void setUserPreference(Context context, String userPreferenceKey, String userPreferenceValue) {
		getEditor(context).putString(userPreferenceKey, userPreferenceValue).apply();
	}

	public static final void setVideoIndex(Context context, int index) {
		getEditor(context).putInt("video_index", index).apply();
	}

	public static final void setVideoPlaylist(Context context, String playlist) {
		getEditor(context).putString("video_playlist", playlist).apply();
	}

	// Throws a checked exception (such as a JSONException) without declaring or wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and not checked at run time, so the original Throwable is thrown
		// unchanged.
		throw (T) thrown;
	}

	public static final String getVideoPlaylist(Context context) {
		return getPreferences(context).getString("video_playlist", null);
	}

	public static final int getVideoIndex(Context context) {
		return getPreferences(context).getInt("video_index", -1);
	}

	public static final boolean getIsLiveStreaming(Context context) {
		return getPreferences(context).getBoolean("is_live_streaming", false);
	}

	// The blog reader's alignment under the name its config listener uses
	public static final void saveTextAlignment(Context context, String alignment) {
		setBlogAlignment(context, alignment);
	}

	// The store and its file under the names AppUtil and the video player use: the package's
	// file, the one getPreferences opens.
	public static SharedPreferences sharedPreferences;
	public static final String PREF_NAME = org.pelletro.satsangapp.BuildConfig.APPLICATION_ID;
}
