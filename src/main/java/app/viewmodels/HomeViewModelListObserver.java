package app.viewmodels;

import com.ixvoro.languagelearning.db.models.ConversationModel;

import d.s.v;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each received list into conversationList. The value is cast to a list of
 * ConversationModel without checking its elements.
 */
public final class HomeViewModelListObserver implements v {
    public final HomeViewModel viewModel;

    public HomeViewModelListObserver(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override // d.s.v
    public final void a(Object value) {
        HomeViewModel homeViewModel = this.viewModel;
        List<ConversationModel> list = (List) value;
        Intrinsics.checkNotNullParameter(homeViewModel, "this$0");
        androidx.lifecycle.MutableLiveData<List<ConversationModel>> liveData = homeViewModel.conversationList;
        liveData.setValue(list);
    }
}
