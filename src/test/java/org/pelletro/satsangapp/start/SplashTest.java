package org.pelletro.satsangapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

import app.audio.util.AppPreferences;
import testsupport.Host;

/** J1: the splash screen routes by the session token, and hands a share link's item on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @After
    public void reset() {
        w1.n.a.a.e = null;
        FirebaseApp.clearInstancesForTest();
        AppPreferences.preferences = null;
        AppPreferences.editor = null;
    }

    @Test
    public void freshInstallShowsTheLoginScreen() {
        Host.start(Host.launcherIntent());
        Host.run(2500);
        assertTrue(Host.texts(Host.next()).contains("Privacy Policy"));
    }

    @Test
    public void signedInUserIsSentToTheMainScreenWithTheLinkedItem() {
        AppPreferences.getPreferences(Host.app()).edit().putString("sessionToken", "token").commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/share/blog/42"))
                .setPackage(Host.app().getPackageName());
        link.setComponent(Host.app().getPackageManager().resolveActivity(link, 0).getComponentInfo().getComponentName());
        Host.start(link);
        Host.run(2500);
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("42", main.getStringExtra("blogId"));
    }

    @Test
    public void theLanguageChosenBeforeIsAppliedAtStart() {
        Host.app().getSharedPreferences("lingver_preference", 0).edit()
                .putString("language_key", "{\"language\":\"gu\",\"country\":\"\",\"variant\":\"\"}").commit();
        Host.start(Host.launcherIntent());
        Host.run(2500);
        assertTrue(Host.texts(Host.next()).contains("આગળ"));
    }
}
