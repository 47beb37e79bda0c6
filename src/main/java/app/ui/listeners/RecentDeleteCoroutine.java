/*
 * Suspend lambda that takes one RecentModel out of the RecentFragment adapter's itemsToDelete,
 * removing it from the batch of pending deletions. create() builds a fresh instance bound to the
 * same fragment and model. invokeSuspend performs the removal after rethrowing any failure passed
 * in as its result. invoke() does the same removal directly without going through create().
 * Neither path suspends, and both return Unit.
 */
package app.ui.listeners;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixvoro.languagelearning.views.fragments.RecentFragment$deleteData$2$1$1", f = "RecentFragment.kt", l = {}, m = "invokeSuspend")
public final class RecentDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The captured fragment and model are fixed at construction and passed on to every instance
    // that create() builds.
    public final RecentFragment this$0;
    public final RecentModel $recentModel;

    public RecentDeleteCoroutine(RecentFragment recentFragment, RecentModel recentModel, Continuation<? super RecentDeleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = recentFragment;
        this.$recentModel = recentModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance, so the state of one run is never reused by the next.
        return (Continuation<Unit>) (Continuation) new RecentDeleteCoroutine(this.this$0, this.$recentModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        RecentFragment recentFragment = this.this$0;
        RecentModel recentModel = this.$recentModel;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = Unit.INSTANCE;
        // Unit is never a failure result, so this call does not throw.
        ResultKt.throwOnFailure(unit);
        // Removal matches by equals, and if no matching item is present the collection is left
        // unchanged.
        recentFragment.adapter.itemsToDelete.remove(recentModel);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the list is touched.
        ResultKt.throwOnFailure(obj);
        this.this$0.adapter.itemsToDelete.remove(this.$recentModel);
        return Unit.INSTANCE;
    }
}
