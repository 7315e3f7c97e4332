package org.pelletro.satsangapp.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import app.R;
import testsupport.Host;

/** From the main screen's audio tab, the katha albums grid opens an album's track list (backend stand-in). */
@RunWith(RobolectricTestRunner.class)
public class BrowseAudioTest {
    @Before
    @After
    public void reset() {
        Host.reset();
    }

    @Test
    public void albumGridOpensTheAlbumsTrackList() {
        Host.backend();
        Host.signIn("9800000005");
        // the host's part: the player service the main screen binds
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(new ComponentName(Host.app(), AudioPlayerService.class),
                Robolectric.buildService(AudioPlayerService.class).create().get().onBind(new Intent()));
        Host.start(Host.launcherIntent());
        Host.run(2500);
        Activity main = Host.next();
        assertEquals(MainActivity.class, main.getClass());
        Host.run(2000);

        // audio tab, katha, the "All albums" section's header, the first album
        kathaTab(main);
        tapHeader(main, R.id.audio_katha_text_view_header_all_albums);
        Host.until(() -> main.findViewById(R.id.audio_list_square_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.audio_list_square_recycler_view)).getChildCount() > 0, 5000);
        assertTrue(Host.texts(main).containsAll(List.of("All albums", "Vachanamrut Sabha", "Kirtan Vivechan: Morning songs")));

        RecyclerView albums = main.findViewById(R.id.audio_list_square_recycler_view);
        Host.tap(albums.getChildAt(0).findViewById(R.id.recycler_list_item_square_audio_album_relative_layout_main));
        Host.run(2000);
        List<String> tracks = Host.texts(main);
        assertTrue(tracks.contains("1 Gadhada Pratham 1: Steady mind"));
        assertTrue(tracks.contains("3 Gadhada Pratham 3: Service to devotees"));

