/*
 * A one-argument function that writes its argument, cast to String, into CameraTranslateFragment's
 * target-language label. A non-String argument throws ClassCastException, and null clears the
 * text.
 */
package app.ui.listeners;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateToLangText extends Lambda implements Function1 {
    public final CameraTranslateFragment fragment;

    public UpdateToLangText(final CameraTranslateFragment cameraTranslateFragment) {
        super(1);
        this.fragment = cameraTranslateFragment;
    }

    @Override
    public Object invoke(Object it) {
        final TextView toLangText = this.fragment.toLangText;
        toLangText.setText((String) it);
        return Unit.INSTANCE;
    }
}
