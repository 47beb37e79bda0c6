/*
 * Writes the given string into HomeFragment's from-language text as it is, and into its
 * pronunciation label in upper case.
 */
package app.ui.listeners;

import android.widget.TextView;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslatedTextHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public TranslatedTextHandler(HomeFragment homeFragment) {
        super(1);
        fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        fragment.getFromLangText().setText(str);
        TextView pronounceView = fragment.getPronounceLangFromText();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Upper-casing uses the device's default locale. For example, "hello" becomes "HELLO",
        // while under a Turkish locale "i" becomes a dotted capital.
        String upperCase = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        pronounceView.setText(upperCase);
        return Unit.INSTANCE;
    }
}
