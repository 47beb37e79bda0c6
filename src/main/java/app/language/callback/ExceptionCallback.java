package app.language.callback;

import e.g.b.b.o.f_2;

import i.s.a.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCallback implements f_2 {
    public final l_2 callback;

    public ExceptionCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override // e.g.b.b.o.f_2
    public final void e(Exception exc) {
        l_2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The exception is dropped; callback always receives the fixed text "exception error",
        // whatever failed.
        callback.i("exception error");
    }
}
