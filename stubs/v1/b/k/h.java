package v1.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for AppCompatActivity under its obfuscated name: the FragmentActivity stand-in (itself a
 * real AppCompatActivity) plus n0 getSupportActionBar, s0 setSupportActionBar and the r0
 * onSupportNavigateUp hook.
 */
public class h extends v1.n.d.n {
    @Override
    public boolean onSupportNavigateUp() {
        return r0();
    }

    /** onSupportNavigateUp */
    public boolean r0() {
        return super.onSupportNavigateUp();
    }

    /** getSupportActionBar */
    public a n0() {
        // Returns a new wrapper on each call, so two results are not the same object.
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    /** setSupportActionBar */
    public void s0(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
