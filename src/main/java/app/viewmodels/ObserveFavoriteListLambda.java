/*
 * Each invocation links one LiveData to the view model's recentListState through a fresh
 * FavoriteListValueObserver bound to the stored owner. The observation stops by itself once that
 * owner is destroyed.
 */
package app.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new FavoriteListValueObserver, which writes into recentListState. It passes that
 * observer, with the stored lifecycle owner, to the given LiveData.
 */
public final class ObserveFavoriteListLambda extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final HomeViewModel viewModel;

    public ObserveFavoriteListLambda(LifecycleOwner lifecycleOwner, HomeViewModel homeViewModel) {
        // Arity 1: the function takes one argument, the LiveData to observe.
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = homeViewModel;
    }

    @Override
    public Object invoke(Object value) {
        // Any argument that is not a LiveData throws ClassCastException before the null check
        // runs.
        LiveData liveData = (LiveData) value;
        Intrinsics.checkNotNullParameter(liveData, "it");
        // Invoking twice on one LiveData adds two observers, and each delivery then sets
        // recentListState twice.
        liveData.observe(this.lifecycleOwner, new FavoriteListValueObserver(this.viewModel));
        return Unit.INSTANCE;
    }
}
