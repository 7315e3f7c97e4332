package org.pelletro.satsangapp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.gson.Gson;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo;
import org.pelletro.satsangapp.audio.player.AudioDownloadService;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.audio.download.AudioNavigation;
import app.audio.download.DownloadUtil;
import testsupport.Host;

/** A track's download action queues the track, the download service fetches it and files it among the downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAudioTest {
    @Before
    @After
    public void reset() {
        Host.reset();
        // process-wide holders, made afresh in each test's process
        DownloadUtil.downloadManager = null;
        DownloadUtil.databaseProvider = null;
        AudioDatabase.instance = null;
        AudioDownloadService.refreshRunnable = null;
    }

    /** Room refuses the main thread, as the app's rows use a background one. */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void downloadedTrackIsFiledAmongTheDownloadsAndMarkedFavourite() throws Exception {
        Host.backend();
        String token = Host.signIn("9800000008");
        Host.online();
        Host.providers();
        Context app = Host.app();
        TrackAlbumData track = new Gson().fromJson(Host.call("GET", "audio/1011", null, null).get("data"), TrackAlbumData.class);

        // as a track row's download action does it, with the download service running as the home screen starts it
        inBackground(() -> {
            AudioDatabase.getInstance(app).downloadDao().insertAudio(AudioNavigation.INSTANCE.toAudioTrackInfo(track, "katha"));
            return null;
        });
        DownloadService.start(app, AudioDownloadService.class);
        Host.services();
        AudioNavigation.INSTANCE.download(app, track.getAudioFile(), track,
                DownloadUtil.instance.getDownloadManager(app), DownloadUtil.instance.getDownloadTracker(app), false);
        Host.run(5000);

        AudioTrackDownloadedInfo filed = inBackground(() -> AudioDatabase.getInstance(app).trackInfoDao().getByAudioId(1011));
        assertEquals(track.getAudioFile(), filed.getAudioFile());
        assertEquals("Downloaded", DownloadUtil.instance.getDownloadStatus(app, track.getAudioFile(), 1011L).getFirst());
        String favourites = Host.call("GET", "user/favourite", token, null).get("data").toString();
        assertTrue(favourites, favourites.contains("\"id\":1011"));
    }

    /** From the launcher: a track downloaded from an album's list shows as downloaded there, and its menu offers to remove it. */
    @Test
    public void albumListShowsTheFinishedDownload() {
        Host.online();
        Activity main = Host.mainScreen("9290000002");
        Host.albumTracks(main);
        // the download service the screens start, run as the system does
        Intent started;
        while ((started = shadowOf(Host.app()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(AudioDownloadService.class.getName())) {
                Robolectric.buildService(AudioDownloadService.class, started).create().startCommand(0, 1);
            }
        }
        java.util.function.IntSupplier icon = () -> shadowOf(((ImageView) main.findViewById(
                app.R.id.recycler_list_item_audio_image_view_download)).getDrawable()).getCreatedFromResId();
        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_download));
        // over mobile data the app asks first
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Host.until(() -> icon.getAsInt() == app.R.drawable.ic_downloaded, 20000);

        assertEquals(app.R.drawable.ic_downloaded, icon.getAsInt());
        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(app.R.id.layout_remove_download).isShown());
    }

    /** With no download left the service's progress poll stops; a download that comes in starts it again. */
    @Test
    public void progressPollStopsWithNoDownloadAndStartsForTheNext() {
        Host.providers();
        Context app = Host.app();
        DownloadService.start(app, AudioDownloadService.class);
        AudioDownloadService service = Robolectric.buildService(AudioDownloadService.class,
                shadowOf(Host.app()).getNextStartedService()).create().startCommand(0, 1).get();
        Host.run(2500);
        assertFalse(service.handler.hasCallbacks(AudioDownloadService.refreshRunnable));

        Download queued = new Download(new DownloadRequest.Builder("1011", Uri.parse("http://localhost/media/audio/1011.wav")).build(),
                Download.STATE_QUEUED, 0L, 0L, -1L, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE);
        service.onDownloadUpdated(new w1.i.a.b.k1.j(queued));
        assertTrue(service.handler.hasCallbacks(AudioDownloadService.refreshRunnable));
    }
}
