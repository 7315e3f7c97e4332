/*
 * Checks YoutubeVideoPlayerActivity. The playlist and index are written through AppPreferences
 * from the album 2001 kathas response before the player starts. An AudioPlayerService binder is
 * registered so the player's bind call receives it. The up next list and the player fragment's
 * tagged view show which video is loaded. tapRelated finds a related item by title in the
 * adapter's current list and taps it, and the main-screen test follows where an album, a playlist
 * and a single track each lead.
 */
package org.pelletro.satsangapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.audio.util.AppPreferences;
import app.res.strings.ViewIds;
import testsupport.Host;

/** The player a tapped video opens (video://video_player/{id}) plays it and lists the album's other videos up next. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
    /**
     * Marked both Before and After, so Host.reset runs before the first test and again after each
     * one.
     */
    @org.junit.Before
    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void playerShowsTheTappedVideoAndTheRestUpNext() {
        Host.backend();
        // what AppUtils.playTrack stores for a video tapped in an album's list
        String videos = Host.call("GET", "video/katha-albums/2001/kathas", null, null).getAsJsonArray("data").toString();
        AppPreferences.setVideoPlaylist(Host.app(), videos);
        AppPreferences.setVideoIndex(Host.app(), 0);

        // the host's part: the audio service the player binds to pause it
        ServiceController<AudioPlayerService> audio = Robolectric.buildService(AudioPlayerService.class).create();
        // The service is created through Robolectric and its onBind result is registered for its
        // component name. A bind from the player therefore receives that binder.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), AudioPlayerService.class), audio.get().onBind(new Intent()));
        Activity player = Host.start(new Intent(Host.app(), YoutubeVideoPlayerActivity.class).putExtra("entityType", "katha"));
        Host.run(1500);
        List<String> shown = Host.texts(player);
        assertTrue(shown.toString(), shown.contains("Shibir day 1: What we ask for"));
        assertTrue(shown.toString(), shown.contains("Shibir day 2: Guruji speaks"));
        // Two titles show, but only one item sits in up next: with index 0 the first video is
        // loaded and the second alone is listed after it.
        assertEquals(1, ((RecyclerView) player.findViewById(ViewIds.video_recycler_view_up_next)).getAdapter().getItemCount());
        // The player fragment must hold a view tagged vidKatha002 once the video is loaded.
        assertNotNull(player.findViewById(ViewIds.fragment_youtube_player).findViewWithTag("vidKatha002"));
    }

    /** Taps the item of the player's related row that has the title, scrolled to as a user does. */
    private static void tapRelated(Activity player, String title) {
        RecyclerView related = player.findViewById(ViewIds.video_recycler_view_related);
        // Waits up to 5000 for the related row to fill before its list is read.
        Host.until(() -> related.getAdapter().getItemCount() > 0, 5000);
        List<?> items = ((ListAdapter<?, ?>) related.getAdapter()).getCurrentList();
        int at = 0;
        // Linear search for the title. A title not in the list runs past its end, and items.get
        // throws IndexOutOfBoundsException.
        while (!title.equals(((TrackAlbumData) items.get(at)).getTitle())) {
            at++;
        }
        // Scrolling to the position first makes the row lay that item out, so
        // findViewHolderForAdapterPosition has a holder to return after the run.
        related.scrollToPosition(at);
        Host.run(300);
        View item = Host.shown(related.findViewHolderForAdapterPosition(at).itemView, title);
        Host.scrollTo(item);
        Host.tap(item);
    }

    @Test
    public void relatedAlbumPlaylistAndTrackOpenTheirScreens() {
        // The live preview is scrolled to and tapped. The intent it starts is kept so that a fresh
        // player can be opened from it three times.
        Activity main = Host.mainScreen("9270000001");
        View live = main.findViewById(app.R.id.ivYoutubeLivePreview);
        Host.scrollTo(live);
        Host.tap(live);
        Intent toPlayer = shadowOf(Host.app()).getNextStartedActivity();

        // the player hands the related item to the main screen and closes
        Activity player = Host.start(toPlayer);
        // An album item makes the player finish and the main screen navigate to
        // audioDetailFragment, which then lists the album's track.
        tapRelated(player, "Vachanamrut Sabha");
        Host.until(() -> Host.texts(main).contains("1 Gadhada Pratham 1: Steady mind"), 5000);
        assertTrue(player.isFinishing());
        assertEquals(app.R.id.audioDetailFragment, Host.destination(main));
        assertTrue(Host.texts(main).contains("Vachanamrut Sabha"));

        // A playlist item also returns to the main screen, which must then show the playlist and
        // its track.
        tapRelated(Host.start(toPlayer), "Recently streamed katha");
        Host.until(() -> Host.texts(main).contains("Recently streamed katha"), 5000);
        assertTrue(Host.texts(main).contains("Swamini Vato 1.5: Patience"));

        // A single track instead starts AudioPlayerActivity with entityType katha, and the stored
        // audio_plater_playlist must contain that track.
        tapRelated(Host.start(toPlayer), "Swamini Vato 1.5: Patience");
        Host.run(500);
        Intent audio = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals("org.pelletro.satsangapp.audio.ui.audioplayer.AudioPlayerActivity", audio.getComponent().getClassName());
        assertEquals("katha", audio.getStringExtra("entityType"));
        assertTrue(AppPreferences.getPreferences(Host.app()).getString("audio_plater_playlist", "").contains("Swamini Vato 1.5: Patience"));
    }

    @Test
    public void aVideoTappedUpNextPlaysAndShowsItsTitle() {
        Host.backend();
        // what AppUtils.navigateToVideoPlayer stores for a whole list
        String videos = Host.call("GET", "video/katha-albums/2001/kathas", null, null).getAsJsonArray("data").toString();
        AppPreferences.setVideoPlaylist(Host.app(), videos);
        // The index is -1 here, and the first child of up next must then show the day 2 video.
        AppPreferences.setVideoIndex(Host.app(), -1);
        ServiceController<AudioPlayerService> audio = Robolectric.buildService(AudioPlayerService.class).create();
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), AudioPlayerService.class), audio.get().onBind(new Intent()));
        Activity player = Host.start(new Intent(Host.app(), YoutubeVideoPlayerActivity.class).putExtra("entityType", "katha"));
        RecyclerView upNext = player.findViewById(ViewIds.video_recycler_view_up_next);
        // Waits up to 5000 for up next to lay out a child, then taps the view in that child that
        // shows the day 2 title.
        Host.until(() -> upNext.getChildCount() > 0, 5000);
        Host.tap(Host.shown(upNext.getChildAt(0), "Shibir day 2: Guruji speaks"));
        Host.run(1000);
        // After the tap, the fragment must hold a view tagged vidKatha003 whose text begins with
        // that tag, and the title view must show the day 2 title.
        View screen = player.findViewById(ViewIds.fragment_youtube_player).findViewWithTag("vidKatha003");
        assertEquals("vidKatha003 \u25B6", String.valueOf(((android.widget.TextView) screen).getText()));
        assertEquals("Shibir day 2: Guruji speaks", String.valueOf(((android.widget.TextView)
                player.findViewById(ViewIds.recycler_list_item_square_video_text_view_title)).getText()));
    }
}
