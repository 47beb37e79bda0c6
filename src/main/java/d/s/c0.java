package d.s;

import androidx.lifecycle.ViewModel;

/**
 * Join: androidx.lifecycle.ViewModel under its obfuscated name. Subclasses override b (onCleared).
 */
public abstract class c0 extends ViewModel {
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
