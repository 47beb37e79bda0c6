package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a detected language code to callback.
 */
public final class LanguageCodeCallback implements e.g.b.b.o.g_2 {

    public final i.s.a.l_2 callback;

    public LanguageCodeCallback(i.s.a.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        i.s.a.l_2 callback = this.callback;
        String languageCode = (String) obj;
        boolean languageFromResult = HomeFragment.fromRecent;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // "und" is replaced by "undetermined language". LanguageDetectObserver tests for that
        // exact text, so the two strings must stay identical.
        if (!Intrinsics.areEqual(languageCode, "und")) {
            Intrinsics.checkNotNullExpressionValue(languageCode, "languageCode");
        } else {
            languageCode = "undetermined language";
        }
        callback.i(languageCode);
    }
}
