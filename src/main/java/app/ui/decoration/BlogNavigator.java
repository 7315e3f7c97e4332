package app.ui.decoration;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import java.util.NavigableMap;
import java.util.TreeMap;

import app.util.Helpers;

import r1.d0.j;

import v1.b.k.k;

public final class BlogNavigator {

    public static final BlogNavigator INSTANCE = new BlogNavigator();
    /**
     * Keys ascend by factors of 1000, so a floor lookup on a count returns the largest threshold
     * not above it, e.g. 2,500,000 maps to 1,000,000 and "M".
     */
    public static final NavigableMap<Long, String> compactSuffixes = new TreeMap();

    static {
        compactSuffixes.put(1_000L, "K");
        compactSuffixes.put(1_000_000L, "M");
        compactSuffixes.put(1_000_000_000L, "G");
        compactSuffixes.put(1_000_000_000_000L, "T");
        compactSuffixes.put(1_000_000_000_000_000L, "P");
        compactSuffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * The mask bits replace arguments with defaults: 1 view, 2 topicId, 4 itemId, 8 highlight, 16
     * editable, 32 scrollToBottom, 64 name, 128 data. The blogNavigator parameter is not read.
     */
    public static void navigateToTopicDetails$default(BlogNavigator blogNavigator, View view, Long topicId, Long itemId, Boolean highlight, Boolean editable, Boolean scrollToBottom, String name, String data, int mask) {
        Long resolvedTopicId;
        Long resolvedItemId;
        Boolean resolvedHighlight;
        Boolean resolvedEditable;
        Boolean resolvedScrollToBottom;
        String resolvedName;
        String encodedData;
        if ((mask & 1) != 0) {
            view = null;
        }
        if ((mask & 2) != 0) {
            topicId = -1L;
        }
        if ((mask & 4) != 0) {
            itemId = -1L;
        }
        if ((mask & 8) != 0) {
            highlight = Boolean.FALSE;
        }
        if ((mask & 16) != 0) {
            editable = Boolean.FALSE;
        }
        if ((mask & 32) != 0) {
            scrollToBottom = Boolean.FALSE;
        }
        if ((mask & 64) != 0) {
            // A masked name becomes the four-letter text "null", whereas a null passed in becomes
            // an empty segment further down.
            name = "null";
        }
        if ((mask & 128) != 0) {
            data = null;
        }
        // Explicit nulls get the same -1 and false defaults as masked arguments, so every id and
        // flag segment always has a value.
        if (topicId == null) {
            resolvedTopicId = Long.valueOf(-1);
        } else {
            resolvedTopicId = topicId;
        }
        if (itemId == null) {
            resolvedItemId = Long.valueOf(-1);
        } else {
            resolvedItemId = itemId;
        }
        if (highlight == null) {
            resolvedHighlight = Boolean.FALSE;
        } else {
            resolvedHighlight = highlight;
        }
        if (editable == null) {
            resolvedEditable = Boolean.FALSE;
        } else {
            resolvedEditable = editable;
        }
        if (scrollToBottom == null) {
            resolvedScrollToBottom = Boolean.FALSE;
        } else {
            resolvedScrollToBottom = scrollToBottom;
        }
        if (name == null) {
            resolvedName = "";
        } else {
            resolvedName = name;
        }
        // "?" would start a query in the deep link, so it is replaced by a marker
        if (data != null) {
            // Uri.encode also escapes slashes in the data, so the data stays a single last
            // segment.
            encodedData = Uri.encode(j.w(data, "?", "q_w_e_r_t_y_u_i_o_p", false, 4));
        } else {
            encodedData = null;
        }
        // Segments go in the order topicId, itemId, highlight, editable, scrollToBottom, name,
        // data, and the route that receives them must read them by position. For example, topicId
        // 5, itemId -1, highlight true, other flags false and name "Intro" give the segments 5,
        // -1, true, false, false, Intro.
        Uri uri = Uri.parse(Helpers.newBuilderFrom("blog://topic_details/").append(resolvedTopicId.longValue()).append('/').append(resolvedItemId.longValue()).append('/').append(resolvedHighlight.booleanValue()).append('/').append(resolvedEditable.booleanValue()).append('/').append(resolvedScrollToBottom.booleanValue()).append('/').append(resolvedName).append('/').append(encodedData).toString());
        r1.y.c.j.b(uri, "Uri.parse(\n            \"\u2026?: \"\"}/${data}\"\n        )");
        // With no view the URI is built but nothing navigates.
        if (view != null) {
            Helpers.navigate(view, "$this$findNavController", view, "Navigation.findNavController(this)", uri);
        }
    }

    /**
     * Only mask bits 2 and 4 are read, and they default isMember and isAuthor to false.
     */
    public static void navigateToBlogList$default(BlogNavigator blogNavigator, View view, Boolean isMember, Boolean isAuthor, int mask) {
        Boolean member;
        Boolean author;
        if ((mask & 2) != 0) {
            member = Boolean.FALSE;
        } else {
            member = isMember;
        }
        if ((mask & 4) != 0) {
            author = Boolean.FALSE;
        } else {
            author = isAuthor;
        }
        r1.y.c.j.f(view, "view");
        if (member == null) {
            member = Boolean.FALSE;
        }
        if (author == null) {
            author = Boolean.FALSE;
        }
        Uri uri = Uri.parse(Helpers.newBuilderFrom("blog://blog_list_circle/").append(member.booleanValue()).append('/').append(author.booleanValue()).toString());
        r1.y.c.j.b(uri, "Uri.parse(\n            \"\u2026thor ?: false}\"\n        )");
        r1.y.c.j.f(view, "$this$findNavController");
        NavController controller = k.e.C(view);
        r1.y.c.j.b(controller, "Navigation.findNavController(this)");
        // NavController throws IllegalArgumentException if no destination in the graph matches the
        // deep link.
        controller.navigate(uri);
    }
}
