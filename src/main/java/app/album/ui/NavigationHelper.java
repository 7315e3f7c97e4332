/*
 * Builds video navigation URIs from true/false flags and hands them to the view's navigation
 * controller. The album path strings seventeen slash-separated segments: fifteen flags, a text
 * segment and a search-playlist flag; the circle path strings seven flags. The $default methods
 * turn a caller's mask into fallback values before building, and the open helpers set a single
 * value by index. saveSearchPlaylist stores a track list as JSON through the shared preferences
 * editor before opening the album list in playlist mode.
 */
package app.album.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;

import com.google.gson.Gson;

import java.util.List;

import app.audio.util.AppPreferences;
import app.audio.util.AppUtils;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

import v1.b.k.k;

import app.util.Helpers;

// In the $default methods each bit of mask makes the matching argument take its default.
public final class NavigationHelper {
    /**
     * Shared receiver that openGrid and openAlbums pass to the static $default methods.
     */
    public static final NavigationHelper instance = new NavigationHelper();

    /**
     * Mask bit 1 stands for view, so segment1 starts at bit 2 here, one place higher than in
     * navigationHelper$buildAlbumUri$default, and the text bit is 0x10000. A clear bit keeps the
     * caller's value, which may be null and later prints as false.
     */
    public static void navigateToAlbumList$default(NavigationHelper navigationHelper, View view, Boolean segment1, Boolean segment2, Boolean segment3, Boolean segment4, Boolean segment5, Boolean segment6, Boolean segment7, Boolean segment8, Boolean segment9, Boolean segment10, Boolean segment11, Boolean segment12, Boolean segment13, Boolean segment14, Boolean segment15, String textSegment, int mask) {
        Boolean value1 = (mask & 2) != 0 ? Boolean.FALSE : segment1;
        Boolean value2 = (mask & 4) != 0 ? Boolean.FALSE : segment2;
        // the third and fifteenth segments and the text are never taken from the caller
        Boolean value3 = (mask & 8) != 0 ? Boolean.FALSE : null;
        Boolean value4 = (mask & 0x10) != 0 ? Boolean.FALSE : segment4;
        Boolean value5 = (mask & 0x20) != 0 ? Boolean.FALSE : segment5;
        Boolean value6 = (mask & 0x40) != 0 ? Boolean.FALSE : segment6;
        Boolean value7 = (mask & 0x80) != 0 ? Boolean.FALSE : segment7;
        Boolean value8 = (mask & 0x100) != 0 ? Boolean.FALSE : segment8;
        Boolean value9 = (mask & 0x200) != 0 ? Boolean.FALSE : segment9;
        Boolean value10 = (mask & 0x400) != 0 ? Boolean.FALSE : segment10;
        Boolean value11 = (mask & 0x800) != 0 ? Boolean.FALSE : segment11;
        Boolean value12 = (mask & 0x1000) != 0 ? Boolean.FALSE : segment12;
        Boolean value13 = (mask & 0x2000) != 0 ? Boolean.FALSE : segment13;
        Boolean value14 = (mask & 0x4000) != 0 ? Boolean.FALSE : segment14;
        Boolean value15 = (mask & 0x8000) != 0 ? Boolean.FALSE : null;
        // Either way the URI gets the four letters null in this segment, since StringBuilder
        // appends a null String as null.
        String text = (mask & 0x10000) != 0 ? "null" : null;
        j.f(view, "view");
        // Mask 65536 sets only the playlist bit there, so the other values pass through as
        // computed here and the last segment is false.
        Uri albumUri = navigationHelper$buildAlbumUri$default(navigationHelper, value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, text, null, 65536);
        j.f(view, "$this$findNavController");
        NavController controller = k.e.C(view);
        j.b(controller, "Navigation.findNavController(this)");
        controller.navigate(albumUri);
    }

