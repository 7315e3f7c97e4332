/*
 * Robolectric tests that drive the main screen's My library audio tabs and track menus, then check
 * the outcome by calling the server directly through Host.call with the session token the screen
 * stored under "sessionToken". openMyPlaylists walks the tabs down to the user's playlists, and
 * playlist creates a playlist at the server ahead of a test so the screen has one to list. Tests
 * that need the network switch it on before opening any screen, because reset leaves it off.
 */
package org.pelletro.satsangapp.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.material.tabs.TabLayout;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.BuildConfig;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Host;

/** My library's audio playlists: the new-playlist dialog creates one at the server once a name is typed; online, one is listed, opened and a track removed. A track menu adds to a playlist. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    /**
     * Runs before and after each test, so every test starts from a reset host with the internet
     * off and leaves nothing behind for the next one.
     */
    @Before
    @After
    public void reset() {
        Host.reset();
        Host.internet(false);
    }

    @Test
    public void newPlaylistReachesTheServer() {
        Activity main = Host.mainScreen("9800000017");
        // The token the signed-in screen stored; the server checks at the end use it so they see
        // the same user's data.
        String token = main.getSharedPreferences(main.getPackageName(), 0).getString("sessionToken", null);
        openMyPlaylists(main);

        Host.tap(main.findViewById(app.R.id.my_library_audio_new_playlist));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the create button waits for a name
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ((EditText) dialog.findViewById(app.R.id.my_library_text_view_create_playlist)).setText(" Morning ");
        // The name is typed with spaces around it, and the check below expects the server to hold
        // plain "Morning", so the dialog must trim it before sending.
        Host.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Host.run(1500);
        // The JSON "data" is turned into text so the check can look for the exact key and value
        // pair.
        String created = Host.call("GET", "user/collections?post_type=audio", token, null).get("data").toString();
        assertTrue(created, created.contains("\"collection_name\":\"Morning\""));
    }

    /** Online: My playlist lists the user's playlist; it opens with its track, whose menu removes it at the server. */
    @Test
    public void playlistOpensAndItsTrackMenuRemovesTheTrack() {
        Host.internet(true);
        Activity main = Host.mainScreen("9800000117");
        String token = main.getSharedPreferences(main.getPackageName(), 0).getString("sessionToken", null);
        String items = "user/collections/" + playlist(token, "Evening") + "/items";
        // The track goes in before the screen opens, so the playlist comes up already holding it.
        Host.call("POST", items, token, "{\"post_id\":1011}");
        openMyPlaylists(main);
        Host.until(() -> Host.texts(main).contains("Evening"), 10000);
        // Taps the first row, which is the playlist made just above.
        Host.tap(((RecyclerView) main.findViewById(app.R.id.my_library_audio_my_playlist_recycler_view)).getChildAt(0));
        Host.until(() -> Host.texts(main).contains("1 Gadhada Pratham 1: Steady mind"), 10000);
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(List.of("Evening", "1 Gadhada Pratham 1: Steady mind")));

        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        // Inside a playlist this menu row takes the track out, so the item list read next must be
        // empty, printed as [].
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.layout_add_to_my_playlist));
        Host.run(1500);
        assertEquals("[]", Host.call("GET", items, token, null).get("data").toString());
    }

    /** Online: a track's more menu in an album's list adds it to the playlist picked at the server. */
    @Test
    public void trackMenuAddsToThePickedPlaylist() {
        Host.internet(true);
        Activity main = Host.mainScreen("9800000107");
        String token = main.getSharedPreferences(main.getPackageName(), 0).getString("sessionToken", null);
        long id = playlist(token, "Evening");
        // Opens an album's track list; its first row's more button is the one found next.
        Host.albumTracks(main);

        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.layout_add_to_my_playlist));
        // The picker loads its playlists after it opens, so the test waits for "Evening" inside
        // the dialog's own views rather than the screen's.
        Host.until(() -> Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Evening"), 10000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.recycler_dialog_playlist_cardview));
        Host.run(1500);
        assertEquals(main.getString(app.R.string.added_to_playlist), ShadowToast.getTextOfLatestToast());
        String added = Host.call("GET", "user/collections/" + id + "/items", token, null).get("data").toString();
        // The first album track must be post 1011, the same post the other tests use.
        assertTrue(added, added.contains("\"id\":1011"));
    }

    /** Online, a track in the player: Play next on a playlist the server no longer has closes its wait dialog. */
    @Test
    public void playNextOnAGonePlaylistClosesTheWaitDialog() {
        Host.internet(true);
        Host.backend();
        String token = Host.signIn("9800000217");
        long id = playlist(token, "Evening");
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        Host.app().getSharedPreferences(Host.app().getPackageName(), 0).edit().putString("audio_plater_playlist",
                "[{\"id\":1011,\"title\":\"Steady mind\",\"audio_file\":\"" + URI.create(BuildConfig.BASE_URL).resolve("/media/audio/1011.wav") + "\"}]").commit();
        // Makes the player screen's bindService connect to this controller's service instance, so
        // the test and the screen share one player.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), AudioPlayerService.class), service.get().onBind(new Intent()));
        Host.start(new Intent(Host.app(), AudioPlayerActivity.class).putExtra("position", 0).putExtra("entityType", "katha"));
        // Runs the service with the intent the player screen just started, in the way the system
        // would.
        service.withIntent(shadowOf(Host.app()).getNextStartedService()).startCommand(0, 1);
        Host.start(Host.launcherIntent());
        Host.run(2500);
        Activity main = Host.next();
        Host.run(3000);
        openMyPlaylists(main);
        Host.until(() -> Host.texts(main).contains("Evening"), 10000);
        // the track paused at its start
        service.get().getPlayer().pause();
        service.get().getPlayer().seekTo(0);
        Host.until(() -> service.get().getPlayer().getPlaybackState() == Player.STATE_READY, 5000);

        // The playlist is deleted only after the screen has listed it, so the row still shows
        // while the server no longer has it.
        Host.call("DELETE", "user/collections/" + id, token, null);
        // The search is limited to the playlist list, so the more button found belongs to the
        // playlist row and not to some other row on the screen.
        Host.tap(main.findViewById(app.R.id.my_library_audio_my_playlist_recycler_view).findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.layout_play_next));
        Host.run(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTrackMenuOpenWhenTheMainScreenIsRecreatedIsClosed() {
        Host.internet(true);
        Activity main = Host.mainScreen("9800000307");
        Host.albumTracks(main);
        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        // the screen turns (or the system restores the app): the main screen is made anew with its fragments
        main.recreate();
        Host.run(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** My library > Audio > My playlist. */
    private static void openMyPlaylists(Activity main) {
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        Host.run(1500);
        // Tab positions count from zero, so 1 is the second tab and 4 the fifth; reordering the
        // tabs would send this to the wrong list.
        Host.tap(((TabLayout) main.findViewById(app.R.id.my_library_tab_layout)).getTabAt(1).view);
        Host.run(1000);
        Host.tap(((TabLayout) main.findViewById(app.R.id.my_library_audio_tab_layout)).getTabAt(4).view);
        Host.run(1000);
    }

    /** An audio playlist of the user made at the server; its id. */
    private static long playlist(String token, String name) {
        // The body is built by joining strings, so the name must not contain a quote or a
        // backslash; the id comes back as data.collection_id.
        return Host.call("POST", "user/collections?post_type=audio", token, "{\"collections_name\":\"" + name + "\"}")
                .getAsJsonObject("data").get("collection_id").getAsLong();
    }
}
