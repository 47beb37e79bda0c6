/*
 * Coroutine body that loads locales from the repository's DAO and posts them into
 * HomeViewModel.topicList. create and invoke rebuild the instance with the same view model and run
 * the body once.
 */
package app.viewmodels;

import app.data.locale.LocaleModel;


import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$getLocales$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetLocalesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public GetLocalesCoroutine(HomeViewModel homeViewModel, Continuation<? super GetLocalesCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetLocalesCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetLocalesCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The target holder is read at run time, so a holder set after launch still receives the
        // list.
        androidx.lifecycle.MutableLiveData<List<LocaleModel>> topics = this.viewModel.topicList;
        if (topics != null) {
            // postValue lets this run off the main thread.
            topics.postValue(this.viewModel.appRepository.appDao.getLocales());
            return Unit.INSTANCE;
        }
        // A null topicList throws instead of loading.
        Intrinsics.throwUninitializedPropertyAccessException("language");
        throw null;
    }
}
