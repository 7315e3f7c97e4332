/*
 * Refreshes one track's download label from the local audio database. invokeSuspend builds the
 * shared AudioDatabase if none exists yet, then looks up the stored row for the track's id. If the
 * stored status matches "Download In Queue", it sets that as the track's state; otherwise it sets
 * "Start Download". create and f each make a fresh copy bound to the given scope, and f runs that
 * copy at once.
 */
package o.a.a.j.home;

import android.content.Context;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioTrackDaoImpl2;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.home.ui.HomeFragment;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.s;
import r1.y.b.p;
import r1.y.c.j;

import t1.a.a0;

import v1.w.k;

@r1.w.j.a.e(
        c = "org.pelletro.satsangapp.home.ui.HomeFragment$observeData$5$1",
        f = "HomeFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DownloadStatusUpdater extends r1.w.j.a.h implements p<a0, r1.w.d<? super s>, Object> {
    // Scope given to create or f; invokeSuspend does not read it.
    public a0 scope;
    // Observer whose enclosing fragment supplies the context for the database.
    public final HomeFragment.TrackDataObserver owner;
    // Track whose state is written; when null, the lookup still runs but nothing is set.
    public final TrackAlbumData trackData;

    public DownloadStatusUpdater(HomeFragment.TrackDataObserver owner, TrackAlbumData trackData, r1.w.d completion) {
        super(2, completion);
        this.owner = owner;
        this.trackData = trackData;
    }

    @Override
    public final r1.w.d<s> create(Object value, r1.w.d<?> completion) {
        DownloadStatusUpdater updater = new DownloadStatusUpdater(this.owner, this.trackData, completion);
        updater.scope = (a0) value;
        // Cast through the raw type to match create's declared return type.
        return (r1.w.d<s>) (r1.w.d) updater;
    }

    @Override
    public final Object f(a0 p1, r1.w.d<? super s> p2) {
        DownloadStatusUpdater updater = new DownloadStatusUpdater(this.owner, this.trackData, p2);
        updater.scope = p1;
        return updater.invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        w1.i.a.c.e.s.j.a4(result);
        // requireContext needs the fragment to be attached when this runs.
        Context context = this.owner.this$0.requireContext();

        // Lazily build the shared audio database
        if (AudioDatabase.instance == null) {
            k.a builder = v1.b.k.k.e.w(context, AudioDatabase.class, "master-app-audio.db");
            builder.a(AudioDatabase.databaseCallback);
            AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.migration},
                    "Room.databaseBuilder(con\u2026                 .build()");
        }
        AudioDatabase database = AudioDatabase.instance;

        AudioDao audioDao = database.audioDao();
        // This track's own id, not the fragment's audioId, which a later track may already have
        // replaced.
        int audioId = this.trackData != null ? (int) this.trackData.getId() : -1;
        // A null trackData looks up id -1, and a missing row gives a null status.
        AudioTrackInfo info = ((AudioTrackDaoImpl2) audioDao).findByAudioId(audioId);
        String downloadStatus = info != null ? info.getDownloadStatus() : null;

        // j.a compares the strings with nulls allowed; any other status, or no row at all, resets
        // the label to "Start Download".
        if (j.a(downloadStatus, "Download In Queue")) {
            if (this.trackData != null) {
                this.trackData.setExoDownloadState("Download In Queue");
            }
        } else {
            if (this.trackData != null) {
                this.trackData.setExoDownloadState("Start Download");
            }
        }
        return s.a;
    }
}
