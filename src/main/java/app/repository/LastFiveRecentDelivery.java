/*
 * Coroutine body that passes the LiveData produced by getLastFiveRecentData to a callback once
 * LastFiveRecentLoader launches it. Callback and data are set at construction and reused by every
 * instance that create or invoke builds, so each run delivers the same LiveData handle with no
 * progress shared between runs.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.ixvoro.languagelearning.db.models.RecentModel;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c = "com.ixvoro.languagelearning.repository.AppRepository$getLastFiveRecentData$1$1", f = "AppRepository.kt", l = {}, m = "invokeSuspend")
public final class LastFiveRecentDelivery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<LiveData<List<RecentModel>>, Unit> callback;
    public final LiveData<List<RecentModel>> data;

    public LastFiveRecentDelivery(Function1<? super LiveData<List<RecentModel>>, Unit> callback,
            LiveData<List<RecentModel>> liveData, Continuation<? super LastFiveRecentDelivery> completion) {
        // Arity 2 matches the Function2 form, a receiver plus a continuation, used to start the
        // coroutine.
        super(2, (Continuation) completion);
        this.callback = (Function1<LiveData<List<RecentModel>>, Unit>) (Function1) callback;
        this.data = liveData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LastFiveRecentDelivery(this.callback, this.data, (Continuation) completion);
    }

    @Override // Function2
    public Object invoke(Object obj, Object completion) {
        return new LastFiveRecentDelivery(this.callback, this.data, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the resume result, so the callback runs only after a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.data);
        // The coroutine completes with Unit regardless of what the callback does with the data.
        return Unit.INSTANCE;
    }
}
