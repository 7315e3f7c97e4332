package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Does the host's part for the tests and the runner: the backend stand-in, the launcher, the main looper, what shows. */
public final class Host {
    private Host() {
    }

    /** Starts the backend stand-in (once per JVM) at the address BuildConfig was made with. */
    public static void backend() {
        try {
            BackendServer.start();
        } catch (java.io.IOException e) {
            // An IOException from start(), such as a failed bind of the port, is rethrown
            // unchecked so that tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs a new user in at the backend stand-in (user/create, as the OTP screen does) and stores the session
     * token where the app keeps it; returns the token.
     */
    public static String signIn(String mobile) {
        String token = call("POST", "user/create", null, "{\"country_code\":\"91\",\"mobile_no\":\"" + mobile + "\"}")
                .getAsJsonObject("data").get("session_token").getAsString();
        // The token is stored under sessionToken in the preferences file named after the package,
        // in private mode (0); commit() writes synchronously, unlike apply(), so the token is on
        // disk before anything the test starts next reads it.
        app().getSharedPreferences(app().getPackageName(), 0).edit().putString("sessionToken", token).commit();
        return token;
    }

    /** One request to the backend stand-in (path under BuildConfig.BASE_URL) as the user of the token; the reply. */
    public static com.google.gson.JsonObject call(String method, String path, String token, String body) {
        try {
            // The path is appended to BASE_URL as it is, so it takes no leading slash (for example
            // "user/create").
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(org.pelletro.satsangapp.BuildConfig.BASE_URL + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) {
                c.setRequestProperty("X-AUTH-USER-TOKEN", token);
            }
            if (body != null) {
                // setDoOutput has to come before getOutputStream, and the body is written before
                // getInputStream, which is the call that completes the request and reads the
                // reply.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            // getInputStream throws an IOException for an HTTP status of 400 or more, so an error
            // reply surfaces as an IllegalStateException, not as a JSON body.
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                return new com.google.gson.Gson().fromJson(in, com.google.gson.JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Marks the active network validated, as the system does once it reaches the internet (WorkManager's CONNECTED and the download manager wait for it). */
    public static void online() {
        android.net.ConnectivityManager cm = app().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities go to the network that is active at the time of the call.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Whether AppUtils.isInternetAvailable() finds the internet: it resolves google.com, which the test JVM looks up
     * in the hosts file surefire names (jdk.net.hosts.file); on, that file resolves it (to this machine).
     */
    public static void internet(boolean on) {
        try {
            // Each call rewrites the whole file, so the last call wins; localhost is written in
            // both cases because, with jdk.net.hosts.file set, the JVM resolves names only from
            // that file. The property must be set, or Paths.get(null) throws a
            // NullPointerException.
            java.nio.file.Files.writeString(java.nio.file.Paths.get(System.getProperty("jdk.net.hosts.file")),
                    "127.0.0.1 localhost\n" + (on ? "127.0.0.1 google.com\n" : ""));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clears what the app keeps in statics between tests (each test is a new process for the app). */
    public static void reset() {
        w1.n.a.a.e = null;
        // clearInstancesForTest drops every FirebaseApp, so Firebase has to be initialized again
        // in the next app start.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        app.audio.util.AppPreferences.preferences = null;
        app.audio.util.AppPreferences.editor = null;
        app.audio.download.PreferenceStore.preferences = null;
        app.audio.download.PreferenceStore.editor = null;
        prefs.AppPrefs.sharedPreferences = null;
        try {
            // the in-app broadcasts reach only this test's receivers
            java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            // LocalBroadcastManager.getInstance() makes a new manager when mInstance is null, so
            // receivers registered under an earlier test go away with the old manager.
            broadcasts.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's launcher intent, as the home screen sends it. */
    public static Intent launcherIntent() {
        Application app = app();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return intent;
    }

    /**
     * The Application whose providers were last created. Robolectric gives each test a new
     * Application, so this identity check makes providers() run once per test, however often
     * start() calls it.
     */
    private static Application providersOf;

    /**
     * Creates the content providers the manifest declares, as the system does when the app's process starts
     * (Robolectric creates them only on first use); WorkManager's start-up provider among them. WorkManager's
     * process-wide instance is cleared first, since each test is a new process.
     */
    public static void providers() {
        Application app = app();
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        try {
            // Both WorkManager singletons and AppInitializer's instance, which remembers which
            // initializers already ran, are cleared. The start-up provider then initializes a new
            // WorkManager for this Application instead of keeping the one from the previous test.
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            java.lang.reflect.Field initializer = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // PackageInfo.providers is null when the manifest declares no provider, so that case
            // is taken as an empty array.
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                // Each provider is instantiated from its class name and attached to its authority;
                // setupContentProvider also calls its onCreate, which is where a start-up provider
                // runs its initializers.
                Robolectric.setupContentProvider(
                        Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates, starts and resumes the activity the intent names, as the system does. */
    public static Activity start(Intent intent) {
        // Providers come first so that whatever they set up exists before the activity's onCreate,
        // as at a real process start.
        providers();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate and resume and makes
            // its window visible, so that views are laid out and can be tapped.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for the given time (posted and delayed work, callbacks of the network). */
    public static void run(long millis) {
        // At least one slice runs, even for 0 ms. Each slice advances the looper's clock by up to
        // 100 ms and then sleeps 20 ms of real time. The loop ends on the wall clock, so run(2000)
        // makes at most about 100 slices and can move the looper's clock up to 10 s while 2 s
        // pass; slow work in a slice means fewer slices.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(millis, 100)));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds or the time is up (a slow machine takes longer to load a list). */
    public static void until(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked before each run(100), so a condition that already holds returns
        // at once without running the looper; on timeout the method returns silently and leaves
        // the caller's assertion to fail.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            run(100);
        }
    }

    /** Runs each service the app asked the system to start (created, then given its start command), as the system does. */
    @SuppressWarnings("unchecked")
    public static void services() {
        Intent intent;
        // Services are taken in the order they were started, and one that starts another in its
        // start command is picked up by this same loop. The flags are always 0 and the start id is
        // always 1.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity the app asked the system to start, started; null when there is none. */
    public static Activity next() {
        // Only one activity is taken per call; any others the app started stay queued for later
        // calls.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /**
     * A finger's tap on the view: down, a move in place and up at its centre, sent through its window as the screen sends them,
     * so the tap reaches whatever a user's finger would reach there; then the main looper runs the click.
     */
    public static void tap(View view) {
        // The coordinates are relative to the window, the same frame as the root view that
        // dispatches the events: a 200x100 view at (40, 300) is tapped at (140, 350).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The method fails rather than tap when no finger could reach the view: it is hidden, it
        // has no size, or its centre lies outside the window, as with a list row scrolled out of
        // sight.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("no finger reaches " + view + " (" + view.getWidth() + "x" + view.getHeight()
                    + " at " + x + "," + y + " in a window of " + root.getWidth() + "x" + root.getHeight() + ")");
        }
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        // a finger on glass reports a move or two while it rests, even where it does not slide
        android.view.MotionEvent move = android.view.MotionEvent.obtain(now, now + 30, android.view.MotionEvent.ACTION_MOVE, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y, 0);
        // The events go in down, move, up order, all with the same down time, and the up comes 60
        // ms after the down; the final 0 passed to obtain() is the meta state.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(move);
        root.dispatchTouchEvent(up);
        // The events go back to MotionEvent's pool once dispatched, so they must not be used after
        // this.
        down.recycle();
        move.recycle();
        up.recycle();
        // idle() runs only what is due now, which includes the click that View posts after the up;
        // delayed work waits for run().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent a tapped share link sends: a VIEW of the link, to the app's activity that takes such links. */
    public static Intent link(String url) {
        // setPackage keeps the resolution inside this app. If the manifest takes no such link,
        // resolveActivity gives null and this fails with a NullPointerException.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).setPackage(app().getPackageName());
        return link.setComponent(app().getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName());
    }

    /** The first view under the root that shows the text, for a finger to tap. */
    public static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches ignoring case and also matches within a longer text, so the
        // first shown match may be a view whose text only contains the given words.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        // The error lists every text that does show, which makes a wrong or not-yet-loaded screen
        // easy to see.
        throw new AssertionError("\"" + text + "\" does not show in " + texts(root));
    }

    /** The destination the main screen's navigation shows. */
    public static int destination(Activity main) {
        // This throws a ClassCastException for an activity that is no FragmentActivity, and a
        // NullPointerException when nav_host_fragment_home is not in its layout.
        return ((androidx.navigation.fragment.NavHostFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(app.R.id.nav_host_fragment_home)).getNavController().getCurrentDestination().getId();
    }

    /** From the main screen, by taps: Audio, its Katha tab, the "All albums" header, the first album (Vachanamrut Sabha). */
    public static void albumTracks(Activity main) {
        tap(main.findViewById(app.R.id.nav_audio));
        // After each tap, two seconds of looper time let the backend answer and the new screen lay
        // out.
        run(2000);
        tap(((com.google.android.material.tabs.TabLayout) main.findViewById(app.R.id.audio_tab_layout)).getTabAt(1).view);
        run(2000);
        // The header may lie below the visible part of the screen, so it is scrolled into sight
        // first; otherwise tap() would reject it.
        tap(scrollTo(main.findViewById(app.R.id.audio_katha_text_view_header_all_albums)));
        run(2000);
        tap(((ViewGroup) main.findViewById(app.R.id.audio_list_square_recycler_view)).getChildAt(0)
                .findViewById(app.R.id.recycler_list_item_square_audio_album_relative_layout_main));
        // The method waits up to 10 s for the first track's title; if the title never shows, it
        // returns anyway and the caller's check fails.
        until(() -> texts(main).contains("1 Gadhada Pratham 1: Steady mind"), 10000);
    }

    /** Scrolls the view into sight, as a user's swipe would: each scrolling parent brings the view's rectangle on screen. */
    public static View scrollTo(View view) {
        // The first settle gives the view its final size and place before its rectangle is asked
        // for; immediate=true scrolls without animation, and the second settle lays out the
        // scrolled positions before a tap reads them.
        settle(view);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(view);
        return view;
    }

    /** Runs the main looper a frame at a time until the view's window has laid out what changed. */
    private static void settle(View view) {
        // The loop stops after at most 60 frames of 16 ms, about one second of looper time, and
        // then returns silently even if layout is still requested.
        for (int frame = 0; frame < 60 && view.getRootView().isLayoutRequested(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The texts of the text views that show on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        // The decor view also holds the window's bars, so their texts are included.
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the text views that show in the view (a dialog's or sheet's window), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Creates the audio player service the main screen binds, as the system does on its bind. */
    public static void playerService() {
        // The service is only created, never bound. Its binder, taken with an empty intent, is
        // registered so that any bindService for this component gets it as if the system had bound
        // it.
        Service player = Robolectric.buildService(org.pelletro.satsangapp.audio.player.AudioPlayerService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app(), player.getClass()), player.onBind(new Intent()));
    }

    /**
     * Signs a new user in, starts the app from its launcher and returns the main screen the splash screen
     * opens, with the audio service it binds available as the system would make it.
     */
    public static Activity mainScreen(String mobile) {
        // The token is stored and the binder registered before the launcher activity starts, so
        // both are in place when the app first runs. run(2500) lets the splash screen move on,
        // next() starts the activity it asked for (null when it asked for none), and run(3000)
        // lets the main screen load.
        backend();
        signIn(mobile);
        playerService();
        start(launcherIntent());
        run(2500);
        Activity main = next();
        run(3000);
        return main;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view is skipped with its whole subtree, and empty texts are left out; the walk
        // is depth-first in child order, which gives the layout order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
