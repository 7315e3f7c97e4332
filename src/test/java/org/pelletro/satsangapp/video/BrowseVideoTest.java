package org.pelletro.satsangapp.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/** J10: the main screen's video tab lists the videos of the backend stand-in, and its katha tab the katha albums. */
@RunWith(RobolectricTestRunner.class)
public class BrowseVideoTest {
    @org.junit.Before
    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void videoTabListsVideosAndKathaAlbums() {
        Activity main = Host.mainScreen("9000000010");
        ((BottomNavigationView) main.findViewById(app.R.id.bottom_navigation_view_home)).setSelectedItemId(app.R.id.nav_video);
        Host.run(3000);
        List<String> shown = Host.texts(main.findViewById(app.R.id.video_view_pager));
        assertTrue(shown.toString(), shown.contains("Shibir day 1: What we ask for"));

        ((TabLayout) main.findViewById(app.R.id.video_tab_layout)).getTabAt(1).select();
        Host.run(3000);
        shown = Host.texts(main.findViewById(app.R.id.video_view_pager));
        assertTrue(shown.toString(), shown.contains("Summer Shibir 2023"));
    }

    @Test
    public void kirtanTabsSingersHeaderOpensTheSingersGrid() {
        Activity main = Host.mainScreen("9281000004");
        ((BottomNavigationView) main.findViewById(app.R.id.bottom_navigation_view_home)).setSelectedItemId(app.R.id.nav_video);
        Host.run(2000);
        ((TabLayout) main.findViewById(app.R.id.video_tab_layout)).getTabAt(2).select();
        Host.run(3000);
        List<String> singers = Host.texts(main.findViewById(app.R.id.video_kirtan_recycler_view_singers));
        View header = main.findViewById(app.R.id.video_kirtan_text_view_header_singers);
        Host.scrollTo(header);
        Host.tap(header);
        Host.until(() -> main.findViewById(app.R.id.video_list_circle_recycler_view) != null
                && Host.texts(main.findViewById(app.R.id.video_list_circle_recycler_view)).containsAll(singers), 5000);
        View grid = main.findViewById(app.R.id.video_list_circle_recycler_view);
        assertTrue(singers.toString(), !singers.isEmpty() && Host.texts(grid).containsAll(singers));
    }
}
