package v1.n.d;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for AndroidX FragmentActivity under its obfuscated name. It is a real
 * AppCompatActivity, because the project casts these values to its AppCompatActivity stand-in
 * v1.b.k.h, which extends this class.
 */
public class n extends AppCompatActivity {
    /** the back-press dispatcher */
    public final BackPress g_2 = new BackPress();
    /** lifecycle */
    public final v1.q.m c_3 = new v1.q.m(this);

    /** getSupportFragmentManager */
    public a0 h0() {
        return a0.of(getSupportFragmentManager());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike the activity's default saved-state factory, every view model here comes from b0's
        // factory.
        return v1.q.b0.FACTORY;
    }

    /** The activity's OnBackPressedDispatcher, looked up when used. */
    public final class BackPress {
        /** onBackPressed */
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
