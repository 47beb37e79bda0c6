/*
 * Each invocation attaches a new RecentListValueObserver to the LiveData it receives, tied to the
 * stored lifecycle owner. Values then flow into the view model's recentList until that owner is
 * destroyed.
 */
package app.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new RecentListValueObserver, which writes into recentList. It passes that
 * observer, with the stored lifecycle owner, to the given LiveData.
 */
public final class ObserveRecentListLambda extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final HomeViewModel viewModel;

    public ObserveRecentListLambda(LifecycleOwner lifecycleOwner, HomeViewModel homeViewModel) {
        // Declares one parameter, matching Function1.
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a LiveData, or the cast throws ClassCastException.
        LiveData liveData = (LiveData) value;
        Intrinsics.checkNotNullParameter(liveData, "it");
        // Nothing removes earlier observers, so repeated calls on one LiveData stack observers
        // that all write the same value.
        liveData.observe(this.lifecycleOwner, new RecentListValueObserver(this.viewModel));
        return Unit.INSTANCE;
    }
}
