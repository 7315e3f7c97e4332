package org.pelletro.satsangapp.library;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.audio.util.AppPreferences;
import testsupport.Host;

/** J17: My library's audio playlists: the new-playlist dialog creates one at the server once a name is typed. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    @Before
    @After
    public void reset() {
        w1.n.a.a.e = null;
        FirebaseApp.clearInstancesForTest();
        AppPreferences.preferences = null;
        AppPreferences.editor = null;
    }

    @Test
    public void newPlaylistReachesTheServer() {
        Activity main = Host.mainScreen("9800000017");
        String token = main.getSharedPreferences(main.getPackageName(), 0).getString("sessionToken", null);
        main.findViewById(app.R.id.nav_my_library).performClick();
        Host.run(1500);
        ((TabLayout) main.findViewById(app.R.id.my_library_tab_layout)).getTabAt(1).select();
        Host.run(1000);
        ((TabLayout) main.findViewById(app.R.id.my_library_audio_tab_layout)).getTabAt(4).select();
        Host.run(1000);

        main.findViewById(app.R.id.my_library_audio_new_playlist).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the create button waits for a name
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((EditText) dialog.findViewById(app.R.id.my_library_text_view_create_playlist)).setText(" Morning ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(1500);
        String created = Host.call("GET", "user/collections?post_type=audio", token, null).get("data").toString();
        assertTrue(created, created.contains("\"collection_name\":\"Morning\""));
    }
}
