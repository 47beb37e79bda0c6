package app.viewmodels;

import app.data.locale.LocaleModel;

import e.g.b.b.j.a.vb0;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads locales from the DAO into the view model's topicList. topicList must be set before this
 * runs.
 */
@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$getLocales$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLocalesCoroutine extends i.q.j.a.h_2 implements Function2 {
    public final HomeViewModel viewModel;

    public GetLocalesCoroutine(HomeViewModel homeViewModel, i.q.d_2<? super GetLocalesCoroutine> completion) {
        super(2, (i.q.d_2) completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final i.q.d_2<Unit> a(Object value, i.q.d_2<?> completion) {
        return (i.q.d_2<Unit>) (i.q.d_2) new GetLocalesCoroutine(this.viewModel, (i.q.d_2) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetLocalesCoroutine) a(scope, (i.q.d_2) completion)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        vb0.X0(result);
        androidx.lifecycle.MutableLiveData<List<LocaleModel>> topics = this.viewModel.topicList;
        if (topics != null) {
            topics.postValue(this.viewModel.appRepository.appDao.getLocales());
            return Unit.INSTANCE;
        }
        // If topicList is unset, the run ends here with an exception and no locales are loaded.
        Intrinsics.throwUninitializedPropertyAccessException("language");
        throw null;
    }
}
