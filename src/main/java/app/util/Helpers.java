/*
 * Static helpers that each wrap a short fixed sequence of calls: building strings with
 * StringBuilder or +, passing a value and a variable name to j.b, j.f or j.d, opening the shared
 * preferences file named after the package, registering callbacks on calls, and hashing builder
 * text with today's date from AppUtils appended. The class has no fields, so nothing is kept
 * between calls, but StringBuilder arguments are changed in place. The final block only forwards
 * to earlier methods under other names, so a change to an earlier method reaches all of its
 * aliases.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import d2.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.api.service.RetryingCallback;
import app.audio.api.ApiResponseListener;
import app.audio.api.RetryCallback;
import app.audio.util.AppUtils;
import app.video.api.ApiCallback;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.xmlpull.v1.XmlPullParser;

import r1.a.a.a.t0.e.q;
import r1.a.a.a.t0.m.a1;
import r1.a.a.a.t0.m.i1.h;
import r1.a.a.a.z;
import r1.y.c.j;


import v1.n.d.m;
import v1.n.d.n;
import v1.q.a0;
import v1.q.b0;
import v1.q.r;
import v1.w.k;
import v1.w.z.c;

import w1.c.a.i;

public class Helpers {

    /**
     * Capacity only sizes the initial buffer: longer content still grows it, and a negative
     * capacity throws NegativeArraySizeException. The same holds for every capacity argument
     * below.
     */
    public static StringBuilder newBuilderWithCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s);
    }

    /**
     * The context goes only to j.b with its name; the returned w1.i.d.j is built without it, and
     * each call makes a new instance.
     */
    public static w1.i.d.j newGsonChecked(Context context, String variableName) {
        j.b(context, variableName);
        return new w1.i.d.j();
    }

    public static w1.c.a.q.a resolveFormat(int position, i rv) {
        return rv.i(position).b();
    }

    public static Resources contextResources(View source, String variableName) {
        Context context = source.getContext();
        j.b(context, variableName);
        return context.getResources();
    }

    /**
     * The file is named after the package, so this method and getPrefsEditor open the same
     * preferences for a given context; mode reaches getSharedPreferences unchanged.
     */
    public static SharedPreferences getPreferences(Context context, int mode, String variableName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), mode);
        j.b(sharedPreferences, variableName);
        return sharedPreferences;
    }

    /**
     * Differs from getActivityViewModel only in the owner type, m or n, handed to b0. javaClass is
     * a raw Class, so nothing at compile time ties it to a0.
     */
    public static a0 getHomeViewModel(m fragment, Class javaClass, String variableName) {
        a0 viewModel = new b0(fragment).a(javaClass);
        j.b(viewModel, variableName);
        return viewModel;
    }

    public static a0 getActivityViewModel(n activity, Class javaClass, String variableName) {
        a0 viewModel = new b0(activity).a(javaClass);
        j.b(viewModel, variableName);
        return viewModel;
    }

    public static String buildStringThree(int capacity, String s, String s2) {
        return new StringBuilder(capacity).append(s).append(s2).toString();
    }

    public static String buildStringFive(int capacity, String s, String s2, String s3, String s4) {
        return new StringBuilder(capacity)
                .append(s).append(s2).append(s3).append(s4)
                .toString();
    }

    /**
     * apiResponseListener is only passed to j.f. The result comes from r1.d0.j.u, with v passed as
     * its decimal text after oldValue and newValue.
     */
    public static String replaceWithLong(app.api.service.ApiResponseListener apiResponseListener, String variableName, long v, String oldValue, String newValue, boolean ignoreCase) {
        j.f(apiResponseListener, variableName);
        return r1.d0.j.u(oldValue, newValue, String.valueOf(v), ignoreCase);
    }


    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * append(char) adds the character itself, whereas passing c to the StringBuilder constructor
     * would widen it to an int capacity.
     */
    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Because s comes first, + builds a string and value is added in decimal: ("n=", 7) gives
     * "n=7", and a null s becomes "null7".
     */
    public static String concatStringInt(String s, int value) {
        return s + value;
    }

    public static String concatWithLong(String s, long value) {
        return s + value;
    }

    public static String concatWithLongAndSuffix(String s, long value, String s2) {
        return s + value + s2;
    }

    /**
     * The list is only passed to j.b; the result is a new empty ArrayList, never a copy of the
     * list.
     */
    public static ArrayList emptyArrayListChecked(List<?> list, String variableName) {
        j.b(list, variableName);
        return new ArrayList();
    }

    /**
     * Converts f from the given TypedValue unit to pixels using the display metrics. For example,
     * 8 in COMPLEX_UNIT_DIP at density 2 gives 16, while COMPLEX_UNIT_PX returns f unchanged.
     */
    public static float dipToPixels(Resources resources, String variableName, int unit, float f) {
        j.b(resources, variableName);
        return TypedValue.applyDimension(unit, f, resources.getDisplayMetrics());
    }

    /**
     * Example: ("(", 3, ", ", 4, ")") builds "(3, 4)".
     */
    public static StringBuilder newBuilderFromFour(String s, int first, String s2, int second, String s3) {
        return new StringBuilder().append(s).append(first).append(s2).append(second).append(s3);
    }

    public static String concatWithUri(String s, Uri uri) {
        return s + uri;
    }

    public static String concatStrings(String s, String s2) {
        return s + s2;
    }

    /**
     * view and its name go to j.f, but the NavController comes from view2 through v1.b.k.k.e.C.
     * NavController.navigate(Uri) throws IllegalArgumentException when no destination in the graph
     * matches the deep link.
     */
    public static void navigateWithUri(View view, String variableName, View view2, String variableName2, Uri uri) {
        j.f(view, variableName);
        NavController navController = v1.b.k.k.e.C(view2);
        j.b(navController, variableName2);
        navController.navigate(uri);
    }

    /**
     * The parts are joined as text before parsing, so c is added as a character: ("a/", 5, '/',
     * "b") parses "a/5/b". Uri.parse does not validate its input.
     */
    public static Uri buildUri(String s, int value, char c, String s2) {
        return Uri.parse(s + value + c + s2);
    }

    public static String toJsonCategoryPerson(CategoryPersonData categoryPersonData) {
        return new w1.i.d.j().h(categoryPersonData);
    }

    public static boolean isTypeSupported(z.a member) {
        return a1.g(member.n().j().getType());
    }

    /**
     * HashSet.add ignores values already present, so duplicate arguments leave a single entry.
     */
    public static void addAllToSet(HashSet set, String s, String s2, String s3, String s4) {
        set.add(s);
        set.add(s2);
        set.add(s3);
        set.add(s4);
    }

    /**
     * Computes (v1 − v2) × scale + offset; for example, (5, 3, 2, 1) gives 2 × 2 + 1 = 5.
     */
    public static float lerp(float v1, float v2, float scale, float offset) {
        return ((v1 - v2) * scale) + offset;
    }

    /**
     * flags.d(index) goes to j.b with its name before unboxing, and unboxing a null Boolean throws
     * NullPointerException.
     */
    public static boolean getNonNullBoolean(r1.a.a.a.t0.e.z.b.b_2 flags, int index, String variableName) {
        Boolean value = flags.d(index);
        j.b(value, variableName);
        return value.booleanValue();
    }

    public static StringBuilder newBuilderFromMixed(String first, int v, String second) {
        return new StringBuilder().append(first).append(v).append(second);
    }

    /**
     * A retrofit2 Call can be enqueued only once; enqueuing the same call again throws
     * IllegalStateException. RetryCallback receives the listener, id and maxRetries as given.
     */
    public static void registerCallbackFromLoader(ApiResponseListener apiResponseListener, int id, int maxRetries, retrofit2.Call call) {
        call.enqueue(new RetryCallback(apiResponseListener, id, maxRetries));
    }

    /**
     * The five resourcesOf methods (J, H, A, E, I) have identical bodies: they take a context from
     * fragment.E0(), pass it with its name to j.b, and return its resources.
     */
    public static Resources resourcesOfJ(m fragment, String variableName) {
        Context context = fragment.E0();
        j.b(context, variableName);
        return context.getResources();
    }

    public static StringBuilder newBuilderFromTwo(String s, String s2) {
        return new StringBuilder().append(s).append(s2);
    }


    /**
     * Appends list.toString(), which for an ArrayList is the bracketed form such as "[1, 2]", then
     * s. sb is changed in place and its full text is returned.
     */
    public static String appendListAndString(StringBuilder sb, List<?> list, String s) {
        sb.append(list);
        sb.append(s);
        return sb.toString();
    }

    public static String buildStringFour(int capacity, String s, String s2, String s3) {
        return new StringBuilder(capacity).append(s).append(s2).append(s3).toString();
    }

    public static String buildStringWithInt(int capacity, String s, int v) {
        return new StringBuilder(capacity).append(s).append(v).toString();
    }

    /**
     * getName returns the binary name, so nested classes appear with '$', as in a.B$C.
     */
    public static String appendObjectClassName(Object obj, StringBuilder sb, String s) {
        sb.append(obj.getClass().getName());
        sb.append(s);
        return sb.toString();
    }

    public static String concatThreeStrings(String s, String s2, String s3) {
        return s + s2 + s3;
    }

    public static StringBuilder newBuilderWithCapacityAndParts(int capacity, String s, String s2, String s3, String s4) {
        return new StringBuilder(capacity)
                .append(s).append(s2).append(s3).append(s4);
    }

    /**
     * SparseArray.put replaces any value already stored at key.
     */
    public static void putPairInArray(String k1, String v1, SparseArray array, int key) {
        array.put(key, new Pair<>(k1, v1));
    }


    /**
     * The strings go in pairs only to j.f; the returned r is new and holds none of them.
     */
    public static r createStringPair(String value, String name, String value2, String name2) {
        j.f(value, name);
        j.f(value2, name2);
        return new r<>();
    }

    /**
     * Checks four value/name pairs in order; if j.f throws, the later pairs are not reached.
     */
    public static r createStringPairs(
            String value, String name, String value2, String name2,
            String value3, String name3, String value4, String name4) {
        j.f(value, name);
        j.f(value2, name2);
        j.f(value3, name3);
        j.f(value4, name4);
        return new r<>();
    }

    /**
     * Differs from registerCallbackFromTrack only in the callback class, RetryingCallback here and
     * ApiCallback there; both pass the listener, id and maxRetries unchanged to call.N.
     */
    public static void registerCallbackFromCache(app.api.service.ApiResponseListener apiResponseListener, int id, int maxRetries, d call) {
        call.N(new RetryingCallback(apiResponseListener, id, maxRetries));
    }

    public static void emitConcatenated(String p1, String p2, w1.i.c.q.e.b emitter) {
        emitter.b(p1 + p2);
    }

    /**
     * Appends today's date from appUtils and then s to sb in place, and hashes the whole text with
     * r1.a.a.a.t0.m.j1.a.c, so any text already in sb is hashed too. Because the date is part of
     * the input, the same s gives a different hash once getTodayDate returns a new value.
     */
    public static String hashBuilderContents(AppUtils appUtils, StringBuilder sb, String s, String variableName) {
        sb.append(appUtils.getTodayDate());
        sb.append(s);
        String hash = r1.a.a.a.t0.m.j1.a.c(sb.toString());
        j.b(hash, variableName);
        return hash;
    }

    public static String appendClassNameAndSuffix(Class<?> javaClass, StringBuilder sb, String s) {
        sb.append(javaClass.getName());
        sb.append(s);
        return sb.toString();
    }

    /**
     * Unlike appendClassNameAndSuffix, this method returns nothing, so the caller must read sb
     * afterwards.
     */
    public static void appendClassName(Class<?> javaClass, StringBuilder sb, String s) {
        sb.append(javaClass.getName());
        sb.append(s);
    }

    /**
     * append(Object) goes through String.valueOf, so a null obj adds "null".
     */
    public static String appendObjectAndString(StringBuilder sb, Object obj, String s) {
        sb.append(obj);
        sb.append(s);
        return sb.toString();
    }


    /**
     * Arrays.copyOf pads args with nulls or truncates it to maxLength: [x] with maxLength 2
     * becomes [x, null], and a %s for the null prints "null". A negative maxLength throws
     * NegativeArraySizeException, and too few arguments for the format throw
     * MissingFormatArgumentException. The formatted URL goes to j.d with its name before the
     * WebView loads it.
     */
    public static void formatIntoWebView(Object[] args, int maxLength, String format, String variableName, android.webkit.WebView folioWebView) {
        String url = String.format(format, Arrays.copyOf(args, maxLength));
        j.d(url, variableName);
        folioWebView.loadUrl(url);
    }

    /**
     * Uses int arithmetic, so large values wrap without error. For example, "ab".hashCode() is
     * 3105, so offset 1 and factor 31 give 3106 × 31 = 96286.
     */
    public static int hashCombine(String s, int offset, int factor) {
        return (s.hashCode() + offset) * factor;
    }

    /**
     * Appends the simple name twice, with s between and s2 after: for String with ":" and "!", sb
     * gains "String:String!".
     */
    public static String appendSimpleNames(Class<?> javaClass, StringBuilder sb, String s, String s2) {
        sb.append(javaClass.getSimpleName());
        sb.append(s);
        sb.append(javaClass.getSimpleName());
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Writes value and then the list size, and returns an iterator over children so each child can
     * be written after the count; a Parcel must be read back in the same order it was written.
     */
    public static Iterator writeIntAndGetIterator(Parcel out, int value, List children) {
        out.writeInt(value);
        out.writeInt(children.size());
        return children.iterator();
    }


    /**
     * Log.w takes the tag first, but here tag is the last parameter; first, second and third
     * joined form the message.
     */
    public static void logWarnFromBuilder(int capacity, String first, String second, String third, String tag) {
        Log.w(tag, new StringBuilder(capacity)
                .append(first).append(second).append(third).toString());
    }

    public static void appendWithChar(StringBuilder sb, String s, char c, String s2) {
        sb.append(s);
        sb.append(c);
        sb.append(s2);
    }

    public static q buildMergedType(q type, q other) {
        q.c builder = q.x(type);
        builder.j(other);
        return builder.n();
    }

    public static void logWarnConcat(String s, int value, String tag) {
        Log.w(tag, s + value);
    }

    public static String buildStringWithTwoInts(int capacity, String s, int first, String s2, int second) {
        return new StringBuilder(capacity)
                .append(s).append(first).append(s2).append(second)
                .toString();
    }

    /**
     * Appends a space and then the view, its adapter, its layout manager and its context, each
     * through toString, so null ones show as "null".
     */
    public static String appendRecyclerCount(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static void appendFourStrings(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * String.valueOf on a null s yields "null", so a null string counts as 4: lengthPlus(null, 1)
     * is 5.
     */
    public static int lengthPlus(String s, int value) {
        return String.valueOf(s).length() + value;
    }

    /**
     * items go to builder.a before builder.b builds the result, which passes with its name through
     * j.b; the aliases buildDatabase, buildWithMigrations and addMigrationsAndBuild all end here.
     */
    public static k buildWorkRequest(k.a builder, v1.w.y.a[] items, String variableName) {
        builder.a(items);
        k request = builder.b();
        j.b(request, variableName);
        return request;
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String s) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static Resources resourcesOfH(m fragment, String variableName) {
        Context context = fragment.E0();
        j.b(context, variableName);
        return context.getResources();
    }

    /**
     * Stores list under the boxed key, replacing any earlier list there, and returns a new list
     * with the given capacity that already holds s.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList list, int capacity, String s) {
        map.put(key, list);
        ArrayList arrayList = new ArrayList<>(capacity);
        arrayList.add(s);
        return arrayList;
    }

    /**
     * Adds s to list but stores list2, not list, under key; the returned list is empty, unlike in
     * putAndCreateList, where it starts with s.
     */
    public static ArrayList addAndPutList(ArrayList list, String s, int key, HashMap map, ArrayList list2, int capacity) {
        list.add(s);
        map.put(key, list2);
        return new ArrayList<>(capacity);
    }

    /**
     * Works like hashBuilderContents, except that s1 and s2 are both appended after the date
     * before hashing.
     */
    public static String hashBuilderContentsWithTwoSuffixes(AppUtils appUtils, StringBuilder sb, String s1, String s2, String variableName) {
        sb.append(appUtils.getTodayDate());
        sb.append(s1);
        sb.append(s2);
        String hash = r1.a.a.a.t0.m.j1.a.c(sb.toString());
        j.b(hash, variableName);
        return hash;
    }

    public static Resources resourcesOfA(m fragment, String variableName) {
        Context context = fragment.E0();
        j.b(context, variableName);
        return context.getResources();
    }

    public static String concatWithModel(String s, m model, String s2) {
        return s + model + s2;
    }

    public static String toJsonTrackAlbum(TrackAlbumData trackAlbumData) {
        return new w1.i.d.j().h(trackAlbumData);
    }

    /**
     * Opens the same package-named preferences as getPreferences; edits made through the editor
     * take effect only after apply or commit.
     */
    public static SharedPreferences.Editor getPrefsEditor(Context context, int mode, String variableName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), mode).edit();
        j.b(editor, variableName);
        return editor;
    }

    public static StringBuilder newBuilderWithHandle(String s, h handle, String s2) {
        return new StringBuilder().append(s).append(handle).append(s2);
    }

    /**
     * Multiplies before dividing, and int division truncates toward zero: (7, 3, 2, 1) gives 21 /
     * 2 + 1 = 11. A den of 0 throws ArithmeticException, and value × num can overflow.
     */
    public static int scaleAndOffset(int value, int num, int den, int offset) {
        return (value * num) / den + offset;
    }

    /**
     * Stores value under key, replacing any earlier mapping, and returns a new empty HashSet with
     * the given initial capacity.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, c.a value, int capacity) {
        map.put(key, value);
        return new HashSet<>(capacity);
    }

    public static Resources resourcesOfE(m fragment, String variableName) {
        Context context = fragment.E0();
        j.b(context, variableName);
        return context.getResources();
    }

    public static Resources resourcesOfI(m fragment, String variableName) {
        Context context = fragment.E0();
        j.b(context, variableName);
        return context.getResources();
    }

    /**
     * List.contains compares with equals, so a boxed id matches only elements of the same boxed
     * type; a Long never equals an Integer of the same value.
     */
    public static boolean containsTrackId(TrackAlbumData trackAlbumData, List<?> list) {
        return list.contains(trackAlbumData.getId());
    }


    /**
     * Both c objects are added through toString, or as "null" when they are null.
     */
    public static String concatWithTwoObjects(String s, c any, String s2, c any2) {
        return s + any + s2 + any2;
    }

    public static void registerCallbackFromTrack(app.video.api.ApiResponseListener apiResponseListener, int id, int maxRetries, d call) {
        call.N(new ApiCallback(apiResponseListener, id, maxRetries));
    }

    /**
     * sb is changed before logging, so the caller's builder keeps s afterwards.
     */
    public static void appendAndLogWarn(StringBuilder sb, String s, String tag) {
        sb.append(s);
        Log.w(tag, sb.toString());
    }

    public static void logWarnPair(String s, String s2, String tag) {
        Log.w(tag, s + s2);
    }

    /**
     * append(int) adds decimal digits: (sb, 42, "px") adds "42px" and returns the whole text.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String s) {
        sb.append(value);
        sb.append(s);
        return sb.toString();
    }

    /**
     * The attribute set's position description, s and s2 are added after any text already in sb,
     * and the whole text is returned.
     */
    public static String appendAttributeDescription(AttributeSet attributeSet, StringBuilder sb, String s, String s2) {
        sb.append(attributeSet.getPositionDescription());
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static StringBuilder newBuilderFromThree(String s, String s2, String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first).append(second);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }


    // The same outlines under the other names their callers use

    public static Resources requireResources(m fragment, String variableName) {
        return resourcesOfJ(fragment, variableName);
    }

    public static Resources getResourcesOfJ(m fragment, String variableName) {
        return resourcesOfJ(fragment, variableName);
    }



    public static void enqueueWithRetry(ApiResponseListener apiResponseListener, int id, int maxRetries, retrofit2.Call call) {
        registerCallbackFromLoader(apiResponseListener, id, maxRetries, call);
    }

    public static w1.i.d.j newGson(Context context, String variableName) {
        return newGsonChecked(context, variableName);
    }

    public static void navigateToUri(View view, String variableName, View view2, String variableName2, Uri uri) {
        navigateWithUri(view, variableName, view2, variableName2, uri);
    }

    public static void navigate(View view, String variableName, View view2, String variableName2, Uri uri) {
        navigateWithUri(view, variableName, view2, variableName2, uri);
    }

    public static void findNavControllerAndNavigate(View view, String variableName, View view2, String variableName2, Uri uri) {
        navigateWithUri(view, variableName, view2, variableName2, uri);
    }

    public static SharedPreferences.Editor editPreferences(Context context, int mode, String variableName) {
        return getPrefsEditor(context, mode, variableName);
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context, int mode, String variableName) {
        return getPrefsEditor(context, mode, variableName);
    }

    public static SharedPreferences.Editor openPreferencesEditor(Context context, int mode, String variableName) {
        return getPrefsEditor(context, mode, variableName);
    }

    /**
     * Returns the new r from createStringPairs after the same four j.f calls, so none of the
     * strings end up in the result.
     */
    public static r newOrderedLiveData(String value, String name, String value2, String name2,
                                       String value3, String name3, String value4, String name4) {
        return createStringPairs(value, name, value2, name2, value3, name3, value4, name4);
    }

    public static r newPersonLiveData(String value, String name, String value2, String name2) {
        return createStringPair(value, name, value2, name2);
    }

    public static r newTypedLiveData(String value, String name, String value2, String name2) {
        return createStringPair(value, name, value2, name2);
    }

    public static String hashBuilderContentsWithPath(AppUtils appUtils, StringBuilder sb, String s1, String s2, String variableName) {
        return hashBuilderContentsWithTwoSuffixes(appUtils, sb, s1, s2, variableName);
    }

    public static String hashBuilderWithPath(AppUtils appUtils, StringBuilder sb, String s1, String s2, String variableName) {
        return hashBuilderContentsWithTwoSuffixes(appUtils, sb, s1, s2, variableName);
    }

    /**
     * Returns the hash from hashBuilderContentsWithTwoSuffixes, not a built URL, and leaves the
     * date, s1 and s2 appended in sb.
     */
    public static String buildSignedUrl(AppUtils appUtils, StringBuilder sb, String s1, String s2, String variableName) {
        return hashBuilderContentsWithTwoSuffixes(appUtils, sb, s1, s2, variableName);
    }

    /**
     * This and the three methods after it return exactly what hashBuilderContents gives for the
     * same builder and suffix.
     */
    public static String hashedEndpoint(AppUtils appUtils, StringBuilder sb, String s, String variableName) {
        return hashBuilderContents(appUtils, sb, s, variableName);
    }

    public static String hashedPath(AppUtils appUtils, StringBuilder sb, String s, String variableName) {
        return hashBuilderContents(appUtils, sb, s, variableName);
    }

    public static String hashPath(AppUtils appUtils, StringBuilder sb, String s, String variableName) {
        return hashBuilderContents(appUtils, sb, s, variableName);
    }

    public static String hashEndpoint(AppUtils appUtils, StringBuilder sb, String s, String variableName) {
        return hashBuilderContents(appUtils, sb, s, variableName);
    }

    /**
     * Returns the k from buildWorkRequest unchanged, as do the two methods after it.
     */
    public static k buildDatabase(k.a builder, v1.w.y.a[] items, String variableName) {
        return buildWorkRequest(builder, items, variableName);
    }

    public static k buildWithMigrations(k.a builder, v1.w.y.a[] items, String variableName) {
        return buildWorkRequest(builder, items, variableName);
    }

    public static k addMigrationsAndBuild(k.a builder, v1.w.y.a[] items, String variableName) {
        return buildWorkRequest(builder, items, variableName);
    }

    /**
     * These three return the same h output of a new w1.i.d.j that toJsonTrackAlbum gives.
     */
    public static String trackAlbumJson(TrackAlbumData trackAlbumData) {
        return toJsonTrackAlbum(trackAlbumData);
    }

    public static String trackAlbumToJson(TrackAlbumData trackAlbumData) {
        return toJsonTrackAlbum(trackAlbumData);
    }

    public static String toJson(TrackAlbumData trackAlbumData) {
        return toJsonTrackAlbum(trackAlbumData);
    }

    public static String categoryPersonJson(CategoryPersonData categoryPersonData) {
        return toJsonCategoryPerson(categoryPersonData);
    }

    public static String categoryToJson(CategoryPersonData categoryPersonData) {
        return toJsonCategoryPerson(categoryPersonData);
    }

    public static StringBuilder stringBuilderOf(String s) {
        return newBuilderFrom(s);
    }

    /**
     * Both forward to resolveFormat, which uses the resource id as the position in
     * rv.i(position).b().
     */
    public static w1.c.a.q.a loadResource(int resourceId, i requestManager) {
        return resolveFormat(resourceId, requestManager);
    }

    public static w1.c.a.q.a loadDrawable(int resourceId, i requestManager) {
        return resolveFormat(resourceId, requestManager);
    }
}
