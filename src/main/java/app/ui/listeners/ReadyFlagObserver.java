/*
 * Observer of a Boolean flag that makes the home fragment load language names whenever true is
 * emitted.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyFlagObserver implements Observer {
    public final HomeFragment fragment;

    public ReadyFlagObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // false does nothing, and null fails this check and throws. Each true emission calls
        // loadLanguageNames again.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            homeFragment.loadLanguageNames();
        }
    }
}
