/*
 * Mutable value holder for one language entry: its display name, whether it is selected, and a
 * locale string. equals, hashCode and toString all cover the same three fields, so models with
 * equal values act as one key in sets and maps.
 */
package app.data.locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleModel {
    public String languageName;
    public boolean selectedLanguage;
    public String local;

    public LocaleModel(String languageName, boolean selectedLanguage, String local) {
        // Null name or locale throws here; hashCode depends on this because it calls hashCode on
        // both strings without checks.
        Intrinsics.checkNotNullParameter(languageName, "languageName");
        Intrinsics.checkNotNullParameter(local, "local");
        this.languageName = languageName;
        this.selectedLanguage = selectedLanguage;
        this.local = local;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleModel)) {
            return false;
        }
        LocaleModel localeModel = (LocaleModel) obj;
        return Intrinsics.areEqual(this.languageName, localeModel.languageName) && this.selectedLanguage == localeModel.selectedLanguage && Intrinsics.areEqual(this.local, localeModel.local);
    }

    public int hashCode() {
        // The result is (languageName*31 + selected)*31 + local, with int wrap-around. Example:
        // "a" (97), true, "b" (98) gives (3007+1)*31 + 98 = 93346. Fields are public, so changing
        // one after the model is put in a hash set changes its hash.
        int hashCode = this.languageName.hashCode() * 31;
        int selected = this.selectedLanguage ? 1 : 0;
        return this.local.hashCode() + ((hashCode + selected) * 31);
    }

    public String toString() {
        StringBuilder t = new StringBuilder("LocaleModel(languageName=");
        t.append(this.languageName);
        t.append(", selectedLanguage=");
        t.append(this.selectedLanguage);
        t.append(", local=");
        t.append(this.local);
        t.append(')');
        return t.toString();
    }
}
