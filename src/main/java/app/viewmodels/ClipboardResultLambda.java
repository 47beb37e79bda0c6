/*
 * Callback given to the repository's translation call: it takes the translated text and a language
 * code and publishes them as one pair on ClipboardViewModel.translationResult.
 */
package app.viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClipboardResultLambda extends Lambda implements Function2 {
    public final ClipboardViewModel viewModel;

    public ClipboardResultLambda(ClipboardViewModel clipboardViewModel) {
        super(2);
        this.viewModel = clipboardViewModel;
    }

    @Override
    public Object invoke(Object first, Object second) {
        String resultText = (String) first;
        String langCode = (String) second;
        Intrinsics.checkNotNullParameter(resultText, "resultText");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        // postValue works from any thread, so the repository may invoke this off the main thread.
        this.viewModel.translationResult.postValue(new kotlin.Pair<>(resultText, langCode));
        return Unit.INSTANCE;
    }
}
