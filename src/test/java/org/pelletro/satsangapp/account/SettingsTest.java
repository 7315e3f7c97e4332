/*
 * Checks that settings travel both ways under Robolectric. Choices made on the settings screen are
 * stored locally and, once the screen is destroyed and the looper runs, found on the server. A
 * preference posted to the server beforehand is pulled in by GetUserPreferenceWorker and shows as
 * a checked switch.
 */
package org.pelletro.satsangapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.main.settings.SettingsActivity;
import org.pelletro.satsangapp.utility.common.workmanager.GetUserPreferenceWorker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.util.AppPreferences;
import app.ids.ResourceIds;
import testsupport.Host;

/** What the user changes on the settings screen is stored and, by the preference worker, sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void reset() {
        Host.reset();
    }

    @Test
    public void changedSettingsAreStoredAndSentWhenTheScreenCloses() {
        Host.backend();
        String token = Host.signIn("9800000019");
        Host.online();
        Host.providers();
        // setup() takes the activity through create, start and resume so its views can be tapped.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = screen.get();
        // each switch and the language choice show their labels
        assertTrue(Host.texts(settings).toString(), Host.texts(settings).containsAll(Arrays.asList("Download over cellular data",
                "Resume last play", "Language", "Notifications", "Daily darshan", "General", "New releases", "Live streaming", "Video")));
        // Flips the cellular download switch, which the asserts below expect to read as "true".
        Host.tap(settings.findViewById(ResourceIds.settings_switch_material_download_over_cellular));
        Host.tap(settings.findViewById(ResourceIds.settings_material_text_view_language));
        // the list takes the item's click once the pressed state has shown
        Host.tap(settings.dialog.getListView().getChildAt(1));
        // Waits up to 2000 ms for the dialog to close after the choice.
        Host.until(() -> !settings.dialog.isShowing(), 2000);
        // Closing the screen is what the test expects to trigger the send checked below.
        screen.pause().stop().destroy();

        assertEquals("true", AppPreferences.getUserPreference(Host.app(), "gn_download_over_cellular"));
        assertEquals("gu", AppPreferences.getUserPreference(Host.app(), "gn_app_language"));
        // Gives the work 3000 ms of looper time to reach the server before the server is queried.
        Host.run(3000);
        String sent = Host.call("GET", "user/preferences", token, null).get("data").toString();
        // Each preference is checked as one exact key and value object in the server's data.
        assertTrue(sent, sent.contains("{\"preference_key\":\"gn_download_over_cellular\",\"preference_value\":\"true\"}"));
        assertTrue(sent, sent.contains("{\"preference_key\":\"gn_app_language\",\"preference_value\":\"gu\"}"));
    }

    @Test
    public void preferencesKeptOnTheServerShowOnTheSettingsScreen() {
        Host.backend();
        String token = Host.signIn("9800000031");
        // Puts a preference on the server before the app asks for it, so only the worker can bring
        // it to the screen.
        Host.call("POST", "user/preferences", token, "{\"preference_key\":\"nf_new_release\",\"preference_value\":\"true\"}");
        Host.online();
        Host.providers();
        // as the main screen asks for them when it opens
        WorkManager.getInstance(Host.app()).enqueue(new OneTimeWorkRequest.Builder(GetUserPreferenceWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
        Host.run(3000);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // New release is on, as posted; general was never posted and stays off.
        assertTrue(((Checkable) settings.findViewById(ResourceIds.settings_switch_material_new_release)).isChecked());
        assertFalse(((Checkable) settings.findViewById(ResourceIds.settings_switch_material_general)).isChecked());
    }
}
