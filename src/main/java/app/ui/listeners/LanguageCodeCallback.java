/*
 * Turns a successful language-code result into a string for the wrapped callback, replacing the
 * code "und" with "undetermined language".
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCodeCallback implements OnSuccessListener {

    public final Function1 callback;

    public LanguageCodeCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        String languageCode = (String) obj;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // For example, "fr" passes through as "fr", while "und" becomes the marker text. A null
        // code throws before the callback runs.
        if (!Intrinsics.areEqual(languageCode, "und")) {
            Intrinsics.checkNotNullExpressionValue(languageCode, "languageCode");
        } else {
            languageCode = "undetermined language";
        }
        callback.invoke(languageCode);
    }
}
