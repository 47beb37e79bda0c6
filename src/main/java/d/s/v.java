package d.s;

import androidx.lifecycle.Observer;

/**
 * Join: androidx.lifecycle.Observer under its obfuscated name. Implementations override a (onChanged).
 */
public interface v extends Observer<Object> {
    void a(Object obj);

    @Override
    default void onChanged(Object obj) {
        a(obj);
    }
}
