package v1.b.k;

import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController under its obfuscated member names (the library keeps
 * the class package-private): only its parameter holder b, which the builder v1.b.k.g.a fills
 * field by field and applies when it creates the dialog.
 */
public final class AlertController {
    private AlertController() {
    }

    /**
     * Holds only the parameters the builder in g applies; AppCompat's params carry more, such as
     * icon and list items.
     */
    public static class b {
        /** title */
        public CharSequence f;
        /** message */
        public CharSequence h;
        /** positive button text and listener */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** negative button text and listener */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** neutral button text and listener */
        public CharSequence m;
        public DialogInterface.OnClickListener n;
        /** cancelable */
        public boolean o = true;
        /** custom view layout id */
        public int v;
        /** custom view */
        public View w;
        /** custom view spacing given */
        public boolean x;
    }
}
