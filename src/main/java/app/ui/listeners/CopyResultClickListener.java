/*
 * Passes a context and a text, both captured at construction, to AppUtils.copyText on each click;
 * the clicked view is not used.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CopyResultClickListener implements View.OnClickListener {
    public final Context $context;
    public final String $result;

    @Override
    public final void onClick(View view) {
        Context context = this.$context;
        String str = this.$result;
        // Both captured values must be non-null here; a null throws NullPointerException before
        // copyText runs.
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(str, "$result");
        AppUtils.copyText(context, str);
    }

    public CopyResultClickListener(Context context, String str) {
        this.$context = context;
        this.$result = str;
    }
}
