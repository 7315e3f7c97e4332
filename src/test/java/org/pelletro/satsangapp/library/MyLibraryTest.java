package org.pelletro.satsangapp.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.audio.player.AudioDownloadService;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.robolectric.RobolectricTestRunner;

import app.audio.download.AudioNavigation;
import app.audio.download.DownloadUtil;
import app.library.audio.scroll.DownloadStatusUpdater;
import app.library.audio.scroll.MyLibraryAudioOtherFragment;
import app.library.tabs.audio.MyLibraryAudioFragment;
import library.video.ui.VideoLibraryFragment;
import testsupport.Host;

/** My library (the bottom navigation's item) lists in its audio Katha tab a downloaded track while offline, the favourites online. */
@RunWith(RobolectricTestRunner.class)
public class MyLibraryTest {
    @Before
    @After
    public void reset() {
        Host.reset();
        DownloadUtil.downloadManager = null;
        DownloadUtil.databaseProvider = null;
        AudioDatabase.instance = null;
        Host.internet(false);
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
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        Host.run(1500);
        Host.tap(((TabLayout) main.findViewById(app.R.id.my_library_tab_layout)).getTabAt(1).view);
        android.view.View pager = main.findViewById(app.R.id.my_library_view_pager);
        Host.until(() -> Host.texts(pager).contains("Gadhada Pratham 1: Steady mind"), 20000);
        List<String> shown = Host.texts(pager);
        assertTrue(shown.toString(), shown.contains("Gadhada Pratham 1: Steady mind"));
    }

    /** Online: favourites made at the server show in My library > Audio > Katha; the Albums chip above the list takes a finger's tap and lists the favourite album. */
    @Test
    public void albumsChipListsTheFavouriteAlbum() {
        Host.internet(true);
        Activity main = Host.mainScreen("9282000002");
        String token = main.getSharedPreferences(main.getPackageName(), 0).getString("sessionToken", null);
        Host.call("POST", "user/favourite", token, "{\"post_id\":1001}");
        Host.call("POST", "user/favourite", token, "{\"post_id\":1011}");
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        Host.run(1500);
        Host.tap(((TabLayout) main.findViewById(app.R.id.my_library_tab_layout)).getTabAt(1).view);
        android.view.View pager = main.findViewById(app.R.id.my_library_view_pager);
        Host.until(() -> Host.texts(pager).contains("1 Gadhada Pratham 1: Steady mind"), 20000);
        assertTrue(Host.texts(pager).toString(), Host.texts(pager).contains("1 Gadhada Pratham 1: Steady mind"));
        Host.tap(main.findViewById(app.R.id.my_library_audio_katha_chip_albums));
        // the album in place of the track list
        Host.until(() -> Host.texts(pager).contains("Vachanamrut Sabha") && !Host.texts(pager).contains("1 Gadhada Pratham 1: Steady mind"), 10000);
        List<String> shown = Host.texts(pager);
        assertTrue(shown.toString(), shown.contains("Vachanamrut Sabha") && !shown.contains("1 Gadhada Pratham 1: Steady mind"));
    }

    /**
     * Online: a favourite track of My library > Audio > Other takes its own stored download state. The update the screen
     * starts for each row runs on an IO thread, when the screen may already have gone on to look up a later row; it is
     * run so here, after the list has loaded.
     */
    @Test
    public void otherTrackTakesItsOwnStoredDownloadState() throws Exception {
        Host.internet(true);
        Activity main = Host.mainScreen("9282000011");
        String token = main.getSharedPreferences(main.getPackageName(), 0).getString("sessionToken", null);
        Host.call("POST", "user/favourite", token, "{\"post_id\":1042}");
        Host.call("POST", "user/favourite", token, "{\"post_id\":1043}");
        // Guru Stuti is queued for download in the app's download records; Janmangal Stotra is not
        TrackAlbumData queued = new Gson().fromJson(Host.call("GET", "audio/1043", null, null).get("data"), TrackAlbumData.class);
        AudioTrackInfo record = AudioNavigation.INSTANCE.toAudioTrackInfo(queued, "other");
        record.setDownloadStatus("Download In Queue");
        Executors.newSingleThreadExecutor().submit(() -> AudioDatabase.getInstance(main).downloadDao().insertAudio(record)).get();
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        Host.run(1500);
        Host.tap(((TabLayout) main.findViewById(app.R.id.my_library_tab_layout)).getTabAt(1).view);
        Host.run(1500);
        Host.tap(((TabLayout) main.findViewById(app.R.id.my_library_audio_tab_layout)).getTabAt(3).view);
        android.view.View pager = main.findViewById(app.R.id.my_library_view_pager);
        Host.until(() -> Host.texts(pager).containsAll(List.of("Guru Stuti", "Janmangal Stotra")), 20000);
        Host.run(1000);
        MyLibraryAudioOtherFragment other = alive(main, MyLibraryAudioOtherFragment.class).get(0);
        TrackAlbumData guru = other.trackList.stream().filter(t -> t.getId() == 1043).findFirst().get();
        Executors.newSingleThreadExecutor().submit(() -> ((DownloadStatusUpdater) other.downloadStateUpdate(guru)).invokeSuspend(r1.s.a)).get();
        assertEquals("Download In Queue", guru.getExoDownloadState());
    }

