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

/** J3: after login the home dashboard shows each section from its endpoint, and hides one the server has nothing for. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void reset() {
        Host.reset();
    }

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
        assertEquals(4, rows(main, R.id.home_recycler_view_stories));
        assertEquals(6, rows(main, R.id.home_recycler_featured_media));
        assertEquals(2, rows(main, R.id.home_recycler_view_books));
        assertEquals(2, rows(main, R.id.home_recycler_view_latest_blogs));
        // no video was uploaded in the last seven days
        assertEquals(View.GONE, main.findViewById(R.id.home_recycler_view_recently_uploaded).getVisibility());

        // a story group opens the stories screen on that group
        ((RecyclerView) main.findViewById(R.id.home_recycler_view_stories)).getChildAt(1).performClick();
        Activity stories = Host.next();
        Host.run(500);
        assertTrue(stories instanceof StoriesActivity);
        assertTrue(Host.texts(stories).contains("Satsang"));
    }
}
