package v1.q;

import android.app.Application;

/** Stand-in for AndroidX AndroidViewModel under its obfuscated name. */
public abstract class a extends a0 {
    public a(Application application) {
        super(application);
    }
}
