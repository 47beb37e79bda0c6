package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a language-identification failure into a text result.
 */
public final class LanguageFailureCallback implements e.g.b.b.o.f_2 {
    public final i.s.a.l_2 callback;

    public LanguageFailureCallback(i.s.a.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void e(Exception exc) {
        i.s.a.l_2 callback = this.callback;
        boolean languageFromResult = HomeFragment.fromRecent;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(exc, "it");
        // LanguageDetectObserver checks for this exact text, so both strings must match.
        callback.i("exception error");
    }
}
