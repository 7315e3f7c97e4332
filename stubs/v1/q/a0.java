package v1.q;

import android.app.Application;

/**
 * Stand-in for AndroidX ViewModel under its obfuscated name. It is a real AndroidViewModel so that
 * the project's view models (most take an Application) come out of the real ViewModelProvider
 * too; the no-argument form takes the running Application.
 */
public abstract class a0 extends androidx.lifecycle.AndroidViewModel {
    /**
     * Unlike a plain ViewModel, this one holds an Application, here the running one.
     */
    public a0() {
        this(android.app.ActivityThread.currentApplication());
    }

    public a0(Application application) {
        super(application);
    }
}
