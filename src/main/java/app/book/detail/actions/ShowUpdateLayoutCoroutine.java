/*
 * A two-parameter suspend lambda whose body makes the layout_update view of the observer's
 * fragment visible when findCachedView finds it. create builds a fresh instance carrying the same
 * observer and stores the scope passed in. invoke calls create and then runs invokeSuspend at once
 * with Unit. The body has no suspension point, so each run finishes in one step and returns Unit.
 */
package app.book.detail.actions;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.drawable.ViewIds;

@DebugMetadata(c = "org.pelletro.satsangapp.book.ui.more.BookMoreMenuFragment$initUi$1$1", f = "BookMoreMenuFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowUpdateLayoutCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only by create on the new instance; the body never reads it.
    public CoroutineScope scope;

    public ShowUpdateLayoutCoroutine(DownloadObserver observer, Continuation completion) {
        // Arity 2 matches the Function2 interface: a scope and a continuation.
        super(2, completion);
        this.observer = observer;
    }

    public final DownloadObserver observer;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ShowUpdateLayoutCoroutine downloadObserver = new ShowUpdateLayoutCoroutine(this.observer, completion);
        downloadObserver.scope = (CoroutineScope) value;
        return (Continuation) downloadObserver;
    }

    @Override
    public final Object invoke(CoroutineScope obj1, Continuation<? super Unit> obj2) {
        return ((ShowUpdateLayoutCoroutine) (Continuation) create(obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w1.i.a.c.e.s.j.a4(result);
        LinearLayoutCompat linLayUpdate = (LinearLayoutCompat) this.observer.fragment.findCachedView(ViewIds.layout_update);
        if (linLayUpdate != null) {
            linLayUpdate.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
