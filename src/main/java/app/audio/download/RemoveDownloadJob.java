/*
 * Removes one track. If the track has an audio file, it opens the shared AudioDatabase (building
 * it on first use), deletes the stored row with the track's id, and then passes the audio file to
 * the manager's removeDownload; a track without an audio file is left alone. create and f each
 * build a fresh job with the same track, context and manager plus the given completion, and set
 * its scope from the first argument; f then runs that new job's invokeSuspend.
 */
package app.audio.download;

import android.content.Context;

import app.audio.dao.AudioTrackDao;
import app.audio.dao.AudioTrackDaoImpl;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.s;
import r1.y.b.p;

import t1.a.a0;

import v1.w.v;

import w1.i.a.b.k1.o_2;

@r1.w.j.a.e(c = "org.pelletro.satsangapp.audio.utility.AudioUtil$removeDownload$1", f = "AudioUtil.kt", l = {}, m = "invokeSuspend")
public final class RemoveDownloadJob extends r1.w.j.a.h implements p<a0, r1.w.d<? super s>, Object> {
    public a0 scope;
    public final TrackAlbumData track;
    public final Context context;
    public final o_2 downloadManager;

    public RemoveDownloadJob(TrackAlbumData track, Context context, o_2 downloadManager, r1.w.d completion) {
        super(2, completion);
        this.track = track;
        this.context = context;
        this.downloadManager = downloadManager;
    }

    @Override
    public final r1.w.d<s> create(Object value, r1.w.d<?> completion) {
        r1.y.c.j.f(completion, "completion");
        RemoveDownloadJob downloadJob = new RemoveDownloadJob(track, context, downloadManager, completion);
        downloadJob.scope = (a0) value;
        return (r1.w.d<s>) (r1.w.d) downloadJob;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        r1.w.d completion = (r1.w.d) continuation;
        r1.y.c.j.f(completion, "completion");
        RemoveDownloadJob job = new RemoveDownloadJob(track, context, downloadManager, completion);
        job.scope = (a0) value;
        return job.invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w1.i.a.c.e.s.j.a4(result);
        String audioFile = track.getAudioFile();
        if (audioFile != null) {
            Context databaseContext = context;
            r1.y.c.j.f(databaseContext, "context");
            // The database is built once, with the callback and migration attached, and stored in
            // AudioDatabase.instance so later callers reuse it.
            if (AudioDatabase.instance == null) {
                v1.w.k.a builder = v1.b.k.k.e.w(databaseContext, AudioDatabase.class, "master-app-audio.db");
                builder.a(AudioDatabase.callback);
                AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.migration},
                        "Room.databaseBuilder(con\u2026                 .build()");
            }
            AudioDatabase database = AudioDatabase.instance;
            if (database == null) {
                r1.y.c.j.m("database");
                throw null;
            }
            AudioTrackDao dao = database.trackInfoDao();
            long trackId = track.getId();
            // Delete the stored track row with this id
            AudioTrackDaoImpl daoImpl = (AudioTrackDaoImpl) dao;
            daoImpl.__db.b();
            v1.y.a.f statement = daoImpl.__preparedStmtOfDelete.a();
            statement.bindLong(1, trackId);
            // Order matters: executeUpdateDelete runs after __db.c(), __db.k() is reached only if
            // it returns normally, and __db.f() runs on every path.
            daoImpl.__db.c();
            try {
                statement.executeUpdateDelete();
                daoImpl.__db.k();
            } finally {
                daoImpl.__db.f();
                v deleteStatement = daoImpl.__preparedStmtOfDelete;
                // The flag in deleteStatement.a is set back to false only when the statement used
                // is the one held in deleteStatement.c.
                if (statement == deleteStatement.c) {
                    deleteStatement.a.set(false);
                }
            }
            // Runs only after the delete block finishes; if the delete throws, the download is not
            // removed.
            downloadManager.removeDownload(audioFile);
        }
        return s.a;
    }
}
