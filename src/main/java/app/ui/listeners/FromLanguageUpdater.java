/*
 * Function callback that writes the String it receives into the camera fragment's fromLangText
 * view.
 */
package app.ui.listeners;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FromLanguageUpdater extends Lambda implements Function1 {
    public final CameraTranslateFragment cameraFragment;

    public FromLanguageUpdater(CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        this.cameraFragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // While fromLangText is still null, the call throws UninitializedPropertyAccessException
        // naming fromLangTextView instead of returning.
        TextView textView = this.cameraFragment.fromLangText;
        if (textView != null) {
            textView.setText(str);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fromLangTextView");
        // This line is not reached, because throwUninitializedPropertyAccessException always
        // throws.
        throw null;
    }
}
