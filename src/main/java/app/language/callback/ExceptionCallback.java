/*
 * Adapts a task failure listener to a one-argument callback: each failure, whatever the exception,
 * reaches the callback as the same fixed message string, so callers cannot tell failures apart.
 */
package app.language.callback;


import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionCallback implements OnFailureListener {
    public final Function1 callback;

    public ExceptionCallback(Function1 callback) {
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
