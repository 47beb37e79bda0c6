/*
 * Coroutine body that deletes one recent entry through the repository's DAO. It captures the view
 * model and the record at construction; create makes a new instance with the same two values, and
 * invoke builds one and runs invokeSuspend with Unit. The body has no suspension point, so it runs
 * to completion in one call and returns Unit.
 */
package app.viewmodels;

import com.ixvoro.languagelearning.db.models.RecentModel;

import app.repository.AppRepository;


import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$deleteRecent$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteRecentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentModel $recentModel;
    public final HomeViewModel viewModel;

    public DeleteRecentCoroutine(HomeViewModel homeViewModel, RecentModel recentModel, Continuation<? super DeleteRecentCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = homeViewModel;
        this.$recentModel = recentModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteRecentCoroutine(this.viewModel, this.$recentModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeleteRecentCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, so no delete happens on that path.
        ResultKt.throwOnFailure(result);
        AppRepository appRepository = this.viewModel.appRepository;
        RecentModel recentModel = this.$recentModel;
        // Fails with NullPointerException if the view model has no repository, and the next check
        // rejects a null record before the DAO is reached.
        Objects.requireNonNull(appRepository);
        Intrinsics.checkNotNullParameter(recentModel, "recentModel");
        appRepository.appDao.deleteRecent(recentModel);
        return Unit.INSTANCE;
    }
}
