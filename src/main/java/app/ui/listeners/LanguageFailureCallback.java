/*
 * Reports any task failure to the wrapped callback as the fixed text "exception error" and
 * discards the exception, so the callback always receives a string. LanguageDetectObserver treats
 * that text as no result.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageFailureCallback implements OnFailureListener {
    public final Function1 callback;

    public LanguageFailureCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(exc, "it");
        callback.invoke("exception error");
    }
}
