/*
 * Holds the title argument the phrases screen receives, stored under the bundle key myTitle, and
 * rebuilds it from a Bundle. A missing key gives "defaultTitle", a key holding null throws
 * IllegalArgumentException, and the no-argument constructor uses the same default. Equality and
 * hashing rely on the title alone.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PhrasesFragmentArgs implements NavArgs {
    public final String title;

    public PhrasesFragmentArgs(String str) {
        this.title = str;
    }

    @SuppressWarnings("unused")
    public static final PhrasesFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PhrasesFragmentArgs.class.getClassLoader());
        String str;
        // The field is named title, but the bundle key and the toString label are myTitle, so any
        // sender must use that key.
        if (bundle.containsKey("myTitle")) {
            str = bundle.getString("myTitle");
            if (str == null) {
                throw new IllegalArgumentException(
                    "Argument \"myTitle\" is marked as non-null but was passed a null value."
                );
            }
        } else {
            str = "defaultTitle";
        }
        return new PhrasesFragmentArgs(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhrasesFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((PhrasesFragmentArgs) obj).title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhrasesFragmentArgs(");
        sb.append("myTitle=");
        sb.append(this.title);
        sb.append(")");
        return sb.toString();
    }

    public PhrasesFragmentArgs() {
        String str = "defaultTitle";
        this.title = str;
    }
}
