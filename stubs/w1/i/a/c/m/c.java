// Stand-in for com.google.android.gms.tasks.OnCompleteListener: the real listener, handing the task on to a(h).
package w1.i.a.c.m;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c<TResult> extends OnCompleteListener<TResult> {
    /** onComplete */
    void a(h<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        a(new h<>(task));
    }
}
