package m.a.b.a;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Join: org.koin.androidx.viewmodel.ViewModelOwner under its obfuscated name, holding the real
 * owner that k.g0.g.f_2.d/e hand to Koin.
 */
public final class a {
    public final ViewModelOwner owner;

    public a(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.owner = new ViewModelOwner(store, stateRegistry);
    }
}
