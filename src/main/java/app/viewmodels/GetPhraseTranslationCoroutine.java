/*
 * Coroutine body that looks up a stored phrase translation for a text and language code through
 * the repository's DAO and passes the result to a callback. The callback, view model, text and
 * code are captured at construction. create copies them into a fresh instance and invoke runs that
 * instance's body once with Unit.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.HomeViewModel$getPhraseTranslation$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPhraseTranslationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the DAO result on the thread that runs this coroutine.
    public final Function1<RecentModel, Unit> $callback;
    public final String $langCode;
    public final String $text;
    public final HomeViewModel viewModel;

    public GetPhraseTranslationCoroutine(Function1<? super RecentModel, Unit> callback, HomeViewModel homeViewModel, String text, String langCode, Continuation<? super GetPhraseTranslationCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$callback = (Function1<RecentModel, Unit>) callback;
        this.viewModel = homeViewModel;
        this.$text = text;
        this.$langCode = langCode;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetPhraseTranslationCoroutine(this.$callback, this.viewModel, this.$text, this.$langCode, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GetPhraseTranslationCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppRepository appRepository = this.viewModel.appRepository;
        String text = this.$text;
        String langCode = this.$langCode;
        // Fails with NullPointerException if the view model has no repository, and the two checks
        // throw if text or langCode is null, all before the DAO call.
        Objects.requireNonNull(appRepository);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        // The DAO is queried with the captured text and code as given, with no trimming or case
        // change here.
        this.$callback.invoke(appRepository.appDao.getPhraseTranslation(text, langCode));
        return Unit.INSTANCE;
    }
}
