/*
 * Observer of the language list that resolves a detected code to its model. For each model whose
 * code equals inputLangCode, it sends the name through AppUtils.localizeLanguageName to one of two
 * updater callbacks and records the code on the fragment. A list with no match changes nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.db.models.LanguageModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the detected input language code with each language in the list. On a match it updates
 * the displayed name and fromLangCode.
 */
public final class DetectedLanguageNameObserver implements Observer {
    /**
     * Code to look for, fixed at construction, so each detected code needs its own observer.
     */
    public final String inputLangCode;
    public final HomeFragment fragment;

    public DetectedLanguageNameObserver(final String inputLangCode, final HomeFragment homeFragment) {
        this.inputLangCode = inputLangCode;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object languages) {
        final String inputLangDetect = this.inputLangCode;
        final HomeFragment this$0 = this.fragment;

        // The loop has no break, so with duplicate codes the last match decides fromLangCode.
        // Reassigning the parameter does not affect the loop, whose iterator already exists.
        for (Object o : (Iterable) languages) {
            final LanguageModel languageModel = (LanguageModel) o;
            // areEqual tolerates null, so a null inputLangCode matches a model whose code is null.
            if (Intrinsics.areEqual(languageModel.getLanguageCode(), inputLangDetect)) {
                Function1 function2;
                // When the stored source code is "dt", only the name is passed on. Otherwise the
                // hint views are shown first.
                if (Intrinsics.areEqual(this$0.getTinyDB().preferences.getString("languageFromCode", ""), "dt")) {
                    languages = languageModel.getLanguageName();
                    // TranslatedTextUpdater gets the name in the auto-detect case and
                    // LanguageTextUpdater otherwise.
                    function2 = new TranslatedTextUpdater(this$0);
                } else {
                    this$0.getMayBeText().setVisibility(View.VISIBLE);
                    this$0.getLanguageNameText().setVisibility(View.VISIBLE);
                    final TextView tipTextView = this$0.tipTextView;
                    tipTextView.setVisibility(View.VISIBLE);
                    languages = languageModel.getLanguageName();
                    function2 = new LanguageTextUpdater(this$0);
                }
                AppUtils.localizeLanguageName((String) languages, function2);
                languages = languageModel.getLanguageCode();
                // The stored code is the model's own, which equals inputLangCode here.
                this$0.fromLangCode = (String) languages;
            }
        }
    }
}
