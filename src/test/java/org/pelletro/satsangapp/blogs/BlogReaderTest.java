package org.pelletro.satsangapp.blogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.blog.list.FeaturedObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.blog.model.BlogFeaturedData;
import org.pelletro.satsangapp.blog.ui.BlogFragment;
import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.utility.common.model.Response;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Host;

/** A blog opens in the swipe reader as a blog list opens it (the list's ids as JSON and the tapped id). */
@RunWith(RobolectricTestRunner.class)
public class BlogReaderTest {
    @After
    public void reset() {
        Host.reset();
        Host.internet(false);
    }

    @Test
    public void blogListsShowEachBlogsText() {
        Host.internet(true);
        Activity main = Host.mainScreen("9300000004");
        String text = "During the monsoon the murti is placed on a decorated swing. The festival reminds us to keep God close"
                + " in every season. Families gather for kirtan each evening.";
        Host.until(() -> Host.texts(main.findViewById(R.id.home_recycler_view_latest_blogs)).contains(text), 10000);
        assertTrue(Host.texts(main.findViewById(R.id.home_recycler_view_latest_blogs)).contains(text));

        // the blogs screen, from the more menu: the featured blog's description and the latest blogs
        Host.tap(main.findViewById(R.id.nav_more));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_blog));
        Host.until(() -> main.findViewById(R.id.blog_all_recycler_view_latest_blogs) != null
                && Host.texts(main.findViewById(R.id.blog_all_recycler_view_latest_blogs)).contains(text), 10000);
        assertTrue(Host.texts(main.findViewById(R.id.blog_text_view_featured_description)).contains(text));
        assertTrue(Host.texts(main.findViewById(R.id.blog_all_recycler_view_latest_blogs)).contains(text));
    }

    @Test
    public void theTappedBlogOpensAndASwipeMovesOn() {
        Host.backend();
        // the host's part: the player service each blog page binds for its narration
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), AudioPlayerService.class), service.onBind(new Intent()));
        BlogReaderSwipeActivity reader = (BlogReaderSwipeActivity) Host.start(new Intent(Host.app(), BlogReaderSwipeActivity.class)
                .putExtra("all_blog_ids", "[4001,4003,4002]").putExtra("current_blog_id", 4001L));
        Host.run(2000);
        assertTrue(Host.texts(reader).contains("Why we celebrate Hindola"));
        assertFalse(Host.texts(reader).contains("Five minutes of silence"));

        // a swipe to the next blog brings in the one after it
        reader.viewPager.setCurrentItem(1);
        Host.run(2000);
        assertTrue(Host.texts(reader).contains("Five minutes of silence"));
    }

    @Test
    public void aRelatedBlogAndTheAuthorOpenTheirScreens() {
        // a shared blog's link opens the app, whose main screen opens the blog in the reader
        Host.backend();
        Host.signIn("9270000002");
        Host.playerService();
        Host.start(Host.link("https://links.example/share/blog/4001"));
        Host.run(2500);
        Activity main = Host.next();
        Host.run(2000);
        BlogReaderSwipeActivity reader = (BlogReaderSwipeActivity) Host.next();
        RecyclerView related = reader.findViewById(app.R.id.blog_reader_folio_recycler_view_related);
        Host.until(() -> related.getChildCount() > 0, 5000);

        // the related row's blog opens in a reader of its own
        View blog = Host.shown(related, "Summer shibir report");
        Host.scrollTo(blog);
        Host.tap(blog);
        Intent next = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(BlogReaderSwipeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4003L, next.getLongExtra("current_blog_id", 0));

        // the author closes the reader and the main screen lists the author's blogs
        View author = reader.findViewById(app.R.id.blog_reader_folio_material_ll_author_description);
        Host.scrollTo(author);
        Host.tap(author);
        assertTrue(reader.isFinishing());
        Host.until(() -> Host.texts(main).contains("Summer shibir report"), 5000);
        assertEquals(app.R.id.nav_blogs_topics_detail, Host.destination(main));
        assertTrue(Host.texts(main).contains("Why we celebrate Hindola"));
        assertFalse(Host.texts(main).contains("Five minutes of silence"));
    }

    /** More > Blogs lists the latest blogs; a finger's tap on a row opens that blog in the swipe reader. */
    @Test
    public void aTapOnALatestBlogRowOpensItInTheReader() {
        Activity main = Host.mainScreen("9282000001");
        Host.tap(main.findViewById(app.R.id.nav_more));
        Host.run(500);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.ids.ResourceIds.layout_blog));
        Host.until(() -> Host.texts(main).contains("Five minutes of silence"), 10000);
        View rows = main.findViewById(app.R.id.blog_all_recycler_view_latest_blogs);
        View row = ((RecyclerView) rows).getChildAt(1).findViewById(app.R.id.blog_linear_layout_main);
        Host.scrollTo(row);
        Host.tap(row);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BlogReaderSwipeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4002L, opened.getLongExtra("current_blog_id", -1));
    }

    /** West of UTC, the blogs screen shows the featured blog's release date as the day it was released. */
    @Test
    public void theFeaturedBlogsDateIsItsReleaseDayWestOfUtc() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            Activity main = blogsWithFeaturedDate("9282000003");
            // the first featured blog, released 2024-07-20
            TextView date = main.findViewById(R.id.blog_text_view_featured_date);
            assertEquals("20\nJul\n2024", date.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A featured blog the server sends without a release date shows on the blogs screen, with no date. */
    @Test
    public void aFeaturedBlogWithoutAReleaseDateShows() {
        Activity main = blogsWithFeaturedDate("9282000004");
        BlogFragment blogs = (BlogFragment) ((NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_home)).getChildFragmentManager().getPrimaryNavigationFragment();
        // the featured list as the server sends it, its one blog not yet given a release date
        Response<BlogFeaturedData> featured = new Response<>();
        featured.setData(java.util.List.of(new BlogFeaturedData(4005L, "guru-purnima", "Guru Purnima", null, null, "blog",
                null, null, "12", "1", null, "<p>Guru Purnima falls on the full moon of Ashadh.</p>")));
        featured.setCount("1");
        blogs.featuredBlogs = new java.util.ArrayList<>();
        new FeaturedObserver<>(blogs).a(featured);
        Host.run(1000);
        assertEquals("", ((TextView) main.findViewById(R.id.blog_text_view_featured_date)).getText().toString());
        assertTrue(Host.texts(main).contains("12 VIEWS"));
    }

    /** Opens More > Blogs for a signed-in user and waits for the featured blog's date to show. */
    private static Activity blogsWithFeaturedDate(String mobile) {
        Activity main = Host.mainScreen(mobile);
        Host.tap(main.findViewById(app.R.id.nav_more));
        Host.run(500);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.ids.ResourceIds.layout_blog));
        Host.until(() -> main.findViewById(R.id.blog_text_view_featured_date) != null
                && !Host.texts(main.findViewById(R.id.blog_text_view_featured_date)).isEmpty(), 10000);
        return main;
    }
}
