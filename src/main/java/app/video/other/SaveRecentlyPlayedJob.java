/*
 * Writes one favorite flag into the recently played table of the local video database.
 * FavoriteToggleListener builds it with a null completion. create makes a copy that carries the
 * real completion and keeps the scope, f runs create and then invokeSuspend, and invokeSuspend
 * does the write. The database is shared through the static VideoDatabase.instance and is built on
 * first use with the 1→2 and 2→3 migrations.
 */
package app.video.other;

import android.content.Context;

import app.util.Helpers;
import app.recentlyplayed.dao.ContentCallback;
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.video.data.VideoDatabase;

import r1.s;
import r1.y.b.p;

import t1.a.a0;

public final class SaveRecentlyPlayedJob extends r1.w.j.a.h implements p<a0, r1.w.d<? super s>, Object> {
    public a0 scope;
    public final Context context;
    public final RecentlyPlayed played;
    public final FavoriteToggleListener favoriteToggleListener;
    public final boolean isFavorite;

    public SaveRecentlyPlayedJob(Context context, r1.w.d completion, RecentlyPlayed played, FavoriteToggleListener favoriteToggleListener, boolean isFavorite) {
        super(2, completion);
        this.context = context;
        this.played = played;
        this.favoriteToggleListener = favoriteToggleListener;
        this.isFavorite = isFavorite;
    }

    @Override
    public final r1.w.d<s> create(Object value, r1.w.d<?> completion) {
        r1.y.c.j.f(completion, "completion");
        // Each start gets a new instance that copies the captured context, entry, listener and
        // flag, so the job itself is never started with a null completion.
        SaveRecentlyPlayedJob job = new SaveRecentlyPlayedJob(this.context, completion, this.played, this.favoriteToggleListener, this.isFavorite);
        job.scope = (a0) value;
        return (r1.w.d<s>) (r1.w.d) job;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SaveRecentlyPlayedJob) (Object) create(scope, (r1.w.d) completion)).invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w1.i.a.c.e.s.j.a4(result);
        RecentlyPlayed recentlyPlayed = this.played;
        // A null entry turns the job into a no-op that still returns s.a.
        if (recentlyPlayed != null) {
            Context appContext = this.context;
            r1.y.c.j.b(appContext, "context");
            r1.y.c.j.f(appContext, "context");
            // Builds the video database once and keeps it for later calls.
            if (VideoDatabase.instance == null) {
                v1.w.k.a builder = v1.b.k.k.e.w(appContext, VideoDatabase.class, "master-app-video.db");
                builder.a(VideoDatabase.MIGRATION_1_2);
                // The 1→2 migration is added on the builder first. Helpers.buildWorkRequest then
                // receives the builder, the 2→3 migration and a label string, and its result
                // becomes the shared instance.
                VideoDatabase.instance = (VideoDatabase) Helpers.buildWorkRequest(builder, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3},
                        "Room.databaseBuilder(con\u2026                 .build()");
            }
            VideoDatabase database = VideoDatabase.instance;
            if (database == null) {
                // A still-null instance calls j.m with "database", then throw null raises a
                // NullPointerException before any write.
                r1.y.c.j.m("database");
                throw null;
            }
            // The DAO is cast to RecentlyPlayedDaoImpl, so any other ContentCallback here would
            // throw ClassCastException. setFavorite receives the id of the entry and the flag.
            ContentCallback recentlyPlayedDao = database.recentlyPlayedDao();
            long id = recentlyPlayed.getId();
            boolean favorite = this.isFavorite;
            ((RecentlyPlayedDaoImpl) recentlyPlayedDao).setFavorite(id, favorite);
        }

        return s.a;
    }
}
