/*
 * Checks the ringtone trimmer on a real WAV fetched from the fake backend. The first test copies
 * the file to where the download lands, gives Robolectric's media shadows the durations of the
 * source and the cut, and opens AudioTrimmerActivity1 on it. After the trim button is pressed, the
 * cut's bytes are compared with the matching slice of the source, and the test checks the
 * media-store insert, the default ringtone, the toast and the result intent. The second test
 * starts from the launcher and only checks that "Set as ringtone" opens the trimmer on a fetched,
 * non-empty file. reset sets waveformDrawn to true before and after each test.
 */
package org.pelletro.satsangapp.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;


import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelletro.satsangapp.BuildConfig;
import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.audio.ui.audiotrimmer.AudioTrimmerActivity1;
import org.pelletro.satsangapp.audio.ui.audiotrimmer.AudioWaveformView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import testsupport.Host;

/** The trimmer the more menu opens on a downloaded track cuts the chosen section and sets it as the ringtone. */
@RunWith(RobolectricTestRunner.class)
public class TrimRingtoneTest {
    @Before
    @After
    public void reset() {
        Host.reset();
        // ends the waveform loader, which waits for a drawing surface
        AudioWaveformView.waveformDrawn = true;
    }

    @Test
    public void chosenSectionIsCutAndSetAsRingtone() throws Exception {
        Host.backend();
        // Cleared only for this test so the loader runs; reset sets it true again afterwards.
        AudioWaveformView.waveformDrawn = false;
        // where the more menu's "set as ringtone" download puts the track (4 s, 8 kHz 8-bit)
        File dir = new File(Environment.getExternalStorageDirectory(), "SatsangApp/Audio");
        dir.mkdirs();
        File track = new File(dir, "Steady mind.wav");
        // Read from the backend's URL, so the test holds the same bytes the server sends.
        try (InputStream in = URI.create(BuildConfig.BASE_URL).resolve("/media/audio/1011.wav").toURL().openStream()) {
            Files.copy(in, track.toPath());
        }
        // No separator comes before the name, so the cut sits next to the Audio folder, e.g.
        // .../SatsangApp/AudioSteady mind.wav; the assertions below expect exactly this path.
        String cut = Environment.getExternalStorageDirectory() + "/SatsangApp/Audio" + track.getName();
        // the device's part: what its media framework reads from the two files, and a media store that takes a file's path
        ShadowMediaMetadataRetriever.addMetadata(track.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(cut, MediaMetadataRetriever.METADATA_KEY_DURATION, "400");
        // MediaInfo(4000, 0) gives the player a 4000 ms track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Host.app(), Uri.fromFile(track)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Makes the "media" authority resolve, so the trimmer's insert is recorded by the shadow
        // resolver and can be read back below.
        ShadowContentResolver.registerProviderInternal("media", null);
        // The trimmer binds the player service, so a real service's binder is supplied.
        shadowOf(Host.app()).setComponentNameAndServiceForBindService(new ComponentName(Host.app(), AudioPlayerService.class),
                Robolectric.buildService(AudioPlayerService.class).create().get().onBind(new Intent()));

        // as AudioMoreMenu opens it once the download is done
        AudioTrimmerActivity1 trimmer = (AudioTrimmerActivity1) Host.start(
                new Intent(Host.app(), AudioTrimmerActivity1.class).putExtra("filePath", track.getAbsolutePath()));
        // Gives the activity time to lay out and show the file name.
        Host.run(200);
        assertTrue(Host.texts(trimmer).contains("Steady mind.wav"));
        // the code's first selection: 10% to 20% of the track, 400 to 800 ms
        Host.tap(trimmer.trimButton);

        byte[] whole = Files.readAllBytes(track.toPath());
        // The offset scales time over the whole file, header included: for L bytes, 400 of 4000 ms
        // is L/10 and 800 ms is L/5, so L = 32044 gives bytes 3204 to 6408; the long math keeps
        // 800 * L from overflowing an int.
        int from = (int) (400L * whole.length / 4000);
        assertArrayEquals(Arrays.copyOfRange(whole, from, (int) (800L * whole.length / 4000)), Files.readAllBytes(new File(cut).toPath()));
        // The first recorded insert is the trimmer's ringtone row.
        ShadowContentResolver.InsertStatement row = shadowOf(Host.app().getContentResolver()).getInsertStatements().get(0);
        ContentValues values = row.getContentValues();
        assertEquals(cut, values.getAsString("_data"));
        assertTrue(values.getAsBoolean("is_ringtone"));
        // the default ringtone is the row the trimmer added
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(Host.app(), RingtoneManager.TYPE_RINGTONE).toString().startsWith(row.getUri() + "/"));
        assertEquals("Ringtone set successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(cut, shadowOf(trimmer).getResultIntent().getStringExtra("INTENT_AUDIO_FILE"));
        assertTrue(trimmer.isFinishing());
    }

    /** From the launcher: a track's "Set as ringtone" fetches the track and opens the trimmer on it. */
    @Test
    public void setAsRingtoneOpensTheTrimmerOnTheTrack() {
        Activity main = Host.mainScreen("9290000001");
        Host.albumTracks(main);
        // the user has let the app write settings and storage
        shadowOf(Host.app()).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.tap(main.findViewById(app.R.id.recycler_list_item_audio_image_view_more));
        Host.run(1000);
        Host.tap(ShadowDialog.getLatestDialog().findViewById(app.R.id.layout_set_as_ringtone));
        // peek leaves the intent in place; getNextStartedActivity takes it just below.
        Host.until(() -> shadowOf(Host.app()).peekNextStartedActivity() != null, 10000);

        Intent opened = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(AudioTrimmerActivity1.class.getName(), opened.getComponent().getClassName());
        File track = new File(opened.getStringExtra("filePath"));
        // The fetched file is named after the track's full list title, unlike the short name used
        // in the first test.
        assertEquals("Gadhada Pratham 1: Steady mind.wav", track.getName());
        assertTrue(track.length() > 0);
    }
}
