package app.viewmodels;

import com.ixvoro.languagelearning.db.models.ConversationModel;

import androidx.lifecycle.Observer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each received list into conversationList. The value is cast to a list of
 * ConversationModel without checking its elements.
 */
public final class HomeViewModelListObserver implements Observer {
    public final HomeViewModel viewModel;

    public HomeViewModelListObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        HomeViewModel homeViewModel = this.viewModel;
        List<ConversationModel> list = (List) value;
        Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<List<ConversationModel>> liveData = homeViewModel.conversationList;
        liveData.setValue(list);
    }
}
