package v1.b.k;

import androidx.appcompat.app.ActionBar;

/** Stand-in for AppCompat's ActionBar under its obfuscated name: wraps the real action bar. */
public final class a {
    public final ActionBar a;

    public a(ActionBar actionBar) {
        this.a = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void p(boolean enabled) {
        a.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void q(boolean enabled) {
        a.setDisplayShowHomeEnabled(enabled);
    }

    /** setTitle */
    public void u(CharSequence title) {
        a.setTitle(title);
    }
}
