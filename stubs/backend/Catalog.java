/*
 * Stand-in for the content server's catalogue (the "sb/v1" content API behind the app's service
 * interfaces): the small data set under stubs/backend/data and the queries on it (filters,
 * ordering, search, related items, the JSON each response model reads).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Catalog {

    /** Query filter name -> the item field holding the ids it matches. */
    static final Map<String, String> FILTERS = Map.of(
            "category", "_category", "orator", "orator_id", "author", "author_id", "singer", "singer_id",
            "lyricist", "lyricist_id", "mood", "_mood", "raaga", "_raaga");
    /** Term kind -> the item field that names terms of that kind. */
    static final Map<String, String> KIND_FIELD = Map.of(
            "category", "_category", "orator", "orator_id", "author", "author_id", "singer", "singer_id",
            "lyricist", "lyricist_id", "mood", "_mood", "raaga", "_raaga", "meditation", "_category");
    private static final Map<String, String> ORDER_ALIAS = Map.of("date", "create_date", "yt_publish_at", "release_date");

    final String root;
    final Map<Long, JsonObject> terms = new LinkedHashMap<>();
    /** Every post: audio and video tracks, albums and playlists, books, magazines, blogs. */
    final Map<Long, JsonObject> items = new LinkedHashMap<>();
    final Map<Long, JsonObject> topics = new LinkedHashMap<>();
    final Map<Long, JsonObject> authors = new LinkedHashMap<>();
    /** Book content id -> its book. */
    final Map<Long, JsonObject> contentBook = new HashMap<>();
    final JsonArray correctionTypes;
    final JsonObject site;

    Catalog(String root) throws IOException {
        this.root = root;
        for (JsonElement t : read("terms").getAsJsonArray("terms")) {
            terms.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
        }
        add(read("audio").getAsJsonArray("items"), null);
        add(read("video").getAsJsonArray("items"), null);
        JsonObject books = read("books");
        add(books.getAsJsonArray("items"), null);
        correctionTypes = books.getAsJsonArray("correction_types");
        JsonObject blogs = read("blogs");
        for (JsonElement t : blogs.getAsJsonArray("topics")) {
            topics.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
        }
        for (JsonElement a : blogs.getAsJsonArray("authors")) {
            authors.put(a.getAsJsonObject().get("id").getAsLong(), a.getAsJsonObject());
        }
        add(blogs.getAsJsonArray("items"), "blog");
        site = read("site");
        for (JsonObject book : all(i -> is(i, "granth"))) {
            for (JsonElement c : book.getAsJsonObject("_detail").getAsJsonArray("content")) {
                contentBook.put(c.getAsJsonObject().get("content_id").getAsLong(), book);
            }
        }
    }

    private void add(JsonArray list, String postType) {
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (postType != null) {
                item.addProperty("post_type", postType);
            }
            items.put(item.get("id").getAsLong(), item);
        }
    }

    /** A data file from the class path (stubs/ is a resource root), else from the project directory. */
    static JsonObject read(String name) throws IOException {
        InputStream in = Catalog.class.getResourceAsStream("/backend/data/" + name + ".json");
        Path file = Paths.get("stubs", "backend", "data", name + ".json");
        if (in == null && Files.exists(file)) {
            in = Files.newInputStream(file);
        }
        if (in == null) {
            throw new IOException("backend data file missing: " + name + ".json");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    // ---- item predicates and lookups ----

    static boolean is(JsonObject item, String postType) {
        return postType.equals(str(item, "post_type"));
    }

    /** The item's kind (katha, kirtan, dhun, other), the first entity_type entry. */
    static String kind(JsonObject item) {
        JsonArray types = item.getAsJsonArray("entity_type");
        return types == null || types.size() == 0 ? "" : types.get(0).getAsString().toLowerCase(Locale.ROOT);
    }

    static boolean hasEntity(JsonObject item, String value) {
        JsonArray types = item.getAsJsonArray("entity_type");
        if (types == null) {
            return true;
        }
        for (JsonElement t : types) {
            if (t.getAsString().equalsIgnoreCase(value.trim())) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static List<Long> ids(JsonObject o, String key) {
        List<Long> ids = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> ids.add(x.getAsLong()));
        } else if (e != null && e.isJsonPrimitive()) {
            ids.add(e.getAsLong());
        }
        return ids;
    }

    List<JsonObject> all(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (test.test(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** Tracks (section "audio"/"video") or albums/playlists (section "audio-album", ...) of one kind ("" = any). */
    List<JsonObject> of(String postType, String kind) {
        return all(i -> is(i, postType) && (kind.isEmpty() || kind.equals(kind(i))));
    }

    List<JsonObject> albumTracks(long albumId) {
        List<JsonObject> tracks = all(i -> ids(i, "_album").contains(albumId));
        tracks.sort(Comparator.comparingDouble(t -> number(str(t, "track_number"), Double.MAX_VALUE)));
        return tracks;
    }

    /** An album's tracks, or a playlist's items in playlist order. */
    List<JsonObject> children(JsonObject parent) {
        if (parent.has("_items")) {
            List<JsonObject> out = new ArrayList<>();
            for (long id : ids(parent, "_items")) {
                if (items.containsKey(id)) {
                    out.add(items.get(id));
                }
            }
            return out;
        }
        return albumTracks(parent.get("id").getAsLong());
    }

    // ---- filters and ordering from the request ----

    /** Keeps the items that pass every filter the query names (category[], orator[], ..., entity-sub-type, after_date). */
    static List<JsonObject> filter(List<JsonObject> list, Query q) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject item : list) {
            for (Map.Entry<String, String> f : FILTERS.entrySet()) {
                List<String> wanted = q.all(f.getKey());
                if (wanted.isEmpty()) {
                    continue;
                }
                List<Long> has = ids(item, f.getValue());
                if (f.getKey().equals("category") && !ids(item, "_album").isEmpty()) {
                    // a track's id stands for its album as a category ("go to album" names the track): its album's tracks
                    for (JsonObject mate : list) {
                        if (ids(mate, "_album").equals(ids(item, "_album"))) {
                            has.add(mate.get("id").getAsLong());
                        }
                    }
                }
                if (wanted.stream().noneMatch(w -> has.contains(parseLong(w)))) {
                    continue next;
                }
            }
            List<String> subTypes = q.all("entity-sub-type");
            if (!subTypes.isEmpty() && subTypes.stream().noneMatch(s -> hasEntity(item, s))) {
                continue;
            }
            String after = q.get("after_date");
            String date = str(item, "create_date");
            if (after != null && !after.isEmpty() && (date == null || date.compareTo(after) < 0)) {
                continue;
            }
            out.add(item);
        }
        return out;
    }

    /** Sorts by order_by (a field of the item JSON; numbers as numbers) and order (asc/desc); missing values last. */
    static void sort(List<JsonObject> list, String orderBy, String order, String defaultKey, boolean defaultDesc) {
        String key = orderBy == null || orderBy.isEmpty() ? defaultKey : ORDER_ALIAS.getOrDefault(orderBy, orderBy);
        if (key == null) {
            return;
        }
        boolean desc = order == null || order.isEmpty() ? defaultDesc : order.equalsIgnoreCase("desc");
        list.sort((a, b) -> {
            String x = sortValue(a, key);
            String y = sortValue(b, key);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : 1) : -1;
            }
            double nx = number(x, Double.NaN);
            double ny = number(y, Double.NaN);
            int c = !Double.isNaN(nx) && !Double.isNaN(ny) ? Double.compare(nx, ny) : x.compareToIgnoreCase(y);
            return desc ? -c : c;
        });
    }

    private static String sortValue(JsonObject o, String key) {
        String v = str(o, key);
        return v == null && key.equals("name") ? str(o, "title") : v;
    }

    static double number(String s, double otherwise) {
        try {
            return s == null ? otherwise : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return Long.MIN_VALUE;
        }
    }

    // ---- the JSON each response model reads ----

    JsonArray thumbnails(String name) {
        JsonObject t = new JsonObject();
        for (String size : new String[]{"original", "small", "medium", "large"}) {
            t.addProperty(size, root + "media/image/" + name + "-" + size + ".png");
        }
        JsonArray list = new JsonArray();
        list.add(t);
        return list;
    }

    String audioUrl(long id) {
        return root + "media/audio/" + id + ".wav";
    }

    /**
     * One post as the app's models read it (TrackAlbumData, BookData, BlogDetailData share these
     * keys): internal "_" fields dropped, person names, thumbnails, media URLs, counts and the
     * caller's is_favourite filled in.
     */
    JsonObject view(JsonObject item, Set<Long> favourites) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                v.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        long id = item.get("id").getAsLong();
        String type = str(item, "post_type");
        for (String person : new String[]{"orator", "author", "singer", "lyricist"}) {
            if (item.has(person + "_id") && item.get(person + "_id").isJsonArray()) {
                JsonArray names = new JsonArray();
                ids(item, person + "_id").forEach(t -> names.add(terms.containsKey(t) ? str(terms.get(t), "name") : ""));
                v.add(person, names);
            }
        }
        if (!v.has("name")) {
            v.addProperty("name", str(item, "title"));
        }
        if (!v.has("thumbnails")) {
            v.add("thumbnails", thumbnails(String.valueOf(id)));
        }
        String created = str(item, "create_date");
        // Both GMT fields are copied unchanged from the local dates, so this stub never shows a
        // time-zone offset between them. post_status is fixed at "publish" for every post, so no
        // other status ever comes from this stub.
        v.addProperty("create_date_gmt", created);
        if (!v.has("modified_date")) {
            v.addProperty("modified_date", created);
        }
        v.addProperty("modified_date_gmt", str(v, "modified_date"));
        v.addProperty("post_status", "publish");
        v.addProperty("is_favourite", favourites.contains(id));
        if ("audio".equals(type)) {
            v.addProperty("audio_file", audioUrl(id));
        }
        if (type.endsWith("-album") || type.endsWith("-playlist")) {
            v.addProperty("child_track_count", children(item).size());
        }
        if ("product".equals(type)) {
            v.addProperty("file", root + "media/magazine/" + id + ".pdf");
        }
        if ("blog".equals(type)) {
            JsonArray topicList = new JsonArray();
            ids(item, "_topics").forEach(t -> topicList.add(topics.get(t).deepCopy()));
            v.add("topics", topicList);
            JsonArray authorList = new JsonArray();
            long authorId = item.get("author_id").getAsLong();
            if (authors.containsKey(authorId)) {
                authorList.add(author(authorId));
                v.addProperty("guj_name", str(authors.get(authorId), "name_guj"));
            }
            v.add("author_details", authorList);
            v.add("entity_type", single("other"));
            v.addProperty("gujrati_post_title", str(item, "guj_title"));
            v.remove("audio");
            if (item.has("audio")) {
                v.addProperty("audio_file", audioUrl(id));
            }
        }
        return v;
    }

    /**
     * A post as TrackAlbumData reads it, for lists that mix kinds: a blog's single author_id
     * (BlogDetailData's Long) becomes TrackAlbumData's id list, with the author's name.
     */
    JsonObject asTrack(JsonObject view) {
        JsonElement author = view.get("author_id");
        if (author != null && author.isJsonPrimitive()) {
            JsonArray ids = new JsonArray();
            ids.add(author.getAsLong());
            view.add("author_id", ids);
            JsonArray names = new JsonArray();
            view.getAsJsonArray("author_details").forEach(a -> names.add(str(a.getAsJsonObject(), "name")));
            view.add("author", names);
        }
        return view;
    }

    private static JsonArray single(String value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    /** BlogAuthorDetails, with the number of posts the author wrote. */
    JsonObject author(long authorId) {
        JsonObject a = authors.get(authorId).deepCopy();
        a.add("thumbnails", thumbnails("author-" + authorId));
        a.addProperty("total_articles", all(i -> is(i, "blog") && i.get("author_id").getAsLong() == authorId).size());
        return a;
    }

    /** FeaturedData (and BlogFeaturedData): the post with its featured image and order. */
    JsonObject featured(JsonObject item, Set<Long> favourites) {
        JsonObject v = view(item, favourites);
        v.add("featured_image", v.get("thumbnails"));
        v.addProperty("featured_order", item.getAsJsonObject("_featured").get("order").getAsString());
        return v;
    }

    /** CategoryPersonData: the term with the number of tracks of the given posts that name it. */
    JsonObject term(JsonObject term, List<JsonObject> tracks, Set<Long> favourites) {
        long id = term.get("id").getAsLong();
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("name", str(term, "name"));
        v.addProperty("guj_name", str(term, "guj_name"));
        v.add("thumbnails", thumbnails("term-" + id));
        v.addProperty("total", countNaming(term, tracks));
        v.addProperty("is_favourite", favourites.contains(id));
        return v;
    }

    static int countNaming(JsonObject term, List<JsonObject> posts) {
        long id = term.get("id").getAsLong();
        String field = KIND_FIELD.get(str(term, "kind"));
        int n = 0;
        for (JsonObject p : posts) {
            if (ids(p, field).contains(id)) {
                n++;
            }
        }
        return n;
    }

    /** Terms of the given kinds that some of the posts name. */
    List<JsonObject> termsNamedBy(List<JsonObject> posts, Set<String> kinds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : terms.values()) {
            if (kinds.contains(str(t, "kind")) && countNaming(t, posts) > 0) {
                out.add(t);
            }
        }
        return out;
    }

    // ---- books ----

    /** BookDetail: contents (with index names and audio), index (with full sequence numbers), tippani. */
    JsonObject bookDetail(JsonObject book) {
        long bookId = book.get("id").getAsLong();
        JsonObject detail = book.getAsJsonObject("_detail");
        Map<Long, JsonObject> index = new LinkedHashMap<>();
        for (JsonElement e : detail.getAsJsonArray("index")) {
            index.put(e.getAsJsonObject().get("index_id").getAsLong(), e.getAsJsonObject());
        }
        JsonArray indexOut = new JsonArray();
        for (JsonObject i : index.values()) {
            JsonObject v = i.deepCopy();
            v.addProperty("book_id", bookId);
            v.addProperty("full_index_seq_no", fullSeq(index, i));
            indexOut.add(v);
        }
        JsonArray contentOut = new JsonArray();
        for (JsonElement e : detail.getAsJsonArray("content")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject v = c.deepCopy();
            v.remove("audio");
            JsonObject i = index.get(c.get("index_id").getAsLong());
            v.addProperty("complete_index_name", str(i, "complete_index_name"));
            v.addProperty("full_index_seq_no", fullSeq(index, i));
            v.addProperty("bookId", bookId);
            if (c.has("audio")) {
                v.addProperty("audio_path", audioUrl(c.get("content_id").getAsLong()));
            }
            contentOut.add(v);
        }
        JsonArray tippani = new JsonArray();
        for (JsonElement e : detail.getAsJsonArray("tippani")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("bookId", bookId);
            tippani.add(v);
        }
        JsonObject out = new JsonObject();
        out.add("content", contentOut);
        out.add("index", indexOut);
        out.add("tippani", tippani);
        return out;
    }

    private static String fullSeq(Map<Long, JsonObject> index, JsonObject i) {
        String seq = str(i, "index_seq_no");
        JsonObject parent = index.get(i.get("parent_index_id").getAsLong());
        return parent == null ? seq : fullSeq(index, parent) + "." + seq;
    }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]+>", " ");
    }

    /** The book's content entries whose text holds the keyword. */
    List<JsonObject> contentHits(JsonObject book, String keyword) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : bookDetail(book).getAsJsonArray("content")) {
            if (contains(plain(str(e.getAsJsonObject(), "content")), keyword)) {
                hits.add(e.getAsJsonObject());
            }
        }
        return hits;
    }

    // ---- search and related ----

    /** Every word of the query appears in the text (case-insensitive). */
    static boolean contains(String text, String query) {
        if (query == null || query.isBlank()) {
            return false;
        }
        String hay = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!hay.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** What a keyword search looks at: titles, names, book/granth, persons, topics, blog text. */
    String searchText(JsonObject item) {
        JsonObject v = view(item, Set.of());
        StringBuilder s = new StringBuilder();
        for (String key : new String[]{"title", "name", "gujrati_post_title", "guj_title", "granth", "description"}) {
            s.append(' ').append(str(v, key) == null ? "" : str(v, key));
        }
        for (String person : new String[]{"orator", "author", "singer", "lyricist"}) {
            if (v.has(person)) {
                v.getAsJsonArray(person).forEach(n -> s.append(' ').append(n.getAsString()));
            }
        }
        if (is(item, "blog")) {
            v.getAsJsonArray("topics").forEach(t -> s.append(' ').append(str(t.getAsJsonObject(), "name")));
            s.append(' ').append(plain(str(item, "content")));
        }
        return s.toString();
    }

    List<JsonObject> search(List<JsonObject> list, String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list) {
            if (contains(searchText(item), query)) {
                out.add(item);
            }
        }
        return out;
    }

    /** Term ids, topics, author and album an item names, each as "field:id". */
    private static List<String> links(JsonObject item) {
        List<String> links = new ArrayList<>();
        for (String field : new String[]{"_category", "orator_id", "author_id", "singer_id", "lyricist_id", "_mood", "_raaga", "_topics"}) {
            ids(item, field).forEach(id -> links.add(field + ":" + id));
        }
        ids(item, "_album").forEach(id -> links.add("album:" + id));
        links.add("album:" + item.get("id").getAsLong());
        return links;
    }

    /**
     * Posts related to the item, best first: those it names in _related, then those sharing its
     * album, persons, categories, moods, raagas or topics; {@code sameType} keeps only posts of its
     * own post_type.
     */
    List<JsonObject> related(JsonObject item, boolean sameType) {
        long id = item.get("id").getAsLong();
        List<Long> named = ids(item, "_related");
        List<String> mine = links(item);
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject other : items.values()) {
            long otherId = other.get("id").getAsLong();
            if (otherId == id || (sameType && !str(other, "post_type").equals(str(item, "post_type")))) {
                continue;
            }
            int s = named.contains(otherId) ? 10 : 0;
            for (String link : links(other)) {
                if (mine.contains(link)) {
                    s += link.startsWith("album:") ? 3 : 2;
                }
            }
            if (s > 0) {
                score.put(other, s);
            }
        }
        List<JsonObject> out = new ArrayList<>(score.keySet());
        out.sort(Comparator.<JsonObject>comparingInt(score::get).reversed()
                .thenComparing(o -> -number(str(o, "trending_view_count"), 0)));
        return out;
    }
}
