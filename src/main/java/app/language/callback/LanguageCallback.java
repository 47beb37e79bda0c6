package app.language.callback;

import e.g.b.b.o.g_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCallback implements g_2 {
    public final Function1 callback;

    public LanguageCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override // e.g.b.b.o.g_2
    public final void a(Object obj) {
        Function1 callback = this.callback;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Only the code "und" is replaced by readable text; every other code reaches the callback
        // unchanged.
        if (!Intrinsics.areEqual(str, "und")) {
            Intrinsics.checkNotNullExpressionValue(str, "languageCode");
        } else {
            str = "undetermined language";
        }
        callback.invoke(str);
    }
}
