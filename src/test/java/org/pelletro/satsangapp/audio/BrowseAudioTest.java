package org.pelletro.satsangapp.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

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

import app.R;
import testsupport.Host;

/** J5: from the main screen's audio tab, the katha albums grid opens an album's track list (backend stand-in). */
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
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_home)).setSelectedItemId(R.id.nav_audio);
        Host.run(2000);
        ((TabLayout) main.findViewById(R.id.audio_tab_layout)).getTabAt(1).select();
        Host.run(2000);
        main.findViewById(R.id.audio_katha_text_view_header_all_albums).performClick();
        Host.run(2000);
        assertTrue(Host.texts(main).containsAll(List.of("All albums", "Vachanamrut Sabha", "Kirtan Vivechan: Morning songs")));

        RecyclerView albums = main.findViewById(R.id.audio_list_square_recycler_view);
        albums.getChildAt(0).findViewById(R.id.recycler_list_item_square_audio_album_relative_layout_main).performClick();
        Host.run(2000);
        List<String> tracks = Host.texts(main);
        assertTrue(tracks.contains("1 Gadhada Pratham 1: Steady mind"));
        assertTrue(tracks.contains("3 Gadhada Pratham 3: Service to devotees"));
    }
}