    /** Leaving My library for another bottom tab stops its pages with it; coming back shows them again, each once. */
    @Test
    public void libraryPagesStopWithTheLibraryAndShowOnceOnReturn() {
        Activity main = libraryThenAudio("9282000013");
        List<androidx.fragment.app.Fragment> pages = new ArrayList<>(alive(main, VideoLibraryFragment.class));
        pages.addAll(alive(main, MyLibraryAudioFragment.class));
        assertTrue(pages.toString(), pages.stream().noneMatch(MyLibraryTest::running));
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        android.view.View pager = main.findViewById(app.R.id.my_library_view_pager);
        Host.until(() -> Host.texts(pager).contains("No favourite blogs yet"), 10000);
        List<String> shown = Host.texts(pager);
        assertTrue(shown.toString(), shown.contains("Videos need an internet connection")
                && java.util.Collections.frequency(shown, "No favourite blogs yet") == 1);
    }

    /**
     * Leaving My library for another bottom tab stops the pages of its video, audio and books tabs too; coming back shows
     * them again, and stops the pages of the Audio screen left.
     */
    @Test
    public void innerTabPagesStopWithTheirScreen() {
        Activity main = libraryThenAudio("9282000014");
        List<androidx.fragment.app.Fragment> pages = new ArrayList<>(alive(main, app.library.katha.VideoKathaFragment.class));
        pages.addAll(alive(main, app.library.katha.scroll.MyLibraryAudioKathaFragment.class));
        pages.addAll(alive(main, app.library.books.MyLibraryFragment.class));
        assertTrue(pages.toString(), pages.stream().noneMatch(MyLibraryTest::running));
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        android.view.View pager = main.findViewById(app.R.id.my_library_video_view_pager);
        Host.until(() -> Host.texts(pager).contains("Videos need an internet connection"), 10000);
        assertTrue(Host.texts(pager).toString(), Host.texts(pager).contains("Videos need an internet connection"));
        List<app.audio.album.ui.AudioAllFragment> audioPages = alive(main, app.audio.album.ui.AudioAllFragment.class);
        assertTrue(audioPages.toString(), audioPages.stream().noneMatch(MyLibraryTest::running));
    }

    /** The main screen after a finger's taps on My library, then on Audio. */
    private static Activity libraryThenAudio(String mobile) {
        Activity main = Host.mainScreen(mobile);
        Host.tap(main.findViewById(app.R.id.nav_my_library));
        Host.run(1500);
        Host.tap(main.findViewById(app.R.id.nav_audio));
        Host.run(1500);
        return main;
    }

    /** Whether the fragment runs: started or resumed. */
    private static boolean running(androidx.fragment.app.Fragment fragment) {
        return fragment.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED);
    }

    /** The fragments of the class added on the activity's fragment tree (its manager's, and each added fragment's children). */
    private static <T> List<T> alive(Activity main, Class<T> cls) {
        List<T> out = new ArrayList<>();
        collect(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), cls, out);
        return out;
    }

    private static <T> void collect(androidx.fragment.app.FragmentManager manager, Class<T> cls, List<T> out) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded()) {
                if (cls.isInstance(fragment)) {
                    out.add(cls.cast(fragment));
                }
                collect(fragment.getChildFragmentManager(), cls, out);
            }
        }
    }
}
