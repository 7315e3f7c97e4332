/*
 * Coroutine body that writes one AudioTrackInfo into the AudioDatabase stored in
 * master-app-audio.db, building that database on first use. create and f each build a fresh
 * instance carrying the same info, owner and response; f then runs invokeSuspend at once. The
 * context comes from the fragment reached through owner.
 */
package app.audiosearch.ui;

import android.content.Context;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioTrackDaoImpl2;

import org.pelletro.satsangapp.audio.data.AudioDatabase;
import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.s;
import r1.w.d;
import r1.w.j.a.h;
import r1.y.b.p;
import r1.y.c.j;

import t1.a.a0;

import v1.w.k;

public final class SaveAudioTrackCoroutine extends h implements p<a0, d<? super s>, Object> {
    public a0 scope;
    public final AudioTrackInfo info;
    public final AudioSearchFragment.TrackCallback.SuccessHandler owner;
    public final Response response;

    public SaveAudioTrackCoroutine(AudioTrackInfo info, d completion,
                                   AudioSearchFragment.TrackCallback.SuccessHandler owner, Response response) {
        super(2, completion);
        this.info = info;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final d<s> create(Object value, d<?> completion) {
        j.f(completion, "completion");
        SaveAudioTrackCoroutine coroutinesTask = new SaveAudioTrackCoroutine(this.info, completion, this.owner, this.response);

        // The scope is set on the new copy only; this instance's scope is left untouched.
        coroutinesTask.scope = (a0) value;

        return (d<s>) (d) coroutinesTask;
    }

    @Override
    public final Object f(a0 scope, d<? super s> completion) {
        j.f(completion, "completion");
        SaveAudioTrackCoroutine coroutinesTask = new SaveAudioTrackCoroutine(this.info, completion, this.owner, this.response);
        coroutinesTask.scope = scope;
        return coroutinesTask.invokeSuspend(s.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w1.i.a.c.e.s.j.a4(obj);

        // With a null info the body does nothing and still returns s.a.
        if (this.info != null) {
            // requireContext on the fragment reached through this$1.this$0 throws
            // IllegalStateException if that fragment is not attached.
            Context context = this.owner.this$1.this$0.requireContext();
            j.b(context, "requireContext()");
            j.f(context, "context");
            // Builds the shared database on first use
            if (AudioDatabase.instance == null) {
                k.a builder = v1.b.k.k.e.w(context, AudioDatabase.class, "master-app-audio.db");
                builder.a(AudioDatabase.callback);
                // The database is built with AudioDatabase.callback and AudioDatabase.migration
                // and kept in the static instance, so later runs skip this block.
                AudioDatabase.instance = (AudioDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{AudioDatabase.migration},
                        "Room.databaseBuilder(con\u2026                 .build()");
            }
            AudioDatabase db = AudioDatabase.instance;
            // If instance is still null here, j.m runs and then null is thrown, which raises a
            // NullPointerException.
            if (db == null) {
                j.m("database");
                throw null;
            }
            // The cast assumes downloadDao returns an AudioTrackDaoImpl2; any other AudioDao fails
            // with ClassCastException.
            AudioDao audioDao = db.downloadDao();
            ((AudioTrackDaoImpl2) audioDao).insertAudio(this.info);
        }

        return s.a;
    }
}
