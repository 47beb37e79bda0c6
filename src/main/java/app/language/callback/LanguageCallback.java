package app.language.callback;

import e.g.b.b.o.g_2;

import i.s.a.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCallback implements g_2 {
    public final l_2 callback;

    public LanguageCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override // e.g.b.b.o.g_2
    public final void a(Object obj) {
        l_2 callback = this.callback;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Only the code "und" is replaced by readable text; every other code reaches the callback
        // unchanged.
        if (!Intrinsics.areEqual(str, "und")) {
            Intrinsics.checkNotNullExpressionValue(str, "languageCode");
        } else {
            str = "undetermined language";
        }
        callback.i(str);
    }
}
