/*
 * Adapts a task success listener whose result is a language code string into a one-argument
 * callback, replacing the code "und" with a readable phrase and passing any other code through
 * unchanged.
 */
package app.language.callback;


import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCallback implements OnSuccessListener {
    public final Function1 callback;

    public LanguageCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // A null result is not equal to "und", so it reaches the not-null check below and fails
        // there instead of reaching the callback.
        if (!Intrinsics.areEqual(str, "und")) {
            Intrinsics.checkNotNullExpressionValue(str, "languageCode");
        } else {
            str = "undetermined language";
        }
        callback.invoke(str);
    }
}
