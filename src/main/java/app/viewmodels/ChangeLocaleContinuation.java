/*
 * Packs a call to changeLocale on the held view model into a function of (scope, continuation),
 * the shape a launched coroutine body takes. Invoking it ignores the scope and passes its
 * continuation on, so the call can suspend and later resume there.
 */
package app.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body LanguageSelectClickListener launches: clears the selected app language
 * (HomeViewModel.changeLocale).
 */
public final class ChangeLocaleContinuation implements Function2<Object, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;

    public ChangeLocaleContinuation(HomeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return ChangeLocaleKt.changeLocale(viewModel, completion);
    }
}
