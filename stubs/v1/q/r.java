package v1.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Stand-in for AndroidX MutableLiveData under its obfuscated name. */
public class r<T> extends MutableLiveData<T> {
    public r() {
    }

    /** postValue */
    public void h(T value) {
        postValue(value);
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
