package app.language.callback;

import e.g.b.b.o.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCallback implements f_2 {
    public final Function1 callback;

    public ExceptionCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override // e.g.b.b.o.f_2
    public final void e(Exception exc) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The exception is dropped; callback always receives the fixed text "exception error",
        // whatever failed.
        callback.invoke("exception error");
    }
}
