/*
 * Holds the one navigation argument the language screen receives, the fromPhraseScreen string, and
 * rebuilds it from a Bundle. fromBundle mirrors ActionPhraseTypeToLanguage.getArguments: a missing
 * key falls back to "fromPhraseFragment", while a key that is present with a null value is
 * rejected. Equality, hashing and toString use only this string.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageFragmentArgs implements NavArgs {
    public final String fromPhraseScreen;

    public LanguageFragmentArgs(String str) {
        this.fromPhraseScreen = str ;
    }

    @SuppressWarnings("unused")
    public static final LanguageFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before any read, so that unparceling uses this app's class loader.
        bundle.setClassLoader(LanguageFragmentArgs.class.getClassLoader());
        String str;
        if (bundle.containsKey("fromPhraseScreen")) {
            str = bundle.getString("fromPhraseScreen");
            if (str == null) {
                // A present-but-null value is an error, not a reason to use the default; for
                // example, putString("fromPhraseScreen", null) makes this throw.
                throw new IllegalArgumentException(
                    "Argument \"fromPhraseScreen\" is marked as non-null but was passed a null value."
                );
            }
        } else {
            str = "fromPhraseFragment";
        }
        return new LanguageFragmentArgs(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.fromPhraseScreen, ((LanguageFragmentArgs) obj).fromPhraseScreen);
    }

    @Override
    public int hashCode() {
        return this.fromPhraseScreen.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LanguageFragmentArgs(");
        sb.append("fromPhraseScreen=");
        sb.append(this.fromPhraseScreen);
        sb.append(")");
        return sb.toString();
    }

    public LanguageFragmentArgs() {
        this("fromPhraseFragment" );
    }
}
