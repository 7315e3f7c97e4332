package org.pelletro.satsangapp.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.masterapp.video.ui.videoplayer.YoutubeVideoPlayerActivity;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.audio.util.AppPreferences;
import app.res.strings.ViewIds;
import testsupport.Host;

/** J11: the player a tapped video opens (video://video_player/{id}) plays it and lists the album's other videos up next. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {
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
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(
                new ComponentName(Host.app(), AudioPlayerService.class), audio.get().onBind(new Intent()));
        Activity player = Host.start(new Intent(Host.app(), YoutubeVideoPlayerActivity.class).putExtra("entityType", "katha"));
        Host.run(1500);
        List<String> shown = Host.texts(player);
        assertTrue(shown.toString(), shown.contains("Shibir day 1: What we ask for"));
        assertTrue(shown.toString(), shown.contains("Shibir day 2: Guruji speaks"));
        assertEquals(1, ((RecyclerView) player.findViewById(ViewIds.video_recycler_view_up_next)).getAdapter().getItemCount());
        assertNotNull(player.findViewById(ViewIds.fragment_youtube_player).findViewWithTag("vidKatha002"));
    }
}
