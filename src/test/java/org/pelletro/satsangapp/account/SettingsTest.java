package org.pelletro.satsangapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.main.settings.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.util.AppPreferences;
import app.ids.ResourceIds;
import testsupport.Host;

/** J19 (and J31's upload): what the user changes on the settings screen is stored and, by the preference worker, sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void reset() {
        w1.n.a.a.e = null;
        FirebaseApp.clearInstancesForTest();
        AppPreferences.preferences = null;
        AppPreferences.editor = null;
    }

    @Test
    public void changedSettingsAreStoredAndSentWhenTheScreenCloses() {
        Host.backend();
        String token = Host.signIn("9800000019");
        Host.online();
        Host.providers();
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = screen.get();
        settings.findViewById(ResourceIds.settings_switch_material_download_over_cellular).performClick();
        settings.findViewById(ResourceIds.settings_material_text_view_language).performClick();
        settings.dialog.getListView().performItemClick(null, 1, 1);
        screen.pause().stop().destroy();

        assertEquals("true", AppPreferences.getUserPreference(Host.app(), "gn_download_over_cellular"));
        assertEquals("gu", AppPreferences.getUserPreference(Host.app(), "gn_app_language"));
        Host.run(3000);
        String sent = Host.call("GET", "user/preferences", token, null).get("data").toString();
        assertTrue(sent, sent.contains("{\"preference_key\":\"gn_download_over_cellular\",\"preference_value\":\"true\"}"));
        assertTrue(sent, sent.contains("{\"preference_key\":\"gn_app_language\",\"preference_value\":\"gu\"}"));
    }
}