    /**
     * Mask bits run from 2 for segment1 to 0x80 for segment7; unset bits keep the caller's value.
     */
    public static void navigateToCircleList$default(NavigationHelper navigationHelper, View view, Boolean segment1, Boolean segment2, Boolean segment3, Boolean segment4, Boolean segment5, Boolean segment6, Boolean segment7, int mask) {
        if ((mask & 2) != 0) {
            segment1 = Boolean.FALSE;
        }
        if ((mask & 4) != 0) {
            segment2 = Boolean.FALSE;
        }
        if ((mask & 8) != 0) {
            segment3 = Boolean.FALSE;
        }
        // the fourth segment is never taken from the caller
        Boolean value4;
        if ((mask & 0x10) != 0) {
            value4 = Boolean.FALSE;
        } else {
            value4 = null;
        }
        if ((mask & 0x20) != 0) {
            segment5 = Boolean.FALSE;
        }
        if ((mask & 0x40) != 0) {
            segment6 = Boolean.FALSE;
        }
        if ((mask & 0x80) != 0) {
            segment7 = Boolean.FALSE;
        }
        j.f(view, "view");
        // Nulls become false here, so the null checks in the string building below always see a
        // value.
        if (segment1 == null) {
            segment1 = Boolean.FALSE;
        }
        if (segment2 == null) {
            segment2 = Boolean.FALSE;
        }
        if (segment3 == null) {
            segment3 = Boolean.FALSE;
        }
        if (value4 == null) {
            value4 = Boolean.FALSE;
        }
        if (segment5 == null) {
            segment5 = Boolean.FALSE;
        }
        if (segment6 == null) {
            segment6 = Boolean.FALSE;
        }
        if (segment7 == null) {
            segment7 = Boolean.FALSE;
        }
        // For openGrid(view, 2) the segments appended after the builder's start read
        // false/false/true/false/false/false/false.
        Uri parse = Uri.parse(Helpers.newBuilderFrom("video://video_list_circle/").append(segment1 != null ? segment1.booleanValue() : false)
                .append('/').append(segment2 != null ? segment2.booleanValue() : false).append('/')
                .append(segment3 != null ? segment3.booleanValue() : false).append('/')
                .append(value4 != null ? value4.booleanValue() : false).append('/')
                .append(segment5 != null ? segment5.booleanValue() : false).append('/')
                .append(segment6 != null ? segment6.booleanValue() : false).append('/')
                .append(segment7 != null ? segment7.booleanValue() : false).toString());
        j.b(parse, "Uri.parse(\n            \"…ists ?: false}\"\n        )");
        j.f(view, "$this$findNavController");
        NavController controller = k.e.C(view);
        j.b(controller, "Navigation.findNavController(this)");
        controller.navigate(parse);
    }

    public final void saveSearchPlaylist(Context context, View view, List<TrackAlbumData> list) {
        j.f(context, "context");
        j.f(view, "view");
        String json = new Gson().toJson(list);
        j.b(json, "Gson().toJson(data)");
        j.f(context, "context");
        j.f(json, "data");
        // The editor lives in a static field of AppPreferences and is created on first use, so
        // later calls reuse the same one.
        if (AppPreferences.editor == null) {
            AppPreferences.editor = Helpers.openPreferencesEditor(context, 0, "context.getSharedPrefere\u2026text.MODE_PRIVATE).edit()");
        }
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor == null) {
            j.m("editor");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // and it runs before navigation so the in-memory value is already set when navigation
        // starts.
        editor.putString("video_search_playlist", json).apply();
        // Mask 65535 forces all fifteen flags to false and the text to null, while the unset
        // 0x10000 bit lets Boolean.TRUE through, giving fifteen false segments, null, then true.
        Helpers.findNavControllerAndNavigate(view, "$this$findNavController", view, "Navigation.findNavController(this)",
                navigationHelper$buildAlbumUri$default(this, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, 65535));
    }

