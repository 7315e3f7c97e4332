// Stand-in for R8's outline class (com.android.tools.r8.GeneratedOutlineSupport): the repeated snippets it took out of
// the code, written back as plain statics (their twins stand in app/util/Helpers.java).
package w1.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    /** new Gson().toJson(categoryPersonData) */
    public static String N(Object categoryPersonData) {
        return new w1.i.d.j().h(categoryPersonData);
    }

    /** new Gson().toJson(trackAlbumData) */
    public static String O(Object trackAlbumData) {
        return new w1.i.d.j().h(trackAlbumData);
    }

    /** The package-named preferences' editor. */
    public static SharedPreferences.Editor T(Context context, int mode, String variableName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), mode).edit();
        Intrinsics.checkNotNullExpressionValue(editor, variableName);
        return editor;
    }

    /** The package-named preferences. */
    public static SharedPreferences e0(Context context, int mode, String variableName) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), mode);
        Intrinsics.checkNotNullExpressionValue(preferences, variableName);
        return preferences;
    }

    public static StringBuilder U(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder X(String s) {
        return new StringBuilder().append(s);
    }

    public static Uri f(String s, int value, char c, String s2) {
        return Uri.parse(s + value + c + s2);
    }

    /** Glide: load the resource, centre-cropped. */
    public static w1.c.a.q.a l(int resourceId, w1.c.a.i requestManager) {
        return requestManager.i(resourceId).b();
    }

    /** A new Gson once the context is checked. */
    public static w1.i.d.j n(Context context, String variableName) {
        Intrinsics.checkNotNullExpressionValue(context, variableName);
        return new w1.i.d.j();
    }

    /** The values are checked; a new MutableLiveData. */
    public static <T> v1.q.r<T> g(String value, String name, String value2, String name2) {
        Intrinsics.checkNotNullParameter(value, name);
        Intrinsics.checkNotNullParameter(value2, name2);
        return new v1.q.r<>();
    }

    /** The values are checked; a new MutableLiveData. */
    public static <T> v1.q.r<T> h(String value, String name, String value2, String name2,
                                  String value3, String name3, String value4, String name4) {
        Intrinsics.checkNotNullParameter(value, name);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
        Intrinsics.checkNotNullParameter(value4, name4);
        return new v1.q.r<>();
    }

    /** Room: add the migrations, build the database. */
    public static v1.w.k k(v1.w.k.a builder, v1.w.y.a[] migrations, String variableName) {
        builder.a(migrations);
        v1.w.k database = builder.b();
        Intrinsics.checkNotNullExpressionValue(database, variableName);
        return database;
    }

    /** findNavController(view2).navigate(uri) */
    public static void r0(View view, String variableName, View view2, String variableName2, Uri uri) {
        Intrinsics.checkNotNullParameter(view, variableName);
        NavController navController = Navigation.findNavController(view2);
        Intrinsics.checkNotNullExpressionValue(navController, variableName2);
        navController.navigate(uri);
    }

    /** The X-CONTENT-OPTION-ID value: SHA-1 of today's date and the path. */
    public static String Q(app.audio.util.AppUtils appUtils, StringBuilder sb, String path, String variableName) {
        sb.append(appUtils.getTodayDate());
        sb.append(path);
        String hash = r1.a.a.a.t0.m.j1.a.c(sb.toString());
        Intrinsics.checkNotNullExpressionValue(hash, variableName);
        return hash;
    }

    /** The same with the path in two parts. */
    public static String R(app.audio.util.AppUtils appUtils, StringBuilder sb, String path, String path2, String variableName) {
        sb.append(appUtils.getTodayDate());
        sb.append(path);
        sb.append(path2);
        String hash = r1.a.a.a.t0.m.j1.a.c(sb.toString());
        Intrinsics.checkNotNullExpressionValue(hash, variableName);
        return hash;
    }
}
