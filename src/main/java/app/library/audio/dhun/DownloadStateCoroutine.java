/*
 * Refreshes one track's download label from the local audio database, written as a suspending
 * coroutine body. Both create and f build a fresh copy bound to the same handler and track with
 * the given scope; f then runs invokeSuspend straight away. invokeSuspend opens the shared
 * AudioDatabase on first use and looks up the stored record by the track's id. It then overwrites
 * trackData's Exo download state in place.
 */
package app.library.audio.dhun;

import android.content.Context;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioTrackDaoImpl2;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.s;
import r1.w.j.a.h;
import r1.y.c.j;

import t1.a.a0;

import v1.w.k;

/**
 * Reads the stored download status of trackData's own track and mirrors it onto trackData as an Exo
 * download state label.
 */
@r1.w.j.a.e(c = "org.pelletro.satsangapp.mylibrary.ui.audio.dhun.MyLibraryAudioDhunFragment$getTracksData$1$1", f = "MyLibraryAudioDhunFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadStateCoroutine extends h implements r1.y.b.p<a0, r1.w.d<? super s>, Object> {
    // Coroutine scope attached by create or f; invokeSuspend never reads it.
    public a0 scope;
    // Gives access, through its this$0 field, to the fragment whose context is used to open the
    // database.
    public final MyLibraryAudioDhunFragment.TracksDataHandler tracksDataHandler;
    // Track whose id is looked up and whose download state is overwritten. It may be null, in
    // which case id -1 is queried and nothing is written.
    public final TrackAlbumData trackData;

    @Override
    public final r1.w.d<s> create(Object obj, r1.w.d<?> completion) {
        j.f(completion, "completion");
        DownloadStateCoroutine downloadStateCoroutine = new DownloadStateCoroutine(this.tracksDataHandler, this.trackData, completion);
        downloadStateCoroutine.scope = (a0) obj;
        return (r1.w.d<s>) (r1.w.d) downloadStateCoroutine;
    }

    @Override
    public final Object f(a0 obj, r1.w.d<? super s> completion) {
        j.f(completion, "completion");
        DownloadStateCoroutine downloadStateCoroutine = new DownloadStateCoroutine(this.tracksDataHandler, this.trackData, completion);
        downloadStateCoroutine.scope = obj;
        return downloadStateCoroutine.invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w1.i.a.c.e.s.j.a4(obj);
        Context context = this.tracksDataHandler.this$0.E0();
        j.b(context, "requireContext()");
        j.f(context, "context");
        // Builds the database only when the static AudioDatabase.instance is still null. It
        // registers migrations 1 to 2 and 2 to 3 for the "master-app-audio.db" file, and later
        // runs reuse the stored instance.
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(context, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);

            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3}, "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase audioDatabase = AudioDatabase.instance;
        if (audioDatabase != null) {
            AudioDao downloadDao = audioDatabase.downloadDao();
            // The id is narrowed to int for the lookup, and a null track queries -1.
            int trackId = this.trackData != null ? (int) this.trackData.getId() : -1;
            AudioTrackInfo findByAudioId = ((AudioTrackDaoImpl2) downloadDao).findByAudioId(trackId);
            String downloadStatus = findByAudioId != null ? findByAudioId.getDownloadStatus() : null;
            // Only an exact "Download In Queue" status is kept. Any other status, or no stored
            // record at all, shows "Start Download".
            if (j.a(downloadStatus, "Download In Queue")) {
                TrackAlbumData trackAlbumData = this.trackData;
                if (trackAlbumData != null) {
                    trackAlbumData.setExoDownloadState("Download In Queue");
                }
            } else {
                TrackAlbumData trackAlbumData2 = this.trackData;
                if (trackAlbumData2 != null) {
                    trackAlbumData2.setExoDownloadState("Start Download");
                }
            }
            return s.a;

        } else {
            j.m("database");
            throw null;
        }
    }

    public DownloadStateCoroutine(MyLibraryAudioDhunFragment.TracksDataHandler tracksDataHandler, TrackAlbumData trackAlbumData, r1.w.d completion) {
        super(2, completion);
        this.tracksDataHandler = tracksDataHandler;
        this.trackData = trackAlbumData;
    }
}
