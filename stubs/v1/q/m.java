package v1.q;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for AndroidX LifecycleRegistry under its obfuscated name (the lifecycle an activity or
 * fragment hands out): looks up its owner's real lifecycle at each call, because a fragment
 * renews its registry.
 */
public class m extends g {
    public final LifecycleOwner a;

    public m(LifecycleOwner owner) {
        this.a = owner;
    }

    /**
     * Unlike LifecycleRegistry, nothing here can move the state; only the owner's lifecycle
     * changes it.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        a.getLifecycle().addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        a.getLifecycle().removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return a.getLifecycle().getCurrentState();
    }
}
