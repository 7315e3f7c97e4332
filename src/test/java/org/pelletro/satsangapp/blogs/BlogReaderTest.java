package org.pelletro.satsangapp.blogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.bookreader.ui.activity.BlogReaderSwipeActivity;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Host;

/** J14: a blog opens in the swipe reader as a blog list opens it (the list's ids as JSON and the tapped id). */
@RunWith(RobolectricTestRunner.class)
public class BlogReaderTest {
    @After
    public void reset() {
        Host.reset();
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
}
