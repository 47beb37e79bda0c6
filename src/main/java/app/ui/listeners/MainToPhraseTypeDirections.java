/*
 * Navigation directions that carry one string argument, myTitle, for the
 * action_mainFragment_to_phraseTypeFragment2 action. Equality, hashing and toString all depend
 * only on that title.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainToPhraseTypeDirections implements NavDirections {
    public final String myTitle;

    /**
     * Without an argument the title is "defaultTitle"; the null check on a literal never fails.
     */
    public MainToPhraseTypeDirections() {
        Intrinsics.checkNotNullParameter("defaultTitle", "myTitle");
        this.myTitle = "defaultTitle";
    }

    public MainToPhraseTypeDirections(String str) {
        // A null title throws here, which keeps hashCode free of null.
        Intrinsics.checkNotNullParameter(str, "myTitle");
        this.myTitle = str;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The bundle key matches the field name, e.g. new MainToPhraseTypeDirections("Food") gives
        // myTitle="Food".
        bundle.putString("myTitle", this.myTitle);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_mainFragment_to_phraseTypeFragment2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainToPhraseTypeDirections)) {
            return false;
        }
        MainToPhraseTypeDirections mainToPhraseTypeDirections = (MainToPhraseTypeDirections) obj;
        if (!Intrinsics.areEqual(this.myTitle, mainToPhraseTypeDirections.myTitle)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.myTitle.hashCode();
    }

    public String toString() {
        // For the default title this produces
        // ActionMainFragmentToPhraseTypeFragment2(myTitle=defaultTitle).
        StringBuilder t = new StringBuilder("ActionMainFragmentToPhraseTypeFragment2(myTitle=");
        t.append(this.myTitle);
        t.append(')');
        return t.toString();
    }
}
