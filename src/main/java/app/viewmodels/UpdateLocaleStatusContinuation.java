/*
 * Captures a view model, a language name and a flag. When invoked as a coroutine body, it calls
 * updateLocaleStatus with them and passes the given continuation so the call can suspend. The
 * scope argument goes unused.
 */
package app.viewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body LanguageSelectClickListener launches: marks the locale of that name
 * (HomeViewModel.updateLocaleStatus).
 */
public final class UpdateLocaleStatusContinuation implements Function2<Object, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;
    public final String languageName;
    /**
     * The value written for the named locale, true or false.
     */
    public final boolean status;

    public UpdateLocaleStatusContinuation(HomeViewModel viewModel, String languageName, boolean status, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.languageName = languageName;
        this.status = status;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        return UpdateLocaleStatusKt.updateLocaleStatus(viewModel, languageName, status, completion);
    }
}
