/*
 * Pushes each delivered value into the view model's recentList unchanged, replacing whatever list
 * it held.
 */
package app.viewmodels;

import com.ixvoro.languagelearning.db.models.RecentModel;

import androidx.lifecycle.Observer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each received list into recentList. The value is cast to a list of RecentModel without
 * checking its elements.
 */
public final class RecentListValueObserver implements Observer {
    public final HomeViewModel viewModel;

    public RecentListValueObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        HomeViewModel homeViewModel = this.viewModel;
        // Only the cast to List is enforced: null is stored as null, and other types throw
        // ClassCastException.
        List<RecentModel> list = (List) value;
        Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<List<RecentModel>> liveData = homeViewModel.recentList;
        // This write notifies recentList's own observers in turn, and it runs on the main thread,
        // where LiveData calls onChanged, as setValue requires.
        liveData.setValue(list);
    }
}
