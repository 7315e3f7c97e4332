package org.pelletro.satsangapp.library;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.player.AudioDownloadService;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.robolectric.RobolectricTestRunner;

import app.audio.download.AudioNavigation;
import app.audio.download.DownloadUtil;
import app.audio.util.AppPreferences;
import testsupport.Host;

/** J16: My library (the bottom navigation's item) lists a downloaded track in its audio Katha tab while offline. */
@RunWith(RobolectricTestRunner.class)
public class MyLibraryTest {
    @Before
    @After
    public void reset() {
        w1.n.a.a.e = null;
        FirebaseApp.clearInstancesForTest();
        AppPreferences.preferences = null;
        AppPreferences.editor = null;
        DownloadUtil.downloadManager = null;
        DownloadUtil.databaseProvider = null;
        AudioDatabase.instance = null;
    }

    @Test
    public void downloadedTrackShowsInTheAudioTab() throws Exception {
        Host.backend();
        Host.online();
        Host.providers();
        Context context = Host.app();
        TrackAlbumData track = new Gson().fromJson(Host.call("GET", "audio/1011", null, null).get("data"), TrackAlbumData.class);
        // downloaded as a track row's download action does it (Room refuses the main thread)
        Executors.newSingleThreadExecutor().submit(() ->
                AudioDatabase.getInstance(context).downloadDao().insertAudio(AudioNavigation.INSTANCE.toAudioTrackInfo(track, "katha"))).get();
        DownloadService.start(context, AudioDownloadService.class);
        Host.services();
        AudioNavigation.INSTANCE.download(context, track.getAudioFile(), track,
                DownloadUtil.instance.getDownloadManager(context), DownloadUtil.instance.getDownloadTracker(context), false);
        Host.run(5000);

        Activity main = Host.mainScreen("9800000016");
        main.findViewById(app.R.id.nav_my_library).performClick();
        Host.run(1500);
        ((TabLayout) main.findViewById(app.R.id.my_library_tab_layout)).getTabAt(1).select();
        android.view.View pager = main.findViewById(app.R.id.my_library_view_pager);
        Host.until(() -> Host.texts(pager).contains("Gadhada Pratham 1: Steady mind"), 20000);
        List<String> shown = Host.texts(pager);
        assertTrue(shown.toString(), shown.contains("Gadhada Pratham 1: Steady mind"));
    }
}
