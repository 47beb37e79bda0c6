package d.s;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Join: androidx.lifecycle.MutableLiveData under its obfuscated name: d = getValue, f = observe, j = postValue,
 * l = setValue.
 */
public class u<T> extends MutableLiveData<T> {
    public u() {
        super();
    }

    public u(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void f(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void j(T value) {
        postValue(value);
    }

    public final void l(T value) {
        setValue(value);
    }
}
