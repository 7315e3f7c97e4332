/*
 * Stand-in for the content server's user store (the "sb/v1/user..." part of the API): accounts and
 * session tokens, and per user the favourites, collections, book highlights, corrections,
 * preferences and activity, kept in memory while the server runs.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Users {

    static final class User {
        final long id;
        final JsonObject profile = new JsonObject();
        final Map<String, String> device = new HashMap<>();
        String fcmToken;
        /** Favourite post ids in the order they were added. */
        final Set<Long> favourites = new LinkedHashSet<>();
        /** Collection id -> ListPlayListData; its post ids in collectionItems. */
        final Map<Long, JsonObject> collections = new LinkedHashMap<>();
        final Map<Long, List<Long>> collectionItems = new HashMap<>();
        /** Highlight id -> BookHighlightData. */
        final Map<Long, JsonObject> highlights = new LinkedHashMap<>();
        final List<JsonObject> corrections = new ArrayList<>();
        final Map<String, String> preferences = new LinkedHashMap<>();
        final List<JsonObject> activity = new ArrayList<>();

        User(long id) {
            this.id = id;
        }
    }

    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byAccount = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1;
    /** Collection and highlight ids, one sequence for the server. */
    long nextId = 90001;

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Signs a user in (user/create): the account is found by its Firebase uid, else by country code
     * and mobile number, else made; each sign-in gets a new session token.
     */
    String signIn(JsonObject request, Map<String, String> device) {
        String uid = Catalog.str(request, "firebase_uid");
        String phone = Catalog.str(request, "country_code") + " " + Catalog.str(request, "mobile_no");
        User user = uid != null ? byAccount.get("uid:" + uid) : null;
        if (user == null) {
            user = byAccount.get("phone:" + phone);
        }
        if (user == null) {
            user = new User(nextUserId++);
            JsonObject p = user.profile;
            p.addProperty("id", user.id);
            p.addProperty("country_code", Catalog.str(request, "country_code"));
            p.addProperty("phone_number", Catalog.str(request, "mobile_no"));
            for (String field : new String[]{"first_name", "last_name", "email", "gender", "year_of_birth", "city", "state", "country"}) {
                p.addProperty(field, "");
            }
            p.addProperty("username", "user" + user.id);
            p.addProperty("sb_user_id", "SB" + (1000 + user.id));
            p.addProperty("is_expired", "0");
            p.addProperty("created_on", now());
            p.addProperty("modified_on", now());
        }
        if (uid != null) {
            byAccount.put("uid:" + uid, user);
        }
        byAccount.put("phone:" + phone, user);
        user.fcmToken = Catalog.str(request, "firebase_fcm_token");
        user.device.putAll(device);
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        byToken.put(token.toString(), user);
        return token.toString();
    }

    User find(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** user POST: the fields the request carries replace the stored ones. */
    static void update(User user, JsonObject request) {
        for (String field : new String[]{"country_code", "phone_number", "first_name", "last_name", "email", "gender",
                "year_of_birth", "city", "state", "country"}) {
            String value = Catalog.str(request, field);
            if (value != null) {
                user.profile.addProperty(field, value);
            }
        }
        user.profile.addProperty("modified_on", now());
    }
}
