/*
 * Refreshes one track's download label from the local audio database. Each run goes through a new
 * instance made from the stored callback and track, with its first argument kept as
 * coroutineScope. The run opens the shared AudioDatabase, building it on first use, and looks up
 * the stored record for this track's id. It then writes either "Download In Queue" or "Start
 * Download" into the TrackAlbumData it was given.
 */
package app.library.katha.scroll;

import android.content.Context;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioTrackDaoImpl2;

import r1.s;
import r1.w.d;
import r1.w.j.a.e;
import r1.w.j.a.h;
import r1.y.b.p;
import r1.y.c.j;

import t1.a.a0;

import v1.w.k;

@e(c = "org.pelletro.satsangapp.mylibrary.ui.audio.katha.MyLibraryAudioKathaFragment$getTracksData$1$1", f = "MyLibraryAudioKathaFragment.kt", l = {}, m = "invokeSuspend")
public final class KathaDownloadStatusUpdate extends h implements p<a0, d<? super s>, Object> {
    // Left null by the constructor. It is set only by create, on the new instance it returns, from
    // create's first argument.
    public a0 coroutineScope;
    // Gives access to the fragment, whose context is needed to build the database. It is copied
    // unchanged into every instance create makes.
    public final MyLibraryAudioKathaFragment.TracksDataCallback fragmentRef;
    // Track whose label is updated in place. It may be null; every use below checks for that.
    public final TrackAlbumData trackData;

    public KathaDownloadStatusUpdate(MyLibraryAudioKathaFragment.TracksDataCallback tracksDataCallback, TrackAlbumData trackAlbumData, d dVar) {
        super(2, dVar);
        this.fragmentRef = tracksDataCallback;
        this.trackData = trackAlbumData;
    }

    @Override
    public final d<s> create(Object obj, d<?> dVar) {
        j.f(dVar, "completion");
        // A new instance is built on each call, carrying the same callback and track. The scope
        // assigned next therefore never overwrites this instance's field.
        KathaDownloadStatusUpdate update = new KathaDownloadStatusUpdate(this.fragmentRef, this.trackData, dVar);
        update.coroutineScope = (a0) obj;
        return (d<s>) (d) update;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Always runs the body on the fresh instance from create, not on this one.
        KathaDownloadStatusUpdate update = (KathaDownloadStatusUpdate) create(obj, (d) obj2);
        return update.invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w1.i.a.c.e.s.j.a4(obj);
        // The context comes from the callback's fragment. It is only used when the database still
        // has to be built.
        Context requireContext = this.fragmentRef.fragment.E0();
        j.b(requireContext, "requireContext()");
        j.f(requireContext, "context");
        // Builds the shared database instance on first use
        if (AudioDatabase.instance == null) {
            // AudioDatabase.instance is one static field, shared with the kirtan step, which
            // builds it with different extras. Whichever step runs first fixes the instance's
            // configuration. Here MIGRATION_1_2 goes to the builder and MIGRATION_2_3 is passed
            // with the final call, for the file "master-app-audio.db".
            k.a builder = v1.b.k.k.e.w(requireContext, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase audioDatabase = AudioDatabase.instance;
        // The field is re-read after the build block. If it is still null, throw null raises a
        // NullPointerException and no label is written.
        if (audioDatabase == null) {
            j.m("database");
            throw null;
        }
        // The lookup key is the track id narrowed to int, or -1 when trackData is null. For
        // example, id 1234 looks up record 1234.
        AudioDao downloadDao = audioDatabase.downloadDao();
        // The key is this track's own id, not the fragment's trackId, which a later track may
        // already have replaced.
        AudioTrackInfo trackInfo = ((AudioTrackDaoImpl2) downloadDao).findByAudioId(this.trackData != null ? (int) this.trackData.getId() : -1);
        TrackAlbumData trackAlbumData;
        // With no stored record, the check receives null in place of a status. The queued label is
        // written only when the record's status checks as "Download In Queue"; any other outcome
        // takes the else branch and writes "Start Download".
        if (j.a(trackInfo != null ? trackInfo.getDownloadStatus() : null, "Download In Queue")) {
            trackAlbumData = this.trackData;
            // Each branch checks trackData for null again. A null track therefore costs only the
            // database setup and a lookup with -1.
            if (trackAlbumData != null) {
                trackAlbumData.setExoDownloadState("Download In Queue");
            }
        } else {
            trackAlbumData = this.trackData;
            if (trackAlbumData != null) {
                trackAlbumData.setExoDownloadState("Start Download");
            }
        }
        return s.a;
    }
}
