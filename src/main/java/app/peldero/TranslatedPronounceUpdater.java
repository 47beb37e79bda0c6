/*
 * Kotlin one-argument callback that shows the given string, upper-cased, in the clipboard
 * activity's pronounceTranslatedTextID label, then returns Unit.
 */
package app.peldero;

import android.widget.TextView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslatedPronounceUpdater extends Lambda implements Function1 {
    public final ClipboardActivity activity;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        TextView textView = (TextView) this.activity.getCachedView(R.id.pronounceTranslatedTextID);
        Locale locale = Locale.getDefault();
        // Upper-casing follows the device's default locale: "bonjour" becomes "BONJOUR", but under
        // a Turkish locale "i" becomes a dotted capital "İ".
        String toUpperCase = str.toUpperCase(locale);
        textView.setText(toUpperCase);
        return Unit.INSTANCE;
    }

    public TranslatedPronounceUpdater(ClipboardActivity clipboardActivity) {
        super(1);
        this.activity = clipboardActivity;
    }
}
