package org.pelletro.satsangapp.video;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/** The main screen's video tab lists the videos of the backend stand-in, and its katha tab the katha albums. */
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
        // a card of the two-column grid has its title under its picture, across most of the card (not in a strip beside it)
        View card = ((ViewGroup) main.findViewById(app.R.id.video_all_recycler_view)).getChildAt(0);
        View picture = card.findViewById(app.R.id.recycler_list_item_square_video_image_view_thumbnail);
        View title = card.findViewById(app.R.id.recycler_list_item_square_video_text_view_title);
        int[] pictureAt = new int[2];
        int[] titleAt = new int[2];
        picture.getLocationInWindow(pictureAt);
        title.getLocationInWindow(titleAt);
        assertTrue("title " + title.getWidth() + " wide of " + card.getWidth(), titleAt[1] >= pictureAt[1] + picture.getHeight() && title.getWidth() * 2 >= card.getWidth());

        ((TabLayout) main.findViewById(app.R.id.video_tab_layout)).getTabAt(1).select();
        Host.run(3000);
        shown = Host.texts(main.findViewById(app.R.id.video_view_pager));
        assertTrue(shown.toString(), shown.contains("Summer Shibir 2023"));
    }

    /** A Katha tab section header opens the section's list (All albums: the album list). */
    @Test
    public void kathaHeaderOpensItsList() {
        Activity main = videoTab("9290000003", 1);
        Host.tap(Host.scrollTo(main.findViewById(app.R.id.video_katha_text_view_header_all_albums)));
        Host.until(() -> shown(main, app.R.id.video_list_album_recycler_view).contains("Summer Shibir 2023"), 10000);
        assertTrue(shown(main, app.R.id.video_list_album_recycler_view).contains("Summer Shibir 2023"));
    }

    /** An album opened from the Katha tab lists its videos A to Z, as its sort option says. */
    @Test
    public void albumListsItsVideosAToZ() {
        Activity main = videoTab("9290000004", 1);
        View album = ((ViewGroup) main.findViewById(app.R.id.video_katha_recycler_view_all_albums)).getChildAt(0)
                .findViewById(app.R.id.recycler_list_item_square_video_material_card_view_main);
        Host.tap(Host.scrollTo(album));
        List<String> titles = List.of("Shibir day 1: What we ask for", "Shibir day 2: Guruji speaks");
        Host.until(() -> shown(main, app.R.id.video_detail_recycler_view).containsAll(titles), 10000);
        List<String> shown = shown(main, app.R.id.video_detail_recycler_view);
        assertTrue(shown.toString(), shown.containsAll(titles) && shown.indexOf(titles.get(0)) < shown.indexOf(titles.get(1)));
    }

    /** The Other tab's Yatra Pravas header lists the videos filed under that category. */
    @Test
    public void otherCategorySectionListsItsVideos() {
        Activity main = videoTab("9290000005", 4);
        Host.tap(Host.scrollTo(main.findViewById(app.R.id.video_other_text_view_header_yatra_pravas)));
        Host.until(() -> shown(main, app.R.id.video_detail_recycler_view).contains("Festival highlights"), 10000);
        assertTrue(shown(main, app.R.id.video_detail_recycler_view).contains("Festival highlights"));
    }

    /** The Other tab's featured row shows the featured other videos. */
    @Test
    public void otherTabShowsItsFeaturedVideos() {
        Activity main = videoTab("9274000012", 4);
        Host.until(() -> shown(main, app.R.id.video_other_recycler_view_featured).contains("Sandalwood adornment"), 10000);
        assertTrue(shown(main, app.R.id.video_other_recycler_view_featured).toString(),
                shown(main, app.R.id.video_other_recycler_view_featured).contains("Sandalwood adornment"));
    }

    /** The Kirtan tab's singers header opens the singers grid. */
    @Test
    public void kirtanTabsSingersHeaderOpensTheSingersGrid() {
        Activity main = videoTab("9281000004", 2);
        List<String> singers = shown(main, app.R.id.video_kirtan_recycler_view_singers);
        Host.tap(Host.scrollTo(main.findViewById(app.R.id.video_kirtan_text_view_header_singers)));
        Host.until(() -> shown(main, app.R.id.video_list_circle_recycler_view).containsAll(singers), 5000);
        assertTrue(singers.toString(), !singers.isEmpty() && shown(main, app.R.id.video_list_circle_recycler_view).containsAll(singers));
    }

    /** The main screen's video tab, its tab at the index chosen by taps. */
    private static Activity videoTab(String mobile, int tab) {
        Activity main = Host.mainScreen(mobile);
        Host.tap(main.findViewById(app.R.id.nav_video));
        Host.run(2000);
        Host.tap(((TabLayout) main.findViewById(app.R.id.video_tab_layout)).getTabAt(tab).view);
        Host.run(3000);
        return main;
    }

    /** The texts the view with the id shows, none while it is not on the screen. */
    private static List<String> shown(Activity main, int id) {
        View view = main.findViewById(id);
        return view == null ? List.of() : Host.texts(view);
    }
}
