package org.pelletro.satsangapp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;


import java.net.URI;
import java.util.List;

import org.junit.After;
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

/** The player screen a track list opens (audio://audio_player/{position}/{entityType}) plays the stored queue; its favourite button; the main screen's mini player. */
@RunWith(RobolectricTestRunner.class)
public class PlayAudioTest {
    /** The stored queue's tracks, 1011 to 1013. */
    private static final List<String> TITLES = List.of("Steady mind", "Faith and knowledge", "Service to devotees");

    @org.junit.Before
    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void playerPlaysTheStoredQueueAndNextMovesOn() {
        Host.backend();
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        Activity player = openPlayer(service);
        assertTrue(service.get().getPlayer().getPlayWhenReady());
        // pause at once: the test tone tracks last a few seconds (a loaded machine may have moved on to the second)
        press(player, "exo_pause");
        int at = service.get().getPlayer().getCurrentMediaItemIndex();
        Host.until(() -> Host.texts(player).contains(TITLES.get(at)), 5000);
        assertEquals(3, service.get().getPlayer().getMediaItemCount());
        assertTrue(Host.texts(player) + " at " + at, Host.texts(player).contains(TITLES.get(at)));

        // still paused, the next track's title shows; then play (the player runs a test tone faster than real time)
        press(player, "exo_next");
        assertEquals(at + 1, service.get().getPlayer().getCurrentMediaItemIndex());
        Host.until(() -> Host.texts(player).contains(TITLES.get(at + 1)), 5000);
        assertTrue(Host.texts(player).contains(TITLES.get(at + 1)));
        press(player, "exo_play");
        assertTrue(service.get().getPlayer().getPlayWhenReady());
    }

    /** The player screen's favourite button marks the playing track a favourite at the server. */
    @Test
    public void favouriteOnThePlayerReachesTheServer() {
        Host.backend();
        String token = Host.signIn("9800000007");
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        Activity player = openPlayer(service);
        press(player, "exo_pause");
        // the track playing as the button is pressed (a loaded machine may move on to the second meanwhile)
        int id = 1011 + service.get().getPlayer().getCurrentMediaItemIndex();
        press(player, "audio_player_favorite");
        Host.run(1500);
        assertEquals(player.getString(app.R.string.added_to_favorite_text), ShadowToast.getTextOfLatestToast());
        String favourites = Host.call("GET", "user/favourite", token, null).get("data").toString();
        int after = 1011 + service.get().getPlayer().getCurrentMediaItemIndex();
        assertTrue(favourites, favourites.contains("\"id\":" + id) || favourites.contains("\"id\":" + after));
    }

    /** Opened again (another track picked starts the service a second time), the player counts each play of a track once at the server. */
    @Test
    public void secondStartCountsAPlayOnce() {
        Host.backend();
        String token = Host.signIn("9800000009");
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        openPlayer(service);
        Activity player = openPlayer(service);
        press(player, "exo_pause");
        Host.run(1500);
        long before = views(token);
        press(player, "exo_play");
        Host.until(() -> views(token) > before, 5000);
        Host.run(1500);
        assertEquals(before + 1, views(token));
    }

    /** Started before any queue was ever stored (the system restarts it with no intent), the service comes up with an empty queue. */
    @Test
    public void serviceStartsBeforeAnyQueueWasStored() {
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        service.get().onStartCommand(null, 0, 1);
        assertEquals(0, service.get().getPlayer().getMediaItemCount());
    }

    /** Back on the main screen, its mini player shows the paused track and plays it on. */
    @Test
    public void mainScreensMiniPlayerShowsTheTrackAndPlaysIt() {
        Host.backend();
        Host.signIn("9800000006");
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        press(openPlayer(service), "exo_pause");
        Host.start(Host.launcherIntent());
        Host.run(2500);
        Activity main = Host.next();
        Host.run(1500);
        // the paused track (a loaded machine may have moved on to the second before the pause)
        String paused = TITLES.get(service.get().getPlayer().getCurrentMediaItemIndex());
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains(paused));

        Host.tap(main.findViewById(app.R.id.audio_mini_player_play));
        Host.run(300);
        assertTrue(service.get().getPlayer().getPlayWhenReady());
    }

    /** From the launcher: a track's "Go to album" lists the tracks of its album. */
    @Test
    public void goToAlbumListsTheTracksAlbum() {
        Activity main = Host.mainScreen("9290000006");
        Host.albumTracks(main);
        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.layout_go_to_album));
        // the list opens under the track's title
        Host.until(() -> Host.texts(main).containsAll(List.of("Gadhada Pratham 1: Steady mind", "2 Gadhada Pratham 2: Faith and knowledge")), 10000);
        List<String> shown = Host.texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("Gadhada Pratham 1: Steady mind", "1 Gadhada Pratham 1: Steady mind",
                "2 Gadhada Pratham 2: Faith and knowledge", "3 Gadhada Pratham 3: Service to devotees")));
    }

    /** Opens the player as a track list does: queue stored, audio://audio_player/0/katha; the host runs the service it binds and starts. */
    private static Activity openPlayer(ServiceController<AudioPlayerService> service) {
        URI media = URI.create(BuildConfig.BASE_URL).resolve("/media/audio/");
        StringBuilder queue = new StringBuilder();
        for (int i = 0; i < TITLES.size(); i++) {
            queue.append(i == 0 ? "[" : ",").append("{\"id\":").append(1011 + i).append(",\"title\":\"").append(TITLES.get(i))
                    .append("\",\"audio_file\":\"").append(media).append(1011 + i).append(".wav\"}");
        }
        Host.app().getSharedPreferences(Host.app().getPackageName(), 0).edit().putString("audio_plater_playlist", queue + "]").commit();
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), AudioPlayerService.class), service.get().onBind(new Intent()));
        Activity player = Host.start(new Intent(Host.app(), AudioPlayerActivity.class).putExtra("position", 0).putExtra("entityType", "katha"));
        Intent started = shadowOf(Host.app()).getNextStartedService();
        assertNotNull(started);
        service.withIntent(started).startCommand(0, 1);
        return player;
    }

    /** The server's view counts of the stored queue's tracks, summed. */
    private static long views(String token) {
        long sum = 0;
        for (int i = 0; i < TITLES.size(); i++) {
            sum += Host.call("GET", "audio/" + (1011 + i), token, null).getAsJsonObject("data").get("view_count").getAsLong();
        }
        return sum;
    }

    private static void press(Activity screen, String controlId) {
        Host.tap(screen.findViewById(screen.getResources().getIdentifier(controlId, "id", screen.getPackageName())));
    }
}
