package v1.q;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for AndroidX ViewModelProvider under its obfuscated name: the real provider with a
 * factory that builds a view model from its (Application) constructor, else its no-argument one.
 */
public class b0 {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                try {
                    return modelClass.getConstructor(Application.class).newInstance(android.app.ActivityThread.currentApplication());
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    };

    public final ViewModelProvider a;

    public b0(ViewModelStoreOwner owner) {
        // The owner's own default factory is ignored and FACTORY is always used, unlike new
        // ViewModelProvider(owner).
        this.a = new ViewModelProvider(owner, FACTORY);
    }

    /** get */
    public <T extends a0> T a(Class<T> modelClass) {
        return a.get(modelClass);
    }
}
