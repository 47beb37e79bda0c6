/*
 * A click handler that shares a fixed text through AppUtils.shareText, using the context given at
 * construction.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the captured context and result to AppUtils.shareText. Both are fixed when the listener is built.
 */
public final class ShareResultClickListener implements View.OnClickListener {
    public final Context context;
    public final String result;

    public ShareResultClickListener(Context context, String str) {
        this.context = context;
        this.result = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        String str = this.result;
        // These checks throw NullPointerException naming "$context" or "$result" if either field
        // is null, so a null argument fails at click time rather than when the listener is built.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(str, "$result");
        AppUtils.shareText(context, str);
    }
}
