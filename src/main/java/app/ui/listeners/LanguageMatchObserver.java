/*
 * Observes a list of languages. For each entry whose code equals the stored identifyLangCode, it
 * asks AppUtils to localize that language's name and passes the result to a TranslatedTextHandler
 * for the home fragment.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.db.models.LanguageModel;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageMatchObserver implements Observer<List<LanguageModel>> {
    public final String identifyLangCode;
    public final HomeFragment homeFragment;

    public LanguageMatchObserver(String str, HomeFragment homeFragment) {
        this.identifyLangCode = str;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onChanged(List<LanguageModel> list) {
        String str = this.identifyLangCode;
        HomeFragment homeFragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(str, "$identifyLangCode");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "langList");
        for (LanguageModel languageModel : list) {
            // There is no break, so duplicate codes in the list start several localize requests,
            // and no match starts none.
            if (Intrinsics.areEqual(str, languageModel.getLanguageCode())) {
                AppUtils.localizeLanguageName(languageModel.getLanguageName(), new TranslatedTextHandler(homeFragment));
            }
        }
    }
}
