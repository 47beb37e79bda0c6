package app.ui.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Subscribes a LanguageMatchObserver only when the identified code it is called with is a real
 * language.
 */
public final class LanguageDetectObserver extends Lambda implements Function1 {
    public final String langCode;
    public final HomeFragment owner;

    public LanguageDetectObserver(String str, HomeFragment homeFragment) {
        super(1);
        this.langCode = str;
        this.owner = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "identifyLangCode");
        // The identified code is checked. Either marker string means nothing is subscribed.
        if (!Intrinsics.areEqual(str, "undetermined language") && !Intrinsics.areEqual(str, "exception error")) {
            LiveData detectedLanguage = owner.getHomeViewModel().getLangList();
            LifecycleOwner lifecycleOwner = owner.getViewLifecycleOwner();
            HomeFragment homeFragment = owner;
            // The argument str is what gets passed on. Each call adds another observer.
            detectedLanguage.observe(lifecycleOwner, new LanguageMatchObserver(str, homeFragment));
        }
        return Unit.INSTANCE;
    }
}
