/*
 * Stand-in for the content server's request query parsing (part of the backend stand-in): the
 * query parameters of one request, where "name" and "name[]" are the same parameter.
 */
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Query {

    private final Map<String, List<String>> values = new LinkedHashMap<>();

    Query(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.endsWith("[]")) {
                key = key.substring(0, key.length() - 2);
            }
            values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    List<String> all(String name) {
        List<String> list = new ArrayList<>();
        for (String v : values.getOrDefault(name, List.of())) {
            if (!v.isEmpty() && !v.equals("null")) {
                list.add(v);
            }
        }
        return list;
    }

    String get(String name) {
        List<String> list = all(name);
        return list.isEmpty() ? null : list.get(0);
    }

    int integer(String name, int otherwise) {
        try {
            String v = get(name);
            return v == null ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    boolean flag(String name) {
        String v = get(name);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }
}
