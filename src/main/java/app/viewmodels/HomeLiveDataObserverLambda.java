package app.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new ClipboardLangObserver, which writes into recentList. It passes that
 * observer, with the stored lifecycle owner, to the given LiveData.
 */
public final class HomeLiveDataObserverLambda extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final HomeViewModel viewModel;

    public HomeLiveDataObserverLambda(LifecycleOwner lifecycleOwner, HomeViewModel homeViewModel) {
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object value) {
        LiveData liveData = (LiveData) value;
        Intrinsics.checkNotNullParameter(liveData, "it");
        liveData.observe(this.lifecycleOwner, new ClipboardLangObserver(this.viewModel));
        return Unit.INSTANCE;
    }
}
