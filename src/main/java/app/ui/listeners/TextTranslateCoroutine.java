/*
 * Coroutine body that supplies a translation for one phrase to a callback. When the given
 * RecentModel already has translated text, the callback gets that text and the model's bookmark
 * flag at once. Otherwise it reads the stored from and to language codes, asks the home view model
 * to translate the phrase, and observes the result with a PhrasesResultObserver tied to the
 * fragment's view lifecycle. create and invoke follow the Kotlin SuspendLambda pattern and build a
 * fresh instance for each run.
 */
package app.ui.listeners;

import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixvoro.languagelearning.views.fragments.PhrasesFragment$textResult$1$1", f = "PhrasesFragment.kt", l = {}, m = "invokeSuspend")
public final class TextTranslateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Receives the text and bookmark flag, either directly or through PhrasesResultObserver.
    public final Function2<String, Boolean, Unit> callback;
    // May be null; a null model, or one with no translated text, leads to a fresh translation.
    public final RecentModel model;
    public final String phraseText;
    public final PhrasesFragment phrasesFragment;
    public final int position;

    public TextTranslateCoroutine(RecentModel recentModel, Function2<? super String, ? super Boolean, Unit> function2, PhrasesFragment phrasesFragment, int position, String str, Continuation<? super TextTranslateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = recentModel;
        this.callback = (Function2<String, Boolean, Unit>) function2;
        this.phrasesFragment = phrasesFragment;
        this.position = position;
        this.phraseText = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies every captured value into a new instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new TextTranslateCoroutine(this.model, this.callback, this.phrasesFragment, this.position, this.phraseText, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh instance through create and runs it, so each run starts from its
        // own copy of the fields.
        return ((TextTranslateCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes in a single call and returns Unit.
        if ((this.model == null ? null : this.model.getTranslatedText()) != null) {
            Function2<String, Boolean, Unit> function2 = this.callback;
            RecentModel recentModel = this.model;
            // Here the model is known to be non-null, because its translated text was non-null
            // just above.
            function2.invoke(recentModel == null ? null : recentModel.getTranslatedText(), recentModel.isBookMark());
        } else {
            PhrasesFragment phrasesFragment = this.phrasesFragment;
            String phraseText = this.phraseText;
            Function2<String, Boolean, Unit> callback = this.callback;
            // Missing codes read as empty strings and are passed unchanged to translate.
            String fromCode = phrasesFragment.getPrefs().preferences.getString("languageFromCode", "");
            Intrinsics.checkNotNullExpressionValue(fromCode, "tinyDB.getString(LANGUAGE_FROM_CODE)");
            String toCode = phrasesFragment.getPrefs().preferences.getString("languageToCode", "");
            Intrinsics.checkNotNullExpressionValue(toCode, "tinyDB.getString(LANGUAGE_TO_CODE)");
            // Each such run registers its own PhrasesResultObserver, which stops at the end of the
            // fragment's view lifecycle.
            phrasesFragment.getHomeViewModel().translate(phraseText, fromCode, toCode).observe(phrasesFragment.getViewLifecycleOwner(), new PhrasesResultObserver(callback, phrasesFragment, phraseText));
        }
        return Unit.INSTANCE;
    }
}