    /**
     * Here bit 0 is segment1, bits run up to 0x4000 for segment15, 0x8000 clears the text to null
     * and 0x10000 forces the playlist flag to false.
     */
    public static Uri navigationHelper$buildAlbumUri$default(NavigationHelper navigationHelper, Boolean segment1, Boolean segment2, Boolean segment3, Boolean segment4, Boolean segment5, Boolean segment6, Boolean segment7, Boolean segment8, Boolean segment9, Boolean segment10, Boolean segment11, Boolean segment12, Boolean segment13, Boolean segment14, Boolean segment15, String textSegment, Boolean searchPlaylist, int mask) {
        Boolean value1 = (mask & 1) != 0 ? Boolean.FALSE : segment1;
        Boolean value2 = (mask & 2) != 0 ? Boolean.FALSE : segment2;
        Boolean value3 = (mask & 4) != 0 ? Boolean.FALSE : segment3;
        Boolean value4 = (mask & 8) != 0 ? Boolean.FALSE : segment4;
        Boolean value5 = (mask & 0x10) != 0 ? Boolean.FALSE : segment5;
        Boolean value6 = (mask & 0x20) != 0 ? Boolean.FALSE : segment6;
        Boolean value7 = (mask & 0x40) != 0 ? Boolean.FALSE : segment7;
        Boolean value8 = (mask & 0x80) != 0 ? Boolean.FALSE : segment8;
        Boolean value9 = (mask & 0x100) != 0 ? Boolean.FALSE : segment9;
        Boolean value10 = (mask & 0x200) != 0 ? Boolean.FALSE : segment10;
        Boolean value11 = (mask & 0x400) != 0 ? Boolean.FALSE : segment11;
        Boolean value12 = (mask & 0x800) != 0 ? Boolean.FALSE : segment12;
        Boolean value13 = (mask & 0x1000) != 0 ? Boolean.FALSE : segment13;
        Boolean value14 = (mask & 0x2000) != 0 ? Boolean.FALSE : segment14;
        Boolean value15 = (mask & 0x4000) != 0 ? Boolean.FALSE : segment15;
        String text = (mask & 0x8000) != 0 ? null : textSegment;
        Boolean playlist = (mask & 0x10000) != 0 ? Boolean.FALSE : searchPlaylist;
        // Each null flag is written as false; the text is appended as is, so a null one reads
        // null.
        StringBuilder builder = Helpers.newBuilderFrom("video://video_list_album/");
        builder.append(value1 == null ? false : value1.booleanValue());
        builder.append('/');
        builder.append(value2 == null ? false : value2.booleanValue());
        builder.append('/');
        builder.append(value3 == null ? false : value3.booleanValue());
        builder.append('/');
        builder.append(value4 == null ? false : value4.booleanValue());
        builder.append('/');
        builder.append(value5 == null ? false : value5.booleanValue());
        builder.append('/');
        builder.append(value6 == null ? false : value6.booleanValue());
        builder.append('/');
        builder.append(value7 == null ? false : value7.booleanValue());
        builder.append('/');
        builder.append(value8 == null ? false : value8.booleanValue());
        builder.append('/');
        builder.append(value9 == null ? false : value9.booleanValue());
        builder.append('/');
        builder.append(value10 == null ? false : value10.booleanValue());
        builder.append('/');
        builder.append(value11 == null ? false : value11.booleanValue());
        builder.append('/');
        builder.append(value12 == null ? false : value12.booleanValue());
        builder.append('/');
        builder.append(value13 == null ? false : value13.booleanValue());
        builder.append('/');
        builder.append(value14 == null ? false : value14.booleanValue());
        builder.append('/');
        builder.append(value15 == null ? false : value15.booleanValue());
        builder.append('/');
        builder.append(text);
        builder.append('/');
        builder.append(playlist == null ? false : playlist.booleanValue());
        // Example: openAlbums(view, 4) leads here with only value5 true, so the flags read false
        // four times, then true, then ten more false, followed by null and false.
        Uri parse = Uri.parse(builder.toString());
        j.b(parse, "Uri.parse(\n            \"…list ?: false}\"\n        )");
        return parse;
    }

    // The section headers of the video tabs (unnamed.Video*ClickListener) open their lists here.
    // Album list flags (segments 1-15, index 0-14): 0 katha albums, 1 aakhyano, 4 kirtan darshan
    // albums, 5 katha playlists, 6 kirtan playlists, 9 other playlists, 11 shibir and mahotsav,
    // 12 video books, 13 kirtan vivechan. Grid flags follow video_list_circle.

    /** Opens the video list of one section: the detail link with only that section's value set. */
    public static void openSection(View view, int index) {
        // index must lie within 0 to 63 or the store throws ArrayIndexOutOfBoundsException; every
        // other entry stays null.
        Object[] values = new Object[64];
        values[index] = Boolean.TRUE;
        AppUtils.navigate(AppUtils.INSTANCE, view, values);
    }

    /** Opens the person or category grid with one of its seven flags set. */
    public static void openGrid(View view, int flag) {
        // flag must be 0 to 6; the mask of 0 makes every argument, the nulls included, pass as
        // given, and nulls then become false.
        Boolean[] f = new Boolean[7];
        f[flag] = Boolean.TRUE;
        navigateToCircleList$default(instance, view, f[0], f[1], f[2], f[3], f[4], f[5], f[6], 0);
    }

    /** Opens the album list with one of its fifteen flags set. */
    public static void openAlbums(View view, int flag) {
        // flag must be 0 to 14; flags 2 and 14 reach no segment, since the album method does not
        // take those two from the caller, so they open the list with every flag false.
        Boolean[] f = new Boolean[15];
        f[flag] = Boolean.TRUE;
        navigateToAlbumList$default(instance, view, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7],
                f[8], f[9], f[10], f[11], f[12], f[13], f[14], null, 0);
    }
}
