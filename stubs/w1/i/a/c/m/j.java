// Stand-in for com.google.android.gms.tasks.TaskExecutors: the real main-thread executor.
package w1.i.a.c.m;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
