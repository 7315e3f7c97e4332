/*
 * Checks how the splash screen routes. With no session token the launcher leads to the login
 * screen. With a token, a share link leads to MainActivity carrying the linked item. A language
 * saved earlier in the lingver_preference file applies from the first screen. Each test starts an
 * intent through Host, lets 2500 pass for the splash step, then reads the next started activity.
 */
package org.pelletro.satsangapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.login.LoginActivity;
import org.pelletro.satsangapp.main.MainActivity;
import org.robolectric.RobolectricTestRunner;

import app.audio.util.AppPreferences;
import testsupport.Host;

/** The splash screen routes by the session token, and hands a share link's item on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @After
    public void reset() {
        Host.reset();
    }

    @Test
    public void freshInstallShowsTheLoginScreen() {
        Host.start(Host.launcherIntent());
        Host.run(2500);
        assertTrue(Host.texts(Host.next()).contains("Privacy Policy"));
    }

    @Test
    public void signedInUserIsSentToTheMainScreenWithTheLinkedItem() {
        // A sessionToken in the app preferences is what sends the splash screen to MainActivity
        // instead of the login screen.
        AppPreferences.getPreferences(Host.app()).edit().putString("sessionToken", "token").commit();
        Host.start(Host.link("https://links.example/share/blog/42"));
        Host.run(2500);
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The link's last path segment, 42, reaches MainActivity as the string extra blogId; the
        // reader later receives it as the long 42.
        assertEquals("42", main.getStringExtra("blogId"));

        // the main screen opens on its home and hands the blog on to the blog reader
        Host.backend();
        Host.playerService();
        MainActivity screen = (MainActivity) Host.start(main);
        Host.run(2000);
        // MainActivity must land on its home destination, and the blog is then forwarded to the
        // reader activity as the next started intent.
        assertEquals(R.id.nav_home, ((NavHostFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_home)).getNavController().getCurrentDestination().getId());
        Intent reader = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity", reader.getComponent().getClassName());
        assertEquals(42L, reader.getLongExtra("current_blog_id", 0));
    }

    @Test
    public void aLinkWhoseIdIsNotANumberStillLeadsOnToTheMainScreen() {
        AppPreferences.getPreferences(Host.app()).edit().putString("sessionToken", "token").commit();
        Host.start(Host.link("https://links.example/share/audio/kirtan/10x23"));
        Host.run(2500);
        Intent main = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The segment 10x23 does not parse as a number, so no postId extra is set, yet the token
        // still routes the link to MainActivity.
        assertNull(main.getSerializableExtra("postId"));
    }

    @Test
    public void theLanguageChosenBeforeIsAppliedAtStart() {
        // The saved locale is a JSON object with language gu and empty country and variant; the
        // login screen's next button must then show its Gujarati label.
        Host.app().getSharedPreferences("lingver_preference", 0).edit()
                .putString("language_key", "{\"language\":\"gu\",\"country\":\"\",\"variant\":\"\"}").commit();
        Host.start(Host.launcherIntent());
        Host.run(2500);
        assertTrue(Host.texts(Host.next()).contains("આગળ"));
    }
}
