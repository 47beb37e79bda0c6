/*
 * Function callback that stores the given String as the home fragment's fromLangName and shows it
 * in the language name text view.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageTextUpdater extends Lambda implements Function1 {
    public final HomeFragment translateFragment;

    public LanguageTextUpdater(HomeFragment homeFragment) {
        super(1);
        this.translateFragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The stored field and the shown text get the same value in one call.
        this.translateFragment.fromLangName = str;
        this.translateFragment.getLanguageNameText().setText(str);
        return Unit.INSTANCE;
    }
}
