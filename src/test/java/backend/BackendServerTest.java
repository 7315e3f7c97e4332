package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The backend stand-in computes pages and keeps state per user (the app-level tests rest on both). */
public class BackendServerTest {

    @BeforeClass
    public static void startServer() throws IOException {
        BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private static HttpURLConnection call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.BASE_URL + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("X-AUTH-USER-TOKEN", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return c;
    }

    private static JsonObject json(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private static List<Long> ids(JsonObject response) {
        List<Long> ids = new ArrayList<>();
        for (com.google.gson.JsonElement e : response.getAsJsonArray("data")) {
            ids.add(e.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }

    private static String signIn(String uid) throws IOException {
        String body = "{\"firebase_uid\":\"" + uid + "\",\"mobile_no\":\"" + uid + "\",\"country_code\":\"+91\"}";
        return json(call("POST", "user/create", null, body)).getAsJsonObject("data").get("session_token").getAsString();
    }

    @Test
    public void secondPageOfKathasIsCutFromTheOrderedList() throws IOException {
        HttpURLConnection c = call("GET", "audio/kathas?page=2&per_page=2&order_by=release_date&order=desc", null, null);
        JsonObject page = json(c);
        assertEquals("6", c.getHeaderField("x-wp-total"));
        assertEquals(List.of(1012L, 1011L), ids(page));
    }

    @Test
    public void favouritesBelongToTheUserWhoAddedThem() throws IOException {
        String asha = signIn("asha");
        String ravi = signIn("ravi");
        json(call("POST", "user/favourite", asha, "{\"post_id\":1022}"));
        JsonObject ashas = json(call("GET", "user/favourite?post_type=audio&entity_type=kirtan&page=1&per_page=10", asha, null));
        JsonArray data = ashas.getAsJsonArray("data");
        assertEquals(List.of(1022L), ids(ashas));
        assertEquals(true, data.get(0).getAsJsonObject().get("is_favourite").getAsBoolean());
        assertEquals(List.of(), ids(json(call("GET", "user/favourite?post_type=audio", ravi, null))));
    }
}
