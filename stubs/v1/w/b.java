// Stand-in for Room's CoroutinesRoom under its obfuscated name (a execute).
package v1.w;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class b {
    private b() {
    }

    /** execute */
    public static <R> Object a(RoomDatabase db, boolean inTransaction, Callable<R> callable, r1.w.d<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, r1.w.d.real(continuation));
    }
}
