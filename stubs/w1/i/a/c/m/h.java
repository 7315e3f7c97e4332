// Stand-in for com.google.android.gms.tasks.Task (wrapper): hands on to the real task.
package w1.i.a.c.m;

import com.google.android.gms.tasks.Task;

public final class h<TResult> {
    public final Task<TResult> a;

    public h(Task<TResult> task) {
        this.a = task;
    }

    /** isSuccessful */
    public boolean j() {
        return a.isSuccessful();
    }

    /** getException */
    public Exception g() {
        return a.getException();
    }
}
