/*
 * Checks the home dashboard after sign-in: which titles it shows, how many items each section's
 * list holds, and where taps on a story group, a featured card and a section header lead. rows
 * returns a section's item count, counting a hidden section as zero. row scrolls a list one
 * position at a time until one of its children shows a given title. Texts are read through Host,
 * and Host.until waits for content that loads after a tap.
 */
package org.pelletro.satsangapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.R;
import org.pelletro.satsangapp.home.ui.stories.StoriesActivity;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/** After login the home dashboard shows each section from its endpoint, and hides one the server has nothing for. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void reset() {
        Host.reset();
    }

    /**
     * Reads the adapter's count only while the section is VISIBLE. A GONE or INVISIBLE section
     * counts as 0 and its adapter is not touched. A visible section must be a RecyclerView that
     * has an adapter.
     */
    private static int rows(Activity main, int id) {
        View section = main.findViewById(id);
        return section.getVisibility() == View.VISIBLE ? ((RecyclerView) section).getAdapter().getItemCount() : 0;
    }

    @Test
    public void homeListsTheSectionsTheServerHas() {
        Activity main = Host.mainScreen("9876500201");
        List<String> shown = Host.texts(main);
        assertTrue(shown.contains("Live: Evening sabha"));
        assertTrue(shown.contains("Swamini Vato 1.5: Patience"));
        assertTrue(shown.contains("Why we celebrate Hindola"));
        assertTrue(shown.contains("Satsang Sevak, June 2024"));
        // Exact counts tie the test to what each section's endpoint serves this user: 4 story
        // groups, 6 featured items, 2 books and 2 blogs.
        assertEquals(4, rows(main, R.id.home_recycler_view_stories));
        assertEquals(6, rows(main, R.id.home_recycler_featured_media));
        assertEquals(2, rows(main, R.id.home_recycler_view_books));
        assertEquals(2, rows(main, R.id.home_recycler_view_latest_blogs));
        // no video was uploaded in the last seven days
        assertEquals(View.GONE, main.findViewById(R.id.home_recycler_view_recently_uploaded).getVisibility());

        // a story group opens the stories screen on that group
        Host.tap(((RecyclerView) main.findViewById(R.id.home_recycler_view_stories)).getChildAt(1));
        Activity stories = Host.next();
        Host.run(500);
        assertTrue(stories instanceof StoriesActivity);
        // The second story group was tapped, so the stories screen must show that group's name.
        assertTrue(Host.texts(stories).contains("Satsang"));
    }

    /** The row of the list whose texts hold the title, scrolled into sight (the list on its position, the screen to the list). */
    private static View row(Activity main, int list, String title) {
        RecyclerView rows = main.findViewById(list);
        Host.scrollTo(rows);
        // Each position is scrolled to in turn, with a short run so the list can lay out, and only
        // the children laid out at that point are searched. This reaches rows beyond the first
        // screenful.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Host.run(100);
            for (int c = 0; c < rows.getChildCount(); c++) {
                if (Host.texts(rows.getChildAt(c)).contains(title)) {
                    // The matching child is then scrolled into sight on the screen, so that the
                    // caller's tap lands on it.
                    Host.scrollTo(rows.getChildAt(c));
                    return rows.getChildAt(c);
                }
            }
        }
        throw new AssertionError(title + " not in the list");
    }

    @Test
    public void aFeaturedCardOpensItsAlbumAndASectionHeaderItsList() {
        Activity main = Host.mainScreen("9281000001");
        Host.tap(row(main, R.id.home_recycler_featured_media, "Vachanamrut Sabha"));
        Host.until(() -> Host.texts(main).contains("1 Gadhada Pratham 1: Steady mind"), 5000);
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("1 Gadhada Pratham 1: Steady mind"));

        // Back from the album returns to home, and the header is waited for because it shows again
        // only once that navigation is done.
        main.onBackPressed();
        Host.until(() -> main.findViewById(R.id.home_relative_layout_recently_streamed_audio_katha_header) != null
                && main.findViewById(R.id.home_relative_layout_recently_streamed_audio_katha_header).isShown(), 5000);
        View header = main.findViewById(R.id.home_relative_layout_recently_streamed_audio_katha_header);
        Host.scrollTo(header);
        assertTrue(Host.texts(header).contains(main.getString(R.string.home_header_recently_streamed_audio_katha)));
        Host.tap(header);
        Host.until(() -> Host.texts(main).contains("Swamini Vato 1.5: Patience"), 5000);
        // Once its header has opened the full list, the home's own list for that section is no
        // longer present, so findViewById returns null.
        assertEquals(null, main.findViewById(R.id.home_recycler_view_recently_streamed_audio_katha));
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("Swamini Vato 1.5: Patience"));
    }
}
