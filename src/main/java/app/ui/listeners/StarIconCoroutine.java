/*
 * Sets HomeFragment's bookmark image to the filled star from inside a coroutine. The fragment is
 * the only state, and create copies it into each new instance, so every run acts on the same
 * fragment's cached bookmark view. The body has no suspension point, so it finishes in one step on
 * whatever dispatcher starts it. Because it touches a view, that dispatcher needs to run on the
 * main thread.
 */
package app.ui.listeners;

import android.widget.ImageView;

import com.ixvoro.languagelearning.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sets the bookmark icon to the filled star. invoke runs the body directly
 * instead of going through create and invokeSuspend, and both paths do the same thing.
 */
@DebugMetadata(c = "com.ixvoro.languagelearning.views.fragments.HomeFragment$onClick$5$1$1$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class StarIconCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeFragment fragment;

    public StarIconCoroutine(HomeFragment fragment, Continuation<? super StarIconCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gives a new instance carrying only the fragment; obj, the scope, is not kept.
        return (Continuation<Unit>) (Continuation) new StarIconCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // Unit is never a Result failure, so this check cannot throw here.
        ResultKt.throwOnFailure(unit);
        ((ImageView) this.fragment.findCachedView(R.id.bookmarkTextID)).setImageResource(R.drawable.ic_new_fillstar_bc);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure, in which case the icon is left as
        // it was.
        ResultKt.throwOnFailure(obj);
        ((ImageView) this.fragment.findCachedView(R.id.bookmarkTextID)).setImageResource(R.drawable.ic_new_fillstar_bc);
        return Unit.INSTANCE;
    }
}
