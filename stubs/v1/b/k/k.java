package v1.b.k;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

import v1.u.NavControllerFront;

/** Holder of e, the obfuscated bag of static helpers from Navigation, Room and core. */
public final class k {
    private k() {
    }

    /** Static helpers merged from several libraries under one obfuscated name. */
    public static final class e {
        private e() {
        }

        /** Navigation.findNavController(activity, viewId) */
        public static NavController B(Activity activity, int viewId) {
            return Navigation.findNavController(activity, viewId);
        }

        /** Navigation.findNavController(view) */
        public static NavController C(View view) {
            return Navigation.findNavController(view);
        }

        /** NavHostFragment.findNavController(fragment) */
        public static NavControllerFront D(Fragment fragment) {
            // Returns a new NavControllerFront around the controller on each call, unlike B and C,
            // which return the library's controller itself.
            return new NavControllerFront(NavHostFragment.findNavController(fragment));
        }

        /** Navigation.findNavController(view) */
        public static NavControllerFront F(View view) {
            return new NavControllerFront(Navigation.findNavController(view));
        }

        /** RoomDatabaseKt.withTransaction */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static Object I0(RoomDatabase db, r1.y.b.l block, r1.w.d continuation) {
            // Through l's invoke, the block receives a d rather than the Continuation Room passes.
            return RoomDatabaseKt.withTransaction(db, block, r1.w.d.real(continuation));
        }

        /** CursorUtil.getColumnIndexOrThrow */
        public static int K(Cursor cursor, String name) {
            return CursorUtil.getColumnIndexOrThrow(cursor, name);
        }

        /** ResourcesCompat.getFont */
        public static Typeface L(Context context, int id) {
            return ResourcesCompat.getFont(context, id);
        }

        /** Room.databaseBuilder */
        public static <T extends RoomDatabase> v1.w.k.a w(Context context, Class<T> klass, String name) {
            return new v1.w.k.a(Room.databaseBuilder(context, klass, name));
        }
    }
}
