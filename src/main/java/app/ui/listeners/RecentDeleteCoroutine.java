package app.ui.listeners;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;

import e.g.b.b.j.a.vb0;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that takes one RecentModel off the adapter's itemsToDelete list; it changes only that
 * in-memory list, not storage.
 */
@DebugMetadata(c = "com.ixvoro.languagelearning.views.fragments.RecentFragment$deleteData$2$1$1", f = "RecentFragment.kt", l = {}, m = "invokeSuspend")
public final class RecentDeleteCoroutine extends i.q.j.a.h_2 implements Function2 {
    public final RecentFragment this$0;
    public final RecentModel $recentModel;

    public RecentDeleteCoroutine(RecentFragment recentFragment, RecentModel recentModel, i.q.d_2<? super RecentDeleteCoroutine> continuation) {
        super(2, (i.q.d_2) continuation);
        this.this$0 = recentFragment;
        this.$recentModel = recentModel;
    }

    @Override
    public final i.q.d_2<Unit> a(Object obj, i.q.d_2<?> continuation) {
        // Each call builds a fresh instance for the new continuation, carrying over the same
        // fragment and model.
        return (i.q.d_2<Unit>) (i.q.d_2) new RecentDeleteCoroutine(this.this$0, this.$recentModel, (i.q.d_2) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        i.q.d_2 continuation = (i.q.d_2) obj2;
        RecentFragment recentFragment = this.this$0;
        RecentModel recentModel = this.$recentModel;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = Unit.INSTANCE;
        vb0.X0(unit);
        recentFragment.adapter.itemsToDelete.remove(recentModel);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        vb0.X0(obj);
        this.this$0.adapter.itemsToDelete.remove(this.$recentModel);
        return Unit.INSTANCE;
    }
}
