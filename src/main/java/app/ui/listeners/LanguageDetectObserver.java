package app.ui.listeners;

import androidx.lifecycle.LiveData;

/**
 * Subscribes a LanguageMatchObserver only when the code captured at construction is a real
 * language.
 */
public final class LanguageDetectObserver extends i.s.b.j_2 implements i.s.a.l_2 {
    public final String langCode;
    public final HomeFragment owner;

    public LanguageDetectObserver(String str, HomeFragment homeFragment) {
        super(1);
        this.langCode = str;
        this.owner = homeFragment;
    }

    @Override
    public Object i(Object obj) {
        String str = (String) obj;
        i.s.b.i_2.g(str, "identifyLangCode");
        // The check uses the constructor's langCode, not the argument. Either marker string means
        // nothing is subscribed.
        if (!i.s.b.i_2.b(langCode, "undetermined language") && !i.s.b.i_2.b(langCode, "exception error")) {
            LiveData detectedLanguage = owner.getHomeViewModel().getLangList();
            d.s.m_2 lifecycleOwner = owner.h0();
            HomeFragment homeFragment = owner;
            // The argument str is what gets passed on. Each call adds another observer.
            detectedLanguage.observe(lifecycleOwner, new LanguageMatchObserver(str, homeFragment));
        }
        return i.n_2.a;
    }
}
