/*
 * Function callback that shows the given String in the home fragment's from-language text, and an
 * upper-cased copy of it in the pronounce text view.
 */
package app.ui.listeners;

import android.widget.TextView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslatedTextUpdater extends Lambda implements Function1 {
    public final HomeFragment translateFragment;

    public TranslatedTextUpdater(HomeFragment homeFragment) {
        super(1);
        this.translateFragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.translateFragment.getFromLangText().setText(str);
        TextView pronounceLangFromText = this.translateFragment.getPronounceLangFromText();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Upper-casing follows the device's default locale: for example, "english" becomes
        // "ENGLISH" in most locales, while a Turkish locale turns i into a dotted capital İ.
        String upperCase = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        pronounceLangFromText.setText(upperCase);
        return Unit.INSTANCE;
    }
}
