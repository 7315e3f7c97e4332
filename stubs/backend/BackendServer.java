/*
 * Stand-in for the app's backend: the WordPress-based content server behind BuildConfig.BASE_URL
 * (".../wp-json/sb/v1/", the 10 service interfaces of the app) and ABOUT_US_BASE_URL
 * (".../wp-json/wp/v2/pages/", the CMS pages), plus the media it hosts. Both addresses come from
 * the Maven property app.server.url through the generated BuildConfig; the server listens on that
 * host and port. Run it alone with `mvn -B -q compile exec:java` (see README), or in-process with
 * BackendServer.start() / stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.pelletro.satsangapp.BuildConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    public static final String BASE_URL = BuildConfig.BASE_URL;
    public static final String ABOUT_US_BASE_URL = BuildConfig.ABOUT_US_BASE_URL;
    /** System property naming the class loader whose server is running (tests may load this class more than once). */
    private static final String OWNER = "backend.BackendServer.owner";
    private static HttpServer running;

    /** Starts the server on BuildConfig's host and port; does nothing when one already runs in this JVM. */
    public static void start() throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperty(OWNER) != null) {
                return;
            }
            running = new BackendServer().listen();
            System.setProperty(OWNER, String.valueOf(BackendServer.class.getClassLoader()));
        }
    }

    /** Stops the server this class started; its data and per-user state go with it. */
    public static void stop() {
        synchronized (System.getProperties()) {
            if (running != null) {
                running.stop(0);
                running = null;
                System.clearProperty(OWNER);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        System.out.println("Backend stand-in serving " + BASE_URL + " and " + ABOUT_US_BASE_URL + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---- plumbing ----

    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A raw answer: status, content type, body. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final class Call {
        final String method;
        final Query q;
        final JsonObject body;
        final Users.User user;
        final HttpExchange exchange;
        Matcher m;

        Call(HttpExchange exchange, JsonObject body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.q = new Query(exchange.getRequestURI().getRawQuery());
            this.body = body;
            this.user = users.find(exchange.getRequestHeaders().getFirst("X-AUTH-USER-TOKEN"));
        }

        long id(int group) {
            return Long.parseLong(m.group(group));
        }

        Users.User user() {
            if (user == null) {
                throw new Fail(401, "invalid_session_token", "Missing or unknown X-AUTH-USER-TOKEN");
            }
            return user;
        }

        Set<Long> favourites() {
            return user == null ? Set.of() : user.favourites;
        }
    }

    private interface Action {
        Object run(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Action action;

        Route(String method, String path, Action action) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.action = action;
        }
    }

    private final Catalog catalog;
    private final Users users = new Users();
    private final List<Route> routes = new ArrayList<>();
    private final URI api = URI.create(BASE_URL);
    private final String pagesPath = URI.create(ABOUT_US_BASE_URL).getPath();
    private final SecureRandom random = new SecureRandom();

    private BackendServer() throws IOException {
        catalog = new Catalog(BASE_URL.substring(0, BASE_URL.indexOf("wp-json/")));
        userRoutes();
        bookRoutes();
        mediaRoutes();
        blogAndSearchRoutes();
        siteRoutes();
    }

    private HttpServer listen() throws IOException {
        int port = api.getPort() != -1 ? api.getPort() : "https".equals(api.getScheme()) ? 443 : 80;
        HttpServer server = HttpServer.create(new InetSocketAddress(api.getHost(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    private void on(String method, String path, Action action) {
        routes.add(new Route(method, path, action));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? new Gson().fromJson(text, JsonObject.class) : new JsonObject();
            synchronized (this) {
                reply = dispatch(exchange, path, body);
            }
        } catch (Fail f) {
            reply = json(f.status, envelope(0, f.getMessage(), null, f.code));
        } catch (Exception e) {
            reply = json(500, envelope(0, String.valueOf(e), null, "server_error"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(reply.body);
            }
        }
    }

    private Reply dispatch(HttpExchange exchange, String path, JsonObject body) throws Exception {
        if (path.startsWith(pagesPath)) {
            return page(path.substring(pagesPath.length()).replaceAll("/+$", ""));
        }
        String rest = path.startsWith(api.getPath()) ? "api:" + path.substring(api.getPath().length()) : "root:" + path.substring(1);
        rest = rest.replaceAll("/+$", "");
        Call call = new Call(exchange, body);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(rest);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            String method = call.method.equals("HEAD") ? "GET" : call.method;
            if (!route.method.equals(method)) {
                continue;
            }
            call.m = m;
            Object result = route.action.run(call);
            if (result instanceof Reply) {
                return (Reply) result;
            }
            if (result instanceof Page) {
                return ((Page) result).reply();
            }
            return json(200, envelope(1, "OK", (JsonElement) result, null));
        }
        throw pathKnown ? new Fail(405, "rest_no_route", "Method not allowed") : new Fail(404, "rest_no_route", "No route matches " + path);
    }

    private static JsonObject envelope(int success, String message, JsonElement data, String errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("timestamp", Users.now());
        o.addProperty("message", message);
        o.add("data", data);
        o.addProperty("error_code", errorCode);
        return o;
    }

    private static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=UTF-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** One page of a list, with WordPress's X-WP-Total / X-WP-TotalPages headers; optionally sent encrypted. */
    private static final class Page {
        final JsonArray data = new JsonArray();
        int total;
        int pages;
        String encryptFor;

        Reply reply() {
            JsonElement payload = encryptFor == null ? data : new com.google.gson.JsonPrimitive(Media.encrypt(data.toString(), encryptFor));
            Reply r = json(200, envelope(1, "OK", payload, null));
            r.headers.put("X-WP-Total", String.valueOf(total));
            r.headers.put("X-WP-TotalPages", String.valueOf(pages));
            return r;
        }
    }

    /** Slices the list by page / per_page (WordPress defaults 1 and 10) and shows each item through view. */
    private static Page page(Call c, List<JsonObject> list, Function<JsonObject, JsonObject> view) {
        // Out-of-range values are clamped here: per_page to 1..100 and page to at least 1, and a
        // page past the end gives an empty list. WordPress's own collection endpoints instead
        // answer 400 for a per_page outside 1..100 or a page beyond the last.
        int perPage = Math.max(1, Math.min(100, c.q.integer("per_page", 10)));
        int page = Math.max(1, c.q.integer("page", 1));
        Page p = new Page();
        p.total = list.size();
        p.pages = (list.size() + perPage - 1) / perPage;
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            p.data.add(listed(view.apply(list.get(i))));
        }
        return p;
    }

    /** The first top_k (default 10) items, shown through view. */
    private static JsonArray top(Call c, List<JsonObject> list, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        int k = c.q.integer("top_k", c.q.integer("per_page", 10));
        for (int i = 0; i < Math.min(k, list.size()); i++) {
            out.add(listed(view.apply(list.get(i))));
        }
        return out;
    }

    /** A listed blog's content is the text of its body, as the cards show it; blogs/{id} keeps the HTML the reader renders. */
    private static JsonObject listed(JsonObject v) {
        if ("blog".equals(Catalog.str(v, "post_type")) && v.has("content")) {
            v.addProperty("content", Catalog.plain(Catalog.str(v, "content")).replaceAll("\\s+", " ").trim());
        }
        return v;
    }

    private JsonObject item(long id, String... postTypes) {
        JsonObject item = catalog.items.get(id);
        if (item != null) {
            for (String type : postTypes) {
                if (Catalog.is(item, type)) {
                    return item;
                }
            }
        }
        throw new Fail(404, "rest_post_invalid_id", "No " + String.join("/", postTypes) + " with id " + id);
    }

    private Function<JsonObject, JsonObject> view(Call c) {
        return i -> catalog.view(i, c.favourites());
    }

    /** For TrackAlbumData lists that may hold blogs. */
    private Function<JsonObject, JsonObject> trackView(Call c) {
        return i -> catalog.asTrack(catalog.view(i, c.favourites()));
    }

    private static List<JsonObject> sorted(Call c, List<JsonObject> list, String defaultKey, boolean desc) {
        Catalog.sort(list, c.q.get("order_by"), c.q.get("order"), defaultKey, desc);
        return list;
    }

    // ---- audio, video, featured, stories, related ----

    private void siteRoutes() {
        String kinds = "(katha|kirtan|dhun|other)";
        on("GET", "api:(audio|video)s", c -> page(c, sorted(c, Catalog.filter(catalog.of(c.m.group(1), ""), c.q), "create_date", true), view(c)));
        on("GET", "api:(audio|video)/" + kinds + "s", c ->
                page(c, sorted(c, Catalog.filter(catalog.of(c.m.group(1), c.m.group(2)), c.q), "release_date", true), view(c)));
        on("GET", "api:(audio|video)/" + kinds + "s/featured", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : catalog.all(i -> i.has("_featured") && Catalog.kind(i).equals(c.m.group(2))
                    && Catalog.str(i, "post_type").startsWith(c.m.group(1)))) {
                JsonObject f = i.getAsJsonObject("_featured");
                if ((!c.q.flag("is_home_featured") || f.get("home").getAsBoolean())
                        && (!c.q.flag("is_landing_featured") || f.get("landing").getAsBoolean())) {
                    list.add(i);
                }
            }
            return page(c, featuredOrder(list), i -> catalog.featured(i, c.favourites()));
        });
        on("GET", "api:(audio|video)/" + kinds + "s/(categories|persons|moods|raagas)", c -> {
            List<JsonObject> posts = catalog.all(i -> Catalog.str(i, "post_type").startsWith(c.m.group(1)) && Catalog.kind(i).equals(c.m.group(2)));
            List<JsonObject> tracks = catalog.of(c.m.group(1), c.m.group(2));
            String personType = c.q.get("person_type");
            Set<String> termKinds = switch (c.m.group(3)) {
                case "categories" -> Set.of("category");
                case "moods" -> Set.of("mood");
                case "raagas" -> Set.of("raaga");
                default -> personType != null ? Set.of(personType) : Set.of("orator", "author", "singer", "lyricist");
            };
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : catalog.termsNamedBy(posts, termKinds)) {
                list.add(catalog.term(t, tracks, c.favourites()));
            }
            return page(c, sorted(c, list, "name", false), Function.identity());
        });
        on("GET", "api:(audio|video)/" + kinds + "s/(categories|persons|moods|raagas)/(\\d+)", c -> {
            JsonObject t = catalog.terms.get(c.id(4));
            if (t == null) {
                throw new Fail(404, "rest_term_invalid", "No term with id " + c.id(4));
            }
            JsonObject v = catalog.term(t, catalog.of(c.m.group(1), c.m.group(2)), c.favourites());
            v.addProperty("title", Catalog.str(t, "name"));
            v.addProperty("gujrati_post_title", Catalog.str(t, "guj_name"));
            v.addProperty("post_type", Catalog.str(t, "kind"));
            v.addProperty("child_track_count", v.get("total").getAsInt());
            return v;
        });
        on("GET", "api:(audio|video)/" + kinds + "s/(\\d+)", c -> {
            JsonObject i = item(c.id(3), c.m.group(1));
            if (!Catalog.kind(i).equals(c.m.group(2))) {
                throw new Fail(404, "rest_post_invalid_id", "Item " + c.id(3) + " is no " + c.m.group(2));
            }
            return catalog.view(i, c.favourites());
        });
        on("GET", "api:(audio|video)/" + kinds + "-albums", c ->
                page(c, sorted(c, Catalog.filter(catalog.of(c.m.group(1) + "-album", c.m.group(2)), c.q), "release_date", true), view(c)));
        on("GET", "api:(audio|video)/" + kinds + "-albums/(\\d+)", c -> catalog.view(album(c), c.favourites()));
        on("GET", "api:(audio|video)/" + kinds + "-albums/(\\d+)/(kathas|kirtans|dhuns|others|tracks)", c ->
                page(c, sorted(c, catalog.children(album(c)), null, false), view(c)));
        on("GET", "api:(audio|video)/playlists", c -> {
            String entity = c.q.get("entity-type");
            List<JsonObject> list = Catalog.filter(catalog.all(i -> Catalog.is(i, c.m.group(1) + "-playlist")
                    && (entity == null || Catalog.kind(i).equalsIgnoreCase(entity))), c.q);
            return page(c, sorted(c, list, "release_date", true), view(c));
        });
        on("GET", "api:(audio|video)/playlists/(\\d+)/items", c -> {
            // a tab section's id (a category, no playlist) lists the posts filed under it
            JsonObject term = catalog.items.containsKey(c.id(2)) ? null : catalog.terms.get(c.id(2));
            List<JsonObject> list = term != null && "category".equals(Catalog.str(term, "kind"))
                    ? catalog.all(i -> Catalog.is(i, c.m.group(1)) && Catalog.ids(i, "_category").contains(c.id(2)))
                    : catalog.children(item(c.id(2), c.m.group(1) + "-playlist"));
            return page(c, sorted(c, list, null, false), view(c));
        });
        on("GET", "api:playlists/(\\d+)", c -> catalog.view(item(c.id(1), "audio-playlist", "video-playlist"), c.favourites()));
        on("GET", "api:audio/(\\d+)", c -> catalog.view(item(c.id(1), "audio", "audio-album", "audio-playlist"), c.favourites()));
        on("GET", "api:video/live", c -> {
            List<JsonObject> live = catalog.all(i -> i.has("_live") && i.get("_live").getAsBoolean());
            return live.isEmpty() ? null : catalog.view(live.get(0), c.favourites());
        });
        on("GET", "api:video/meditation/types", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : catalog.termsNamedBy(new ArrayList<>(catalog.items.values()), Set.of("meditation"))) {
                list.add(catalog.term(t, catalog.of("video", ""), c.favourites()));
            }
            return page(c, sorted(c, list, "name", false), Function.identity());
        });
        on("GET", "api:featured", c -> {
            List<JsonObject> list = catalog.all(i -> i.has("_featured") && i.getAsJsonObject("_featured").get("home").getAsBoolean());
            return page(c, featuredOrder(list), i -> catalog.featured(i, c.favourites()));
        });
        on("GET", "api:stories", c -> {
            JsonObject data = new JsonObject();
            int total = 0;
            data.addProperty("id", 1);
            for (Map.Entry<String, JsonElement> group : catalog.site.getAsJsonObject("stories").entrySet()) {
                JsonArray list = new JsonArray();
                for (JsonElement e : group.getValue().getAsJsonArray()) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.add("thumbnails", catalog.thumbnails("story-" + s.get("id").getAsLong()));
                    s.addProperty("create_date_gmt", Catalog.str(s, "create_date"));
                    list.add(s);
                }
                data.add(group.getKey(), list);
                total += list.size();
            }
            Reply r = json(200, envelope(1, "OK", data, null));
            r.headers.put("X-WP-Total", String.valueOf(total));
            return r;
        });
        on("GET", "api:related-items/(\\d+)", c -> page(c, catalog.related(item(c.id(1), postTypes()), false), trackView(c)));
        on("GET", "api:get_more_like_this/(\\d+)", c -> page(c, catalog.related(item(c.id(1), postTypes()), true), view(c)));
        on("GET", "api:radio", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalog.site.getAsJsonArray("radio")) {
                JsonObject station = e.getAsJsonObject();
                JsonObject t = catalog.thumbnails("radio-" + station.get("id").getAsLong()).get(0).getAsJsonObject();
                t.addProperty("id", station.get("id").getAsLong());
                t.addProperty("title", Catalog.str(station, "title"));
                t.addProperty("stream_url", catalog.audioUrl(station.get("_track").getAsLong()));
                list.add(t);
            }
            return list;
        });
    }

    private static String[] postTypes() {
        return new String[]{"audio", "audio-album", "audio-playlist", "video", "video-album", "video-playlist", "granth", "product", "blog"};
    }

    private JsonObject album(Call c) {
        JsonObject a = item(c.id(3), c.m.group(1) + "-album");
        if (!Catalog.kind(a).equals(c.m.group(2))) {
            throw new Fail(404, "rest_post_invalid_id", "Album " + c.id(3) + " is no " + c.m.group(2) + " album");
        }
        return a;
    }

    private static List<JsonObject> featuredOrder(List<JsonObject> list) {
        list.sort((a, b) -> Integer.compare(a.getAsJsonObject("_featured").get("order").getAsInt(),
                b.getAsJsonObject("_featured").get("order").getAsInt()));
        return list;
    }

    // ---- user, favourites, collections, preferences, activity, version ----

    private void userRoutes() {
        on("POST", "api:user/create", c -> {
            if (Catalog.str(c.body, "firebase_uid") == null && Catalog.str(c.body, "mobile_no") == null) {
                throw new Fail(400, "missing_account", "firebase_uid or mobile_no is required");
            }
            Map<String, String> device = new HashMap<>();
            for (String h : new String[]{"source", "os", "device", "details"}) {
                device.put(h, c.exchange.getRequestHeaders().getFirst(h));
            }
            JsonObject data = new JsonObject();
            data.addProperty("session_token", users.signIn(c.body, device));
            return data;
        });
        on("GET", "api:user", c -> c.user().profile.deepCopy());
        on("POST", "api:user", c -> {
            Users.update(c.user(), c.body);
            return c.user().profile.deepCopy();
        });
        on("POST", "api:user/update_fcm_token", c -> {
            c.user().fcmToken = Catalog.str(c.body, "token");
            return new JsonObject();
        });
        on("GET", "api:user/favourite", c -> {
            String postType = c.q.get("post_type");
            String entity = c.q.get("entity_type");
            List<JsonObject> list = new ArrayList<>();
            List<Long> ids = new ArrayList<>(c.user().favourites);
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject item = catalog.items.get(ids.get(i));
                JsonObject term = catalog.terms.get(ids.get(i));
                if (item != null && typeMatches(item, postType) && (entity == null || Catalog.hasEntity(item, entity))) {
                    JsonObject v = catalog.view(item, c.favourites());
                    list.add(typeMatches(item, "blog") && postType != null ? v : catalog.asTrack(v));
                } else if (term != null && (postType == null || postType.equals(Catalog.str(term, "kind")))) {
                    list.add(catalog.term(term, new ArrayList<>(catalog.items.values()), c.favourites()));
                }
            }
            return page(c, list, Function.identity());
        });
        on("POST", "api:user/favourite", c -> favourite(c, true));
        on("DELETE", "api:user/favourite", c -> favourite(c, false));
        on("GET", "api:user/collections", c -> {
            JsonArray list = new JsonArray();
            String type = c.q.get("post_type");
            for (JsonObject col : c.user().collections.values()) {
                if (type == null || type.equals(Catalog.str(col, "collection_type"))) {
                    list.add(col.deepCopy());
                }
            }
            return list;
        });
        on("POST", "api:user/collections", c -> {
            String name = Catalog.str(c.body, "collections_name");
            if (name == null || name.isBlank()) {
                throw new Fail(400, "missing_name", "collections_name is required");
            }
            String type = c.q.get("post_type") != null ? c.q.get("post_type") : Catalog.str(c.body, "post_type");
            long id = users.nextId++;
            JsonObject col = new JsonObject();
            col.addProperty("collection_id", id);
            col.addProperty("collection_name", name.trim());
            col.addProperty("collection_type", type);
            col.addProperty("is_active", "1");
            col.addProperty("created_on", Users.now());
            c.user().collections.put(id, col);
            c.user().collectionItems.put(id, new ArrayList<>());
            JsonObject data = new JsonObject();
            data.addProperty("collection_id", id);
            return data;
        });
        on("DELETE", "api:user/collections/(\\d+)", c -> {
            collection(c);
            c.user().collections.remove(c.id(1));
            c.user().collectionItems.remove(c.id(1));
            return new com.google.gson.JsonPrimitive("Collection deleted");
        });
        on("GET", "api:user/collections/(\\d+)/items", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (long id : collection(c)) {
                list.add(catalog.items.get(id));
            }
            return page(c, sorted(c, list, null, false), trackView(c));
        });
        on("POST", "api:user/collections/(\\d+)/items", c -> {
            List<Long> items = collection(c);
            long postId = c.body.has("post_id") ? c.body.get("post_id").getAsLong() : -1;
            item(postId, postTypes());
            if (!items.contains(postId)) {
                items.add(postId);
            }
            JsonObject data = new JsonObject();
            data.addProperty("item_id", postId);
            return data;
        });
        on("DELETE", "api:user/collections/(\\d+)/item/(\\d+)", c -> {
            if (!collection(c).remove(Long.valueOf(c.id(2)))) {
                throw new Fail(404, "item_not_found", "Post " + c.id(2) + " is not in collection " + c.id(1));
            }
            return new com.google.gson.JsonPrimitive("Item removed");
        });
        on("GET", "api:user/preferences", c -> preferences(c.user()));
        on("POST", "api:user/preferences", c -> {
            String key = Catalog.str(c.body, "preference_key");
            if (key == null) {
                throw new Fail(400, "missing_key", "preference_key is required");
            }
            c.user().preferences.put(key, Catalog.str(c.body, "preference_value"));
            return preferences(c.user());
        });
        on("POST", "api:user/activity", c -> {
            JsonObject entry = c.body.deepCopy();
            entry.addProperty("time", Users.now());
            c.user().activity.add(entry);
            JsonObject item = c.body.has("post_id") && !c.body.get("post_id").isJsonNull()
                    ? catalog.items.get(c.body.get("post_id").getAsLong()) : null;
            if (item != null && "view".equals(Catalog.str(c.body, "action"))) {
                for (String count : new String[]{"view_count", "trending_view_count"}) {
                    item.addProperty(count, String.valueOf((long) Catalog.number(Catalog.str(item, count), 0) + 1));
                }
            }
            return new JsonObject();
        });
        on("GET", "api:version_check(?:/(\\d*))?", c -> {
            JsonObject v = catalog.site.getAsJsonObject("version");
            long code = c.m.group(1) == null || c.m.group(1).isEmpty() ? 0 : c.id(1);
            JsonObject o = new JsonObject();
            o.addProperty("success", 1);
            o.addProperty("block", code < v.get("min_supported_version_code").getAsLong() ? 1 : 0);
            o.addProperty("update_available", code < v.get("latest_version_code").getAsLong() ? 1 : 0);
            o.addProperty("latest_version_code", v.get("latest_version_code").getAsLong());
            o.addProperty("min_supported_version_code", v.get("min_supported_version_code").getAsLong());
            o.addProperty("message", Catalog.str(v, "message"));
            return json(200, o);
        });
        on("GET", "api:forms/ott", c -> ott());
        on("POST", "api:forms/ott", c -> ott());
    }

    private JsonObject ott() {
        JsonObject data = new JsonObject();
        data.addProperty("render_token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
        return data;
    }

    /** The favourites query's post_type: "audio" takes audio tracks, albums and playlists; "post" is "blog". */
    private static boolean typeMatches(JsonObject item, String postType) {
        if (postType == null) {
            return true;
        }
        String type = Catalog.str(item, "post_type");
        String wanted = postType.equals("post") ? "blog" : postType;
        return type.equals(wanted) || type.startsWith(wanted + "-");
    }

    private JsonObject favourite(Call c, boolean add) {
        long postId = c.body.has("post_id") ? c.body.get("post_id").getAsLong() : -1;
        if (!catalog.items.containsKey(postId) && !catalog.terms.containsKey(postId)) {
            throw new Fail(404, "rest_post_invalid_id", "No post with id " + postId);
        }
        if (add) {
            c.user().favourites.remove(postId);
            c.user().favourites.add(postId);
        } else {
            c.user().favourites.remove(postId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("session_token", c.exchange.getRequestHeaders().getFirst("X-AUTH-USER-TOKEN"));
        return data;
    }

    private List<Long> collection(Call c) {
        List<Long> items = c.user().collectionItems.get(c.id(1));
        if (items == null) {
            throw new Fail(404, "collection_not_found", "No collection " + c.id(1) + " for this user");
        }
        return items;
    }

    private static JsonArray preferences(Users.User user) {
        JsonArray list = new JsonArray();
        user.preferences.forEach((k, v) -> {
            JsonObject p = new JsonObject();
            p.addProperty("preference_key", k);
            p.addProperty("preference_value", v);
            list.add(p);
        });
        return list;
    }

    // ---- books, magazines, highlights, corrections ----

    private void bookRoutes() {
        on("GET", "api:ebooks", c -> {
            Page p = page(c, sorted(c, catalog.all(i -> Catalog.is(i, "granth")), "release_date", true), view(c));
            p.encryptFor = "ebooks";
            return p;
        });
        on("GET", "api:ebooks/(\\d+)", c -> encrypted(catalog.view(item(c.id(1), "granth", "product"), c.favourites()), "ebooks/" + c.id(1)));
        on("GET", "api:ebooks/details/(\\d+)", c -> {
            JsonObject detail = catalog.bookDetail(item(c.id(1), "granth"));
            JsonArray highlights = new JsonArray();
            if (c.user != null) {
                highlightsOf(c.user, c.id(1)).forEach(highlights::add);
            }
            detail.add("highlight", highlights);
            return encrypted(detail, "ebooks/details/" + c.id(1));
        });
        on("GET", "api:ebooks/cache", c -> {
            JsonObject book = item(c.q.integer("book_id", -1), "granth");
            double since = Catalog.number(c.q.get("cache_timestamp"), 0);
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonElement> part : book.getAsJsonObject("_updated").entrySet()) {
                data.addProperty(part.getKey(), part.getValue().getAsLong() > since ? "1" : "0");
            }
            return data;
        });
        on("GET", "api:products/satsangsevak", c -> page(c, sorted(c, catalog.all(i -> Catalog.is(i, "product")), "release_date", true), view(c)));
        on("GET", "api:products/satsangsevak/(\\d+)", c -> catalog.view(item(c.id(1), "product"), c.favourites()));
        on("GET", "api:ebooks/correctiontype", c -> catalog.correctionTypes.deepCopy());
        on("POST", "api:ebooks/correction/bulk", c -> {
            JsonArray failed = new JsonArray();
            JsonArray success = new JsonArray();
            JsonArray existing = new JsonArray();
            Set<Long> types = new java.util.HashSet<>();
            catalog.correctionTypes.forEach(t -> types.add(t.getAsJsonObject().get("id").getAsLong()));
            for (JsonElement e : list(c.body, "corrections")) {
                JsonObject corr = e.getAsJsonObject();
                JsonObject key = new JsonObject();
                for (String f : new String[]{"content_id", "start_index", "end_index"}) {
                    key.add(f, corr.get(f));
                }
                long contentId = corr.has("content_id") ? corr.get("content_id").getAsLong() : -1;
                long typeId = corr.has("correction_type_id") && !corr.get("correction_type_id").isJsonNull() ? corr.get("correction_type_id").getAsLong() : -1;
                if (!catalog.contentBook.containsKey(contentId) || !types.contains(typeId)) {
                    failed.add(key);
                } else if (c.user().corrections.stream().anyMatch(old -> sameKeys(old, corr, "content_id", "start_index", "end_index"))) {
                    existing.add(key);
                } else {
                    c.user().corrections.add(corr.deepCopy());
                    success.add(key);
                }
            }
            return statusList(failed, success, existing);
        });
        on("GET", "api:ebooks/highlights", c -> {
            JsonArray list = new JsonArray();
            c.user().highlights.values().forEach(h -> list.add(h.deepCopy()));
            return list;
        });
        on("GET", "api:ebooks/(\\d+)/highlights", c -> {
            JsonArray list = new JsonArray();
            highlightsOf(c.user(), c.id(1)).forEach(list::add);
            return list;
        });
        on("POST", "api:ebooks/highlights/bulk", c -> {
            JsonArray failed = new JsonArray();
            JsonArray success = new JsonArray();
            JsonArray existing = new JsonArray();
            for (JsonElement e : list(c.body, "highlight")) {
                JsonObject h = e.getAsJsonObject();
                long bookId = h.has("book_id") && !h.get("book_id").isJsonNull() ? h.get("book_id").getAsLong() : -1;
                JsonObject book = catalog.items.get(bookId);
                if (book == null || !Catalog.is(book, "granth")) {
                    failed.add(String.valueOf(Catalog.str(h, "rangy")));
                    continue;
                }
                JsonObject same = null;
                for (JsonObject old : c.user().highlights.values()) {
                    if (sameKeys(old, h, "book_id", "content_id", "rangy")) {
                        same = old;
                    }
                }
                if (same != null) {
                    existing.add(rangyId(same));
                    continue;
                }
                long id = users.nextId++;
                JsonObject stored = h.deepCopy();
                stored.addProperty("id", id);
                stored.addProperty("highlight_id", id);
                stored.addProperty("onlineSyncStatus", 1);
                c.user().highlights.put(id, stored);
                success.add(rangyId(stored));
            }
            return statusList(failed, success, existing);
        });
        on("PUT", "api:ebooks/highlights/bulk", c -> {
            JsonArray failed = new JsonArray();
            JsonArray success = new JsonArray();
            for (JsonElement e : list(c.body, "highlight")) {
                JsonObject h = e.getAsJsonObject();
                long id = h.has("highlight_id") && !h.get("highlight_id").isJsonNull() ? h.get("highlight_id").getAsLong() : -1;
                JsonObject stored = c.user().highlights.get(id);
                if (stored == null) {
                    failed.add(String.valueOf(Catalog.str(h, "rangy")));
                    continue;
                }
                for (String f : new String[]{"highlighted_content", "highlight_type", "rangy", "note", "page_number", "page_id", "index_name"}) {
                    if (h.has(f)) {
                        stored.add(f, h.get(f).deepCopy());
                    }
                }
                success.add(rangyId(stored));
            }
            return statusList(failed, success, new JsonArray());
        });
        on("DELETE", "api:ebooks/(\\d+)/highlights", c -> {
            JsonArray success = new JsonArray();
            for (JsonObject h : highlightsOf(c.user(), c.id(1))) {
                c.user().highlights.remove(h.get("highlight_id").getAsLong());
                success.add(rangyId(h));
            }
            return statusList(new JsonArray(), success, new JsonArray());
        });
        on("DELETE", "api:ebooks/(\\d+)/highlights/(\\d+)", c -> {
            JsonObject h = c.user().highlights.get(c.id(2));
            if (h == null || Catalog.number(Catalog.str(h, "book_id"), -1) != c.id(1)) {
                throw new Fail(404, "highlight_not_found", "No highlight " + c.id(2) + " in book " + c.id(1));
            }
            c.user().highlights.remove(c.id(2));
            JsonArray success = new JsonArray();
            success.add(rangyId(h));
            return statusList(new JsonArray(), success, new JsonArray());
        });
    }

    private static Reply encrypted(JsonElement payload, String api) {
        return json(200, envelope(1, "OK", new com.google.gson.JsonPrimitive(Media.encrypt(payload.toString(), api)), null));
    }

    private static JsonArray list(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean sameKeys(JsonObject a, JsonObject b, String... keys) {
        for (String k : keys) {
            if (!String.valueOf(Catalog.str(a, k)).equals(String.valueOf(Catalog.str(b, k)))) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject rangyId(JsonObject h) {
        JsonObject o = new JsonObject();
        o.addProperty("rangy", Catalog.str(h, "rangy"));
        o.addProperty("id", h.get("highlight_id").getAsLong());
        return o;
    }

    private static JsonArray statusList(JsonArray failed, JsonArray success, JsonArray existing) {
        JsonObject status = new JsonObject();
        status.add("failed", failed);
        status.add("success", success);
        status.add("existing", existing);
        JsonArray list = new JsonArray();
        list.add(status);
        return list;
    }

    private static List<JsonObject> highlightsOf(Users.User user, long bookId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : user.highlights.values()) {
            if (Catalog.number(Catalog.str(h, "book_id"), -1) == bookId) {
                list.add(h.deepCopy());
            }
        }
        return list;
    }

    // ---- blogs and search ----

    private void blogAndSearchRoutes() {
        on("GET", "api:blogs", c -> {
            String author = c.q.get("author_id");
            List<JsonObject> list = catalog.all(i -> Catalog.is(i, "blog")
                    && (author == null || Catalog.ids(i, "author_id").contains(Catalog.parseLong(author))));
            List<String> topicIds = c.q.all("category");
            list.removeIf(i -> !topicIds.isEmpty() && topicIds.stream().noneMatch(t -> Catalog.ids(i, "_topics").contains(Catalog.parseLong(t))));
            return page(c, sorted(c, list, "release_date", true), view(c));
        });
        on("GET", "api:blogs/(\\d+)", c -> catalog.view(item(c.id(1), "blog"), c.favourites()));
        on("GET", "api:blogs/categories", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : catalog.topics.values()) {
                long id = t.get("id").getAsLong();
                JsonObject v = blogTerm(t, "topic-" + id);
                v.addProperty("total", catalog.all(i -> Catalog.is(i, "blog") && Catalog.ids(i, "_topics").contains(id)).size());
                list.add(v);
            }
            return page(c, sorted(c, list, "name", false), Function.identity());
        });
        on("GET", "api:blogs/persons", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (long id : catalog.authors.keySet()) {
                JsonObject v = blogTerm(catalog.authors.get(id), "author-" + id);
                v.addProperty("author_id", String.valueOf(id));
                v.addProperty("total", catalog.author(id).get("total_articles").getAsInt());
                list.add(v);
            }
            return page(c, sorted(c, list, "name", false), Function.identity());
        });
        on("GET", "api:blog/featured", c -> page(c, featuredOrder(catalog.all(i -> Catalog.is(i, "blog") && i.has("_featured"))),
                i -> catalog.featured(i, c.favourites())));
        on("GET", "api:search/blog", c -> top(c, catalog.search(catalog.all(i -> Catalog.is(i, "blog")), c.q.get("q")), trackView(c)));
        on("GET", "api:search/(audio|video)", c -> {
            String s = c.m.group(1);
            String q = c.q.get("q");
            JsonObject data = new JsonObject();
            data.addProperty("id", 0);
            data.addProperty("name", q);
            data.add(s, top(c, catalog.search(catalog.of(s, ""), q), view(c)));
            data.add(s + "-playlist", top(c, catalog.search(catalog.of(s + "-playlist", ""), q), view(c)));
            data.add(s + "-album", top(c, catalog.search(catalog.of(s + "-album", ""), q), view(c)));
            return data;
        });
        on("GET", "api:search/ebooks/book", c -> top(c, bookTitleHits(c), view(c)));
        on("GET", "api:search/ebooks/keyword", c -> top(c, bookKeywordHits(c), view(c)));
        on("GET", "api:search/ebooks/keyword/(\\d+)", c -> {
            JsonArray list = new JsonArray();
            catalog.contentHits(item(c.id(1), "granth"), c.q.get("keyword")).forEach(list::add);
            return list;
        });
        on("GET", "api:search/ebooks", c -> {
            String keyword = c.q.get("keyword");
            List<JsonObject> topicHits = new ArrayList<>();
            for (JsonObject book : catalog.all(i -> Catalog.is(i, "granth"))) {
                for (JsonElement index : catalog.bookDetail(book).getAsJsonArray("index")) {
                    if (Catalog.contains(Catalog.str(index.getAsJsonObject(), "complete_index_name"), keyword) && !topicHits.contains(book)) {
                        topicHits.add(book);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("books", section(c, bookTitleHits(c)));
            data.add("topics", section(c, topicHits));
            data.add("keywords", section(c, bookKeywordHits(c)));
            return data;
        });
    }

    private JsonObject blogTerm(JsonObject t, String image) {
        JsonObject v = new JsonObject();
        v.addProperty("id", t.get("id").getAsLong());
        v.addProperty("name", Catalog.str(t, "name"));
        v.addProperty("title", Catalog.str(t, "name"));
        v.addProperty("guj_name", Catalog.str(t, "name_guj"));
        v.addProperty("guj_title", Catalog.str(t, "name_guj"));
        v.add("thumbnails", catalog.thumbnails(image));
        return v;
    }

    private JsonObject section(Call c, List<JsonObject> hits) {
        JsonObject s = new JsonObject();
        s.addProperty("total_results", hits.size());
        s.add("results", top(c, hits, view(c)));
        return s;
    }

    private List<JsonObject> bookTitleHits(Call c) {
        return catalog.search(catalog.all(i -> Catalog.is(i, "granth")), c.q.get("keyword"));
    }

    /** Books whose contents hold the keyword, most hits first. */
    private List<JsonObject> bookKeywordHits(Call c) {
        Map<JsonObject, Integer> hits = new LinkedHashMap<>();
        for (JsonObject book : catalog.all(i -> Catalog.is(i, "granth"))) {
            int n = catalog.contentHits(book, c.q.get("keyword")).size();
            if (n > 0) {
                hits.put(book, n);
            }
        }
        List<JsonObject> list = new ArrayList<>(hits.keySet());
        list.sort((a, b) -> hits.get(b) - hits.get(a));
        return list;
    }

    // ---- CMS pages and media ----

    private Reply page(String id) {
        JsonObject p = catalog.site.getAsJsonObject("pages").getAsJsonObject(id);
        if (p == null) {
            // This 404 body carries only code and message. WordPress's REST error for an unknown
            // page ID also includes a data object with the status 404.
            JsonObject error = new JsonObject();
            error.addProperty("code", "rest_post_invalid_id");
            error.addProperty("message", "Invalid post ID.");
            return json(404, error);
        }
        // The page body holds only id, slug, title.rendered and content.rendered/protected, and
        // the slug is derived from the title by lowercasing it and turning spaces into hyphens.
        // WordPress's pages endpoint returns the stored slug and many more fields, such as date,
        // link, status and excerpt.
        JsonObject o = new JsonObject();
        o.addProperty("id", Long.parseLong(id));
        o.addProperty("slug", Catalog.str(p, "title").toLowerCase(Locale.ROOT).replace(' ', '-'));
        JsonObject title = new JsonObject();
        title.addProperty("rendered", Catalog.str(p, "title"));
        JsonObject content = new JsonObject();
        content.addProperty("rendered", Catalog.str(p, "content"));
        content.addProperty("protected", false);
        o.add("title", title);
        o.add("content", content);
        return json(200, o);
    }

    private void mediaRoutes() {
        on("GET", "root:media/audio/(\\d+)\\.wav", c -> {
            JsonObject item = catalog.items.get(c.id(1));
            if (item == null && !catalog.contentBook.containsKey(c.id(1))) {
                throw new Fail(404, "media_not_found", "No audio " + c.id(1));
            }
            int seconds = item != null ? (int) Catalog.number(Catalog.str(item, "track_time"), 3) : 3;
            return new Reply(200, "audio/wav", Media.wav(c.id(1), seconds));
        });
        on("GET", "root:media/image/([\\w-]+)-(original|small|medium|large)\\.png", c ->
                new Reply(200, "image/png", Media.png(c.m.group(1), c.m.group(2).equals("small") ? 64 : 192)));
        on("GET", "root:media/magazine/(\\d+)\\.pdf", c -> {
            JsonObject m = item(c.id(1), "product");
            return new Reply(200, "application/pdf", Media.pdf(List.of(Catalog.str(m, "title"),
                    "Published " + Catalog.str(m, "publication_date"), "", Catalog.str(m, "description"))));
        });
    }
}
