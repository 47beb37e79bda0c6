package app.language.callback;

import e.g.b.b.o.g_2;

import i.s.a.l_2;
import i.s.b.i_2;

public final class LanguageCallback implements g_2 {
    public final l_2 callback;

    public LanguageCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override // e.g.b.b.o.g_2
    public final void a(Object obj) {
        l_2 callback = this.callback;
        String str = (String) obj;
        i_2.g(callback, "$callback");
        // Only the code "und" is replaced by readable text; every other code reaches the callback
        // unchanged.
        if (!i_2.b(str, "und")) {
            i_2.f(str, "languageCode");
        } else {
            str = "undetermined language";
        }
        callback.i(str);
    }
}
