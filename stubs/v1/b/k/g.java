package v1.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for AppCompat's AlertDialog under its obfuscated name (d getButton) and its Builder a. */
public class g extends AlertDialog {
    public g(Context context) {
        super(context);
    }

    /** getButton */
    public Button d(int which) {
        return getButton(which);
    }

    /** AlertDialog.Builder: fills its parameters a, then a() builds the dialog from them. */
    public static class a {
        public final AlertController.b a = new AlertController.b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** setView */
        public a b(android.view.View view) {
            a.w = view;
            a.v = 0;
            a.x = false;
            return this;
        }

        /** create */
        public g a() {
            // Applies only title, message, the three buttons, the view and cancelable, and never
            // reads the spacing flag x; AppCompat's create also applies icon, list items and
            // cancel, dismiss and key listeners.
            g dialog = new g(context);
            AlertController.b p = a;
            if (p.f != null) {
                dialog.setTitle(p.f);
            }
            if (p.h != null) {
                dialog.setMessage(p.h);
            }
            button(dialog, DialogInterface.BUTTON_POSITIVE, p.i, p.j);
            button(dialog, DialogInterface.BUTTON_NEGATIVE, p.k, p.l);
            button(dialog, DialogInterface.BUTTON_NEUTRAL, p.m, p.n);
            if (p.w != null) {
                dialog.setView(p.w);
            } else if (p.v != 0) {
                dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(p.v, null));
            }
            dialog.setCancelable(p.o);
            if (p.o) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }

        private static void button(g dialog, int which, CharSequence text, DialogInterface.OnClickListener listener) {
            if (text != null) {
                dialog.setButton(which, text, listener);
            }
        }
    }
}
