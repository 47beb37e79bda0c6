package d.a;

import androidx.activity.OnBackPressedCallback;

/**
 * Join: androidx.activity.OnBackPressedCallback under its obfuscated name. Subclasses override a
 * (handleOnBackPressed).
 */
public abstract class b extends OnBackPressedCallback {
    public b(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
