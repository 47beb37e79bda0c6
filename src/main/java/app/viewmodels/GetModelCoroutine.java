/*
 * Coroutine body that looks up one recent entry by id through the repository's DAO and hands it to
 * a callback. The callback, view model and id are captured at construction and copied by create
 * into each new instance.
 */
package app.viewmodels;

import com.ixvoro.languagelearning.db.models.RecentModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$getModel$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<RecentModel, Unit> $callback;
    // Passed unchanged to getRecentById.
    public final int $recentId;
    public final HomeViewModel viewModel;

    public GetModelCoroutine(Function1<? super RecentModel, Unit> callback, HomeViewModel homeViewModel, int recentId, Continuation<? super GetModelCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$callback = (Function1<RecentModel, Unit>) callback;
        this.viewModel = homeViewModel;
        this.$recentId = recentId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetModelCoroutine(this.$callback, this.viewModel, this.$recentId, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetModelCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The callback is called directly on this coroutine's thread with the DAO's result, and
        // nothing here switches to the main thread.
        this.$callback.invoke(this.viewModel.appRepository.appDao.getRecentById(this.$recentId));
        return Unit.INSTANCE;
    }
}
