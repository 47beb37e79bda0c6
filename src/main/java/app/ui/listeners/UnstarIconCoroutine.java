/*
 * Coroutine body that puts the unfilled star back on HomeFragment's bookmark view. The fragment is
 * its only state: create copies it into each new instance, and both invoke and invokeSuspend read
 * the view through findViewByIdCached. Unlike StarIconCoroutine it implements Function2 over
 * Object, so invoke casts its own arguments.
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
 * Resets the bookmark icon to the unfilled star. There are no suspension points, so it completes
 * on its first resume.
 */
@DebugMetadata(c = "com.ixvoro.languagelearning.views.fragments.HomeFragment$onClick$5$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class UnstarIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public UnstarIconCoroutine(HomeFragment homeFragment, Continuation<? super UnstarIconCoroutine> continuation) {
        // Arity 2 declares the two parameters that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = homeFragment;
    }

    // invoke skips create() and runs the body inline. The scope argument is unused.
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException if invoke is called with anything but a
        // CoroutineScope and a Continuation.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        HomeFragment homeFragment = this.fragment;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        // Unit is never a Result failure, so this check never throws.
        ResultKt.throwOnFailure(unit);
        ((ImageView) homeFragment.findViewByIdCached(R.id.bookmarkTextID)).setImageResource(R.drawable.ic_new_unfillstar_bc);
        return unit;
    }

    // Each launch gets a fresh instance that carries only the fragment.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UnstarIconCoroutine(this.fragment, (Continuation) continuation);
    }

    // Same body as invoke. If the bookmark view is missing, setImageResource throws a
    // NullPointerException.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed to resume is rethrown here, before the image changes.
        ResultKt.throwOnFailure(obj);
        ((ImageView) this.fragment.findViewByIdCached(R.id.bookmarkTextID)).setImageResource(R.drawable.ic_new_unfillstar_bc);
        return Unit.INSTANCE;
    }
}