        // a track row's more icon opens its menu
        Host.tap(((RecyclerView) main.findViewById(R.id.audio_katha_category_detail_recycler_view)).getChildAt(0)
                .findViewById(R.id.recycler_list_item_audio_image_view_more));
        List<String> items = List.of(main.getString(R.string.menu_add_to_my_playlist), main.getString(R.string.menu_share));
        Host.until(() -> ShadowDialog.getLatestDialog() != null && menu().containsAll(items), 3000);
        assertTrue(menu().toString(), menu().containsAll(items));
    }

    private static List<String> menu() {
        return Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Opens the main screen's audio tab on its katha page. */
    private static void kathaTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_home)).setSelectedItemId(R.id.nav_audio);
        Host.run(2000);
        ((TabLayout) main.findViewById(R.id.audio_tab_layout)).getTabAt(1).select();
        Host.run(2000);
    }

    /** Scrolls the katha tab's section header into sight and taps it, as a user opens the section's list. */
    private static void tapHeader(Activity main, int header) {
        View view = main.findViewById(header);
        Host.scrollTo(view);
        Host.tap(view);
    }

    @Test
    public void oratorsHeaderOpensTheGridAndAPersonCellTheirTracks() {
        Activity main = Host.mainScreen("9281000003");
        kathaTab(main);
        tapHeader(main, R.id.audio_katha_text_view_header_orators);
        Host.until(() -> main.findViewById(R.id.audio_list_circle_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.audio_list_circle_recycler_view)).getChildCount() > 0, 5000);
        View person = ((RecyclerView) main.findViewById(R.id.audio_list_circle_recycler_view)).getChildAt(0);
        String name = ((TextView) person.findViewById(R.id.recycler_list_item_circle_image_view_title)).getText().toString();
        Host.tap(person.findViewById(R.id.recycler_item_circle_linear_layout_main));
        Host.until(() -> ((RecyclerView) main.findViewById(R.id.audio_katha_category_detail_recycler_view)).getChildCount() > 0, 5000);
        assertEquals(name, ((TextView) main.findViewById(R.id.audio_katha_category_detail_material_text_view_title)).getText().toString());
    }

    /** The dhun tab's trending row plays the tapped dhun, from the trending list it shows. */
    @Test
    public void dhunTabsTrendingTrackPlaysThatTrack() {
        Activity main = Host.mainScreen("9281000007");
        ServiceController<AudioPlayerService> service = playerService();
        dhunTab(main);
        RecyclerView trending = main.findViewById(R.id.audio_dhun_recycler_view_trending);
        // most played first: Morning Dhun in Bhairav; a swipe brings the second, Evening Dhun in Yaman, in
        Host.until(() -> Host.texts(trending).contains("2 Morning Dhun in Bhairav"), 5000);
        trending.scrollToPosition(1);
        Host.until(() -> Host.texts(trending).contains("1 Evening Dhun in Yaman"), 5000);
        Host.tap(Host.scrollTo(Host.shown(trending, "Evening Dhun in Yaman")));
        Host.run(2000);
        Activity player = Host.next();
        assertNotNull("the trending dhun opened no player", player);
        startCommand(service);
        Host.until(() -> Host.texts(player).contains("1 Evening Dhun in Yaman"), 5000);
        assertTrue(Host.texts(player).toString(), Host.texts(player).contains("1 Evening Dhun in Yaman"));
        Host.run(2000);
        service.destroy();
    }

    /** The dhun tab's albums row opens the tapped album's tracks. */
    @Test
    public void dhunTabsAlbumOpensItsTracks() {
        Activity main = Host.mainScreen("9281000008");
        dhunTab(main);
        RecyclerView albums = main.findViewById(R.id.audio_dhun_recycler_view_all_dhun_albums);
        Host.until(() -> Host.texts(albums).contains("Dhun Sangrah"), 5000);
        Host.tap(Host.scrollTo(Host.shown(albums, "Dhun Sangrah")));
        Host.until(() -> main.findViewById(R.id.audio_katha_category_detail_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.audio_katha_category_detail_recycler_view)).getChildCount() > 1, 5000);
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(List.of("1 Evening Dhun in Yaman", "2 Morning Dhun in Bhairav")));
    }

    /** The player service, created and bound as the app binds it. */
    private static ServiceController<AudioPlayerService> playerService() {
        ServiceController<AudioPlayerService> service = Robolectric.buildService(AudioPlayerService.class).create();
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(new ComponentName(Host.app(), AudioPlayerService.class),
                service.get().onBind(new Intent()));
        return service;
    }

    /** Hands the player service the start command the app sent it. */
    private static void startCommand(ServiceController<AudioPlayerService> service) {
        Intent started;
        do {
            started = shadowOf(Host.app()).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(AudioPlayerService.class.getName()));
        service.withIntent(started).startCommand(0, 1);
    }

    /** Opens the main screen's audio tab on its dhun page. */
    private static void dhunTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_home)).setSelectedItemId(R.id.nav_audio);
        Host.run(2000);
        ((TabLayout) main.findViewById(R.id.audio_tab_layout)).getTabAt(3).select();
        Host.run(3000);
    }

    /** The katha tab's featured track opens the player with that track queued. */
    @Test
    public void kathaTabsFeaturedTrackPlaysThatTrack() {
        Activity main = Host.mainScreen("9281000005");
        ServiceController<AudioPlayerService> service = playerService();
        kathaTab(main);
        RecyclerView featured = main.findViewById(R.id.audio_katha_recycler_view_featured);
        // a swipe brings the second featured card, a single track, in
        Host.until(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() > 1, 5000);
        featured.scrollToPosition(1);
        Host.until(() -> Host.texts(featured).contains("Swamini Vato 1.5: Patience"), 5000);
        Host.tap(Host.shown(featured, "Swamini Vato 1.5: Patience"));
        Host.run(2000);
        Activity player = Host.next();
        startCommand(service);
        assertEquals(1, service.get().getPlayer().getMediaItemCount());
        Host.until(() -> Host.texts(player).contains("Swamini Vato 1.5: Patience"), 5000);
        assertTrue(Host.texts(player).toString(), Host.texts(player).contains("Swamini Vato 1.5: Patience"));
        // the player screen's own requests finish before the next test
        Host.run(2000);
        service.destroy();
    }
}
