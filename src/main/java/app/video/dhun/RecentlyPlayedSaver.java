/*
 * Runs as a two-argument suspend function. invoke clones the lambda through create with the
 * caller's scope and continuation, then runs invokeSuspend. invokeSuspend opens VideoDatabase on
 * first need and calls setFavorite with the captured id and flag. All input is fixed at
 * construction, the int that setFavorite returns is dropped, and the result is always Unit.
 */
package app.video.dhun;

import android.content.Context;

import app.recentlyplayed.dao.ContentCallback;
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.video.data.VideoDatabase;

/**
 * Stores the favorite flag of a recently played dhun in the video database.
 */
public final class RecentlyPlayedSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope p$;
    public final Context $context;
    public final RecentlyPlayed $recentlyPlayed;
    public final FavoriteCallback this$0;
    public final boolean $favorite;

    @Override
    public final Object invokeSuspend(Object obj) {
        w1.i.a.c.e.s.j.a4(obj);
        RecentlyPlayed recentlyPlayed = this.$recentlyPlayed;
        // A null RecentlyPlayed skips the database work entirely, including building the database.
        if (recentlyPlayed != null) {
            Context context = this.$context;
            // The database is built only while VideoDatabase.instance is null, in file
            // master-app-video.db with MIGRATION_1_2 and MIGRATION_2_3 registered; $context is
            // used only here.
            if (VideoDatabase.instance == null) {
                v1.w.k.a builder = v1.b.k.k.e.w(context, VideoDatabase.class, "master-app-video.db");
                builder.a(VideoDatabase.MIGRATION_1_2);
                VideoDatabase.instance = (VideoDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{VideoDatabase.MIGRATION_2_3},
                        "Room.databaseBuilder(con\u2026                 .build()");
            }
            VideoDatabase videoDatabase = VideoDatabase.instance;
            ContentCallback dao = videoDatabase.recentlyPlayedDao();
            long id = recentlyPlayed.getId();
            boolean favorite = this.$favorite;
            int updated = ((RecentlyPlayedDaoImpl) dao).setFavorite(id, favorite);
            new Integer(updated);
        }
        return Unit.INSTANCE;
    }

    public RecentlyPlayedSaver(Context context, Continuation continuation, RecentlyPlayed recentlyPlayed, FavoriteCallback favoriteCallback, boolean z) {
        // Arity 2 matches the Function2 of scope plus continuation.
        super(2, continuation);
        this.$context = context;
        this.$recentlyPlayed = recentlyPlayed;
        this.this$0 = favoriteCallback;
        this.$favorite = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh copy carrying the same captured values, with the caller's scope
        // stored in p$.
        RecentlyPlayedSaver recentlyPlayedSaver = new RecentlyPlayedSaver(this.$context, completion, this.$recentlyPlayed, this.this$0, this.$favorite);
        recentlyPlayedSaver.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) recentlyPlayedSaver;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecentlyPlayedSaver) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
