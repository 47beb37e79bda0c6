/*
 * Navigation directions for the action_mainFragment_to_languageFragment action that carry one
 * string argument, fromPhraseScreen; equals, hashCode and toString depend only on that string.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToPhraseNavDirections implements NavDirections {
    public final String fromPhraseScreen;

    /**
     * The no-argument form uses "fromPhraseFragment" as the value.
     */
    public ToPhraseNavDirections() {
        Intrinsics.checkNotNullParameter("fromPhraseFragment", "fromPhraseScreen");
        this.fromPhraseScreen = "fromPhraseFragment";
    }

    public ToPhraseNavDirections(String str) {
        // A null value throws here, so hashCode can rely on a non-null string.
        Intrinsics.checkNotNullParameter(str, "fromPhraseScreen");
        this.fromPhraseScreen = str;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the key fromPhraseScreen, e.g. new ToPhraseNavDirections("x") yields a
        // bundle with fromPhraseScreen="x".
        bundle.putString("fromPhraseScreen", this.fromPhraseScreen);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_mainFragment_to_languageFragment;
    }

    public boolean equals(Object obj) {
        // Two instances are equal whenever their strings match, even if they are different
        // objects.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPhraseNavDirections)) {
            return false;
        }
        ToPhraseNavDirections toPhraseNavDirections = (ToPhraseNavDirections) obj;
        if (!Intrinsics.areEqual(this.fromPhraseScreen, toPhraseNavDirections.fromPhraseScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.fromPhraseScreen.hashCode();
    }

    public String toString() {
        // For the default value this gives
        // ActionMainFragmentToLanguageFragment(fromPhraseScreen=fromPhraseFragment).
        StringBuilder t = new StringBuilder("ActionMainFragmentToLanguageFragment(fromPhraseScreen=");
        t.append(this.fromPhraseScreen);
        t.append(')');
        return t.toString();
    }
}
