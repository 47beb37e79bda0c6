/*
 * Coroutine body that calls getLastFiveRecentData on the repository's DAO and launches
 * LastFiveRecentDelivery in the repository's ioScope to hand the resulting LiveData to the
 * callback. This loader only fetches the handle and starts the delivery; it neither reads the list
 * nor waits for the delivery coroutine.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.db.models.RecentModel;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.ixvoro.languagelearning.repository.AppRepository$getLastFiveRecentData$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class LastFiveRecentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<LiveData<List<RecentModel>>, Unit> callback;
    // Supplies both appDao for the query and ioScope for the delivery launch.
    public final AppRepository viewModel;

    public LastFiveRecentLoader(AppRepository appRepository, Function1<? super LiveData<List<RecentModel>>, Unit> callback,
            Continuation<? super LastFiveRecentLoader> completion) {
        // Arity 2 matches the Function2 form, a receiver plus a continuation.
        super(2, (Continuation) completion);
        this.viewModel = appRepository;
        this.callback = (Function1<LiveData<List<RecentModel>>, Unit>) (Function1) callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create and invoke build fresh instances with the same repository and callback, so runs share no
        // state.
        return (Continuation<Unit>) (Continuation) new LastFiveRecentLoader(this.viewModel, this.callback, (Continuation) completion);
    }

    @Override // Function2
    public Object invoke(Object obj, Object completion) {
        return new LastFiveRecentLoader(this.viewModel, this.callback, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the DAO is called.
        ResultKt.throwOnFailure(obj);
        // The query runs in the loader's own context; only the callback is moved into ioScope.
        LiveData<List<RecentModel>> data = this.viewModel.appDao.getLastFiveRecentData();
        // Hand the query result to the callback in a separate coroutine
        BuildersKt.launch(this.viewModel.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LastFiveRecentDelivery(this.callback, data, null));
        // The Job from launch is dropped, so Unit is returned while the delivery may still be
        // pending.
        return Unit.INSTANCE;
    }
}
