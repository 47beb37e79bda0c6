/*
 * Backs a clipboard translation screen with two LiveData holders: a language list loaded from the
 * repository, and translation results as (text, language code) pairs. getLangList launches
 * LangListCoroutine in the view model's scope on the IO dispatcher, and it posts the loaded
 * languages into the holder it was given. getTranslation passes requests to the repository with a
 * ClipboardResultLambda, which posts each result into translationResult.
 */
package app.viewmodels;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import com.ixvoro.languagelearning.db.models.LanguageModel;

import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;


import kotlinx.coroutines.Dispatchers;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClipboardViewModel extends ViewModel {
    public final AppRepository appRepository;
    public MutableLiveData<List<LanguageModel>> languageList;
    public MutableLiveData<kotlin.Pair<String, String>> translationResult;

    public ClipboardViewModel(AppRepository appRepository) {
        super();
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        this.appRepository = appRepository;
        this.translationResult = new MutableLiveData<>();
        getLangList(); // the activity observes languageList, which only getLangList makes
    }

    /**
     * Returns at once with an empty holder; the list arrives later through postValue from the IO
     * thread.
     */
    public final LiveData<List<LanguageModel>> getLangList() {
        MutableLiveData<List<LanguageModel>> liveData = new MutableLiveData<>();
        // Each call replaces the field with a new holder; each load fills the holder of its own
        // call.
        this.languageList = liveData;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LangListCoroutine(liveData, null));
        MutableLiveData<List<LanguageModel>> current = this.languageList;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getLangList");
        throw null;
    }

    /**
     * Posts the repository's language list into one given holder. create gives a new instance with
     * the same target, and invoke runs its body straight through.
     */
    @DebugMetadata(c = "com.ixvoro.languagelearning.viewmodels.ClipboardViewModel$getLangList$1", f = "ClipboardViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LangListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MutableLiveData<List<LanguageModel>> target;

        public LangListCoroutine(MutableLiveData<List<LanguageModel>> target, Continuation<? super LangListCoroutine> completion) {
            super(2, (Continuation) completion);
            this.target = target;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LangListCoroutine(target, (Continuation) completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((LangListCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, before the repository is
            // touched.
            ResultKt.throwOnFailure(result);
            // The holder of the call that launched this load, even if a later call replaced the
            // field.
            MutableLiveData<List<LanguageModel>> liveData = target;
            if (liveData != null) {
                // Several posts made before the main thread runs may reach observers only as the
                // last value.
                liveData.postValue(ClipboardViewModel.this.appRepository.loadLanguages());
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("getLangList");
            throw null;
        }
    }

    // The calls ClipboardActivity and app.peldero.TranslationResultObserver make
    public final void getTranslation(String text, String fromCode, String toCode) {
        // translationResult changes only when the repository invokes the lambda.
        appRepository.getTranslationText(text, fromCode, toCode, new ClipboardResultLambda(this));
    }

    /**
     * Starts no load. After a later getLangList call, this returns that call's holder, while
     * observers of an earlier holder stay on the earlier one.
     */
    public final LiveData<List<LanguageModel>> getLanguageList() {
        return languageList;
    }
}
