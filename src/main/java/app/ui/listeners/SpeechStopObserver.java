/*
 * Observer of a Boolean that, on true, resets the home fragment's input and then sets the view
 * model's flagThree back to null.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechStopObserver implements Observer {
    public final HomeFragment host;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.host;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // A null or false value does nothing.
        if (bool != null && bool.booleanValue()) {
            homeFragment.resetInput();
            homeFragment.getHomeViewModel().flagThree.setValue(null);
        }
    }

    public SpeechStopObserver(HomeFragment homeFragment) {
        this.host = homeFragment;
    }
}
