/*
 * Rebuilds the home screen's stories row from the stories endpoint. The response's data element is
 * parsed with Gson into StoriesData, and two CustomStoryInfo groups are passed to StoriesActivity
 * together with a position. The screen must then show the chosen group's name and its story text.
 */
package org.pelletro.satsangapp.stories;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.home.model.CustomStoryInfo;
import org.pelletro.satsangapp.home.model.StoriesData;
import org.pelletro.satsangapp.home.ui.stories.StoriesActivity;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/** The stories screen, opened with the extras the home screen's stories row passes, shows the tapped group's first story. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    @After
    public void reset() {
        Host.reset();
    }

    @Test
    public void tappedGroupShowsItsFirstStory() {
        Host.backend();
        StoriesData stories = new Gson().fromJson(Host.call("GET", "stories", null, null).get("data"), StoriesData.class);
        // the row's groups, as the home screen makes them from the stories response
        List<CustomStoryInfo> row = new ArrayList<>();
        row.add(new CustomStoryInfo(1, "Daily Darshan", null, stories.getDailydarshan()));
        row.add(new CustomStoryInfo(4, "Upcoming Event", null, stories.getEvent()));
        // Position 1 is a list index, picking the Upcoming Event group at index 1 whose first
        // constructor argument is 4. The cast to Serializable selects the putExtra overload that
        // takes the ArrayList whole.
        Activity screen = Host.start(new Intent(Host.app(), StoriesActivity.class)
                .putExtra("statusInfo", (Serializable) row).putExtra("position", 1));
        Host.run(700);
        List<String> shown = Host.texts(screen);
        assertTrue(shown.toString(), shown.contains("Upcoming Event"));
        assertTrue(shown.toString(), shown.contains("Celebration at midnight, 26 August."));
    }
}
