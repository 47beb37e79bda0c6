/*
 * Describes one navigation action, from the phrase-type screen to the language screen, carrying
 * one string argument under the key fromPhraseScreen. A NavController takes the destination from
 * getActionId and the bundle from getArguments, and LanguageFragmentArgs.fromBundle reads the same
 * key back on the receiving side. Equality and hashing depend only on that string.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPhraseTypeToLanguage implements NavDirections {
    public final String fromPhraseScreen;

    public ActionPhraseTypeToLanguage() {
        // The no-argument form uses the same default that LanguageFragmentArgs.fromBundle
        // substitutes when the key is absent.
        this.fromPhraseScreen = "fromPhraseFragment";
    }

    public ActionPhraseTypeToLanguage(String str) {
        this.fromPhraseScreen = str;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("fromPhraseScreen", this.fromPhraseScreen);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_phraseTypeFragment2_to_languageFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPhraseTypeToLanguage)) {
            return false;
        }
        return Intrinsics.areEqual(this.fromPhraseScreen, ((ActionPhraseTypeToLanguage) obj).fromPhraseScreen);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException for a null string, while equals accepts null through
        // Intrinsics.areEqual.
        return this.fromPhraseScreen.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionPhraseTypeFragment2ToLanguageFragment(");
        sb.append("fromPhraseScreen=");
        sb.append(this.fromPhraseScreen);
        sb.append(")");
        return sb.toString();
    }
}
