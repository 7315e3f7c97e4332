// Stand-in for Lingver's PreferenceLocaleStore: the chosen locale (as JSON) and the follow-system flag in private preferences.
package w1.n.a.g;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public final class b {
    public final SharedPreferences a;
    public final Locale b;

    /** Bit 4 of mask gives the preferences their default name. */
    public b(Context context, Locale defaultLocale, String preferenceName, int mask) {
        if ((mask & 4) != 0) {
            preferenceName = "lingver_preference";
        }
        this.a = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        this.b = defaultLocale;
    }

    /** isFollowingSystemLocale */
    public boolean a() {
        return a.getBoolean("follow_system_locale_key", false);
    }

    /** setFollowSystemLocale */
    public void b(boolean follow) {
        a.edit().putBoolean("follow_system_locale_key", follow).apply();
    }

    /** persistLocale */
    public void c(Locale locale) {
        JSONObject json = new JSONObject();
        try {
            json.put("language", locale.getLanguage());
            json.put("country", locale.getCountry());
            json.put("variant", locale.getVariant());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        a.edit().putString("language_key", json.toString()).apply();
    }

    /** getLocale: the stored locale, or the default one while none is stored */
    public Locale d() {
        String stored = a.getString("language_key", null);
        if (stored == null || stored.trim().isEmpty()) {
            return b;
        }
        try {
            JSONObject json = new JSONObject(stored);
            return new Locale(json.getString("language"), json.getString("country"), json.getString("variant"));
        } catch (JSONException e) {
            return b;
        }
    }
}
