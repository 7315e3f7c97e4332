/*
 * Refreshes the download state shown for one track by reading its stored download record. Work
 * runs on copies made by f or create, each carrying the callback, the track data and the scope
 * object passed in; f also runs invokeSuspend immediately with s.a. invokeSuspend makes sure the
 * shared AudioDatabase instance exists, then looks up the record for the track's id. It writes
 * either "Download In Queue" or "Start Download" onto the track data. The only state shared beyond
 * this object is the static database instance, which the first run creates and later runs reuse.
 */
package app.library.audio.scroll;

import android.content.Context;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.dao.AudioTrackDaoImpl2;

import r1.s;
import r1.w.j.a.h;
import r1.y.b.p;
import app.library.katha.scroll.MyLibraryAudioKathaFragment;

import r1.y.c.j;

import t1.a.a0;

import v1.w.k;

@r1.w.j.a.e(c = "org.pelletro.satsangapp.mylibrary.ui.audio.other.MyLibraryAudioOtherFragment$getTracksData$1$1", f = "MyLibraryAudioOtherFragment.kt", l = {}, m = "invokeSuspend")
public final class DownloadStatusUpdater extends h implements p<a0, r1.w.d<? super s>, Object> {
    // Set only on the copies built by f and create; an instance made straight from the constructor
    // leaves it null.
    public a0 scope;
    // Its fragment supplies the context used to open the database.
    public final MyLibraryAudioKathaFragment.TracksDataCallback fragment;
    public final TrackAlbumData trackData;

    public DownloadStatusUpdater(MyLibraryAudioKathaFragment.TracksDataCallback myLibraryAudioOtherFragmentTracksLoader, TrackAlbumData trackAlbumData, r1.w.d completion) {
        super(2, completion);
        this.fragment = myLibraryAudioOtherFragmentTracksLoader;
        this.trackData = trackAlbumData;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r1.w.d completion = (r1.w.d) obj2;
        j.f(completion, "completion");
        DownloadStatusUpdater downloadStatusUpdater = new DownloadStatusUpdater(this.fragment, this.trackData, completion);
        downloadStatusUpdater.scope = (a0) obj;
        return downloadStatusUpdater.invokeSuspend(s.a);
    }

    @Override
    public final r1.w.d<s> create(Object obj, r1.w.d<?> completion) {
        j.f(completion, "completion");
        DownloadStatusUpdater downloadStatusUpdater = new DownloadStatusUpdater(this.fragment, this.trackData, completion);
        downloadStatusUpdater.scope = (a0) obj;
        return (r1.w.d<s>) (r1.w.d) downloadStatusUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w1.i.a.c.e.s.j.a4(obj);
        Context context = this.fragment.fragment.E0();
        j.b(context, "requireContext()");
        j.f(context, "context");
        // Build the shared audio database on first use
        if (AudioDatabase.instance == null) {
            // The builder gets MIGRATION_1_2 directly and MIGRATION_2_3 in the array passed with
            // it. The built database is stored in the static field, so every later run skips this
            // block.
            k.a builder = v1.b.k.k.e.w(context, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.MIGRATION_1_2);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.MIGRATION_2_3},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase audioDatabase = AudioDatabase.instance;
        // The method throws here instead of running the lookup without a database.
        if (audioDatabase == null) {
            j.m("database");
            throw null;
        }
        // The lookup is keyed by this track's own id, not by the fragment's trackId, which a later
        // track may already have replaced.
        AudioTrackInfo findByAudioId = ((AudioTrackDaoImpl2) audioDatabase.downloadDao()).findByAudioId(this.trackData != null ? (int) this.trackData.getId() : -1);
        // The stored status, or null when there is no record, is checked against "Download In
        // Queue", and that text is then copied onto the track. Every other outcome, such as a
        // record with status "Downloaded", sets "Start Download".
        if (j.a(findByAudioId != null ? findByAudioId.getDownloadStatus() : null, "Download In Queue")) {
            TrackAlbumData trackAlbumData2 = this.trackData;
            // With no track data the lookup used id -1, and neither branch writes anything because
            // both test for null.
            if (trackAlbumData2 != null) {
                trackAlbumData2.setExoDownloadState("Download In Queue");
            }
        } else {
            TrackAlbumData trackAlbumData3 = this.trackData;
            if (trackAlbumData3 != null) {
                trackAlbumData3.setExoDownloadState("Start Download");
            }
        }
        // The return value carries no data.
        return s.a;
    }
}
