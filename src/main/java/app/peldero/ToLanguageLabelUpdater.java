/*
 * Kotlin one-argument callback that writes the given string into the clipboard activity's
 * target-language label (toLangID), then returns Unit, the value a Kotlin function without a
 * result must hand back.
 */
package app.peldero;

import android.widget.TextView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToLanguageLabelUpdater extends Lambda implements Function1 {
    public final ClipboardActivity activity;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        ((TextView) this.activity.getCachedView(R.id.toLangID)).setText(str);
        return Unit.INSTANCE;
    }

    public ToLanguageLabelUpdater(ClipboardActivity clipboardActivity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.activity = clipboardActivity;
    }
}
