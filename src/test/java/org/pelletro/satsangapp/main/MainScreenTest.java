/*
 * Robolectric tests of the main activity's own behaviour, apart from its content lists: reacting
 * to a lost and regained connection, forcing an update when the installed version code is too low,
 * the drawer's links, the toolbar's notification sheet and the More sheet's in-app web page. Each
 * test opens the main screen with its own sign-in number through Host.mainScreen and reads the
 * shown navigation destination through Host.destination. network fakes a connectivity change in
 * two ways, by setting the shadow ConnectivityManager's state and by sending the system's
 * broadcast, so the app sees both the changed query result and the event.
 */
package org.pelletro.satsangapp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.fcm.MyFirebaseMessagingService;
import org.pelletro.satsangapp.main.more.MoreFragment;
import org.pelletro.satsangapp.privacypolicy.PrivacyPolicyActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.audio.util.AppPreferences;
import app.base.BaseActivity;
import app.ids.ResourceIds;
import testsupport.Host;

/** The main screen's own jobs: no-internet screen, update prompt, drawer links, notification list, in-app page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Clears Host state after each test; unlike the library tests, nothing is reset before a test.
     */
    @After
    public void reset() {
        Host.reset();
    }

    /**
     * Returns the id of the navigation destination now shown, which the tests compare with R.id
     * values such as nav_home.
     */
    private static int current(Activity main) {
        return Host.destination(main);
    }

    /**
     * Only wifi changes, and mobile stays disconnected in both cases. With up false there is no
     * active network at all (null), and the broadcast carries the mobile info with
     * EXTRA_NO_CONNECTIVITY set to true.
     */
    private static void network(boolean up) {
        ConnectivityManager cm = Host.app().getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setActiveNetworkInfo(up ? wifi : null);
        // the system's broadcast of the change
        Host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, up ? wifi : mobile)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !up));
        // Half a second lets the app's receiver run and navigate before the caller checks the
        // destination.
        Host.run(500);
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetScreenAndRetryReturnsOnceItIsBack() {
        Activity main = Host.mainScreen("9876500101");
        assertEquals(R.id.nav_home, current(main));

        // Losing the network moves the screen from nav_home to nav_no_internet without any tap.
        network(false);
        assertEquals(R.id.nav_no_internet, current(main));
        assertTrue(Host.texts(main).contains("No internet connection"));

        network(true);
        // The retry tap comes after the network is back, so its check finds a connection and, a
        // second later, the screen is at nav_home.
        Host.tap(main.findViewById(R.id.no_internet_material_button_retry));
        Host.run(1000);
        assertEquals(R.id.nav_home, current(main));
    }

    @Test
    public void aVersionBelowTheSupportedOneGetsAPromptThatCannotBeDismissed() {
        // the installed version is older than the server's minimum supported one
        shadowOf(Host.app().getPackageManager()).getInternalMutablePackageInfo(Host.app().getPackageName()).versionCode = 0;
        // With version code 0 set before the screen opens, the prompt must be the latest dialog as
        // soon as the main screen is up.
        Activity main = Host.mainScreen("9876500102");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(Host.texts(prompt.getWindow().getDecorView()).contains("A new version of the app is available. Please update to continue."));
        // Because the prompt is not cancelable, neither back nor a tap outside it closes it.
        assertFalse(shadowOf(prompt).isCancelable());

        // Update starts the market details URI for this package, and the prompt is still showing
        // afterwards, so the user cannot get past it.
        Host.tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(prompt.isShowing());
    }

    /** Opens the drawer, as the toolbar's menu button does, and taps its view. */
    private static void drawer(MainActivity main, int id) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout_home)).openDrawer(GravityCompat.START, false);
        // The drawer opens without animation so its views are in place after half a second; each
        // view is scrolled into reach before the tap because the drawer can run past the screen.
        Host.run(500);
        View view = main.findCachedViewById(id);
        Host.scrollTo(view);
        Host.tap(view);
    }

    @Test
    public void drawerOpensThePolicyPagesAndTheSocialAndShareLinks() {
        MainActivity main = (MainActivity) Host.mainScreen("9876500103");
        assertNull(ShadowDialog.getLatestDialog()); // the current version needs no update

        // The policy and terms links start PrivacyPolicyActivity with their address in the url
        // extra, while the Facebook icon starts an intent whose data is the page address.
        drawer(main, R.id.text_view_privacy_policy);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://www.org-site.example/policy/privacy-policy", policy.getStringExtra("url"));
        drawer(main, R.id.text_view_terms_and_conditions);
        assertEquals("https://www.org-site.example/terms-and-conditions/", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        drawer(main, R.id.image_view_facebook);
        assertEquals("https://www.facebook.com/example_page2", shadowOf(main).getNextStartedActivity().getDataString());

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_share_app, 0);
        // Share is fired straight on the navigation menu; the started intent wraps the ACTION_SEND
        // intent in EXTRA_INTENT, as a chooser does, and its text must end with the store details
        // path for this package.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
    }

    @Test
    public void toolbarNotificationItemListsThePushedMessagesAndATapReadsAndOpensOne() {
        // The push arrives while the app is marked as not in the foreground and before the main
        // screen opens, so the sheet can only show a message that was stored.
        BaseActivity.ForegroundState.isForeground = false;
        Bundle push = new Bundle();
        push.putString("title", "New katha");
        push.putString("body", "Steady mind is online");
        push.putString("post_type", "audio");
        push.putString("entity_type", "katha");
        push.putString("post_id", "1011");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Activity main = Host.mainScreen("9876500104");

        shadowOf(main).clickMenuItem(R.id.nav_notification);
        Host.run(500);
        // The sheet is the dialog fragment tagged notification_bottom_sheet, and its dialog's
        // window holds the message list.
        Dialog sheet = ((DialogFragment) ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag("notification_bottom_sheet")).getDialog();
        assertTrue(Host.texts(sheet.getWindow().getDecorView()).contains("New katha"));
        assertEquals(1, AppPreferences.countUnreadNotifications(main));

        Host.tap(((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(ResourceIds.recycler_view_notification_container)).getChildAt(0));
        // Tapping the first row marks it read at once, so the unread count drops from 1 to 0
        // before any wait.
        assertEquals(0, AppPreferences.countUnreadNotifications(main));

        // the sheet closes and the pushed track plays
        Host.until(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 5000);
        assertFalse(sheet.isShowing());
        // The player activity is named as a string, and the stored player playlist must now
        // include the title of the track for post 1011.
        Intent player = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity", player.getComponent().getClassName());
        assertTrue(AppPreferences.getPreferences(main).getString("audio_plater_playlist", "").contains("Gadhada Pratham 1: Steady mind"));
    }

    @Test
    public void moreSheetsRadioEntryOpensTheWebPageInsideTheApp() {
        Activity main = Host.mainScreen("9876500105");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_home)).setSelectedItemId(R.id.nav_more);
        Host.run(500);
        NavHostFragment host = (NavHostFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_home);
        MoreFragment more = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            more = f instanceof MoreFragment ? (MoreFragment) f : more;
        }
        // The radio entry is scrolled into view and tapped, and a second later the screen must be
        // page_web_view with the radio address loaded in its WebView.
        View radio = more.getView().findViewById(ResourceIds.layout_radio);
        Host.scrollTo(radio);
        Host.tap(radio);
        Host.run(1000);
        assertEquals(R.id.page_web_view, current(main));
        assertEquals("https://radio.example/", shadowOf((WebView) main.findViewById(R.id.page_web_view)).getLastLoadedUrl());
    }
}
