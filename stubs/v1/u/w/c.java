package v1.u.w;

import androidx.navigation.ui.AppBarConfiguration;

/** Stand-in for Navigation UI's AppBarConfiguration under its obfuscated name: only its OnNavigateUpListener b. */
public final class c {
    private c() {
    }

    /** OnNavigateUpListener: a is onNavigateUp. */
    public interface b extends AppBarConfiguration.OnNavigateUpListener {
        boolean a();

        @Override
        default boolean onNavigateUp() {
            return a();
        }
    }
}
