/*
 * Holds a list of PhraseTypeModel. getPhraseTypes returns it once it is set and throws
 * UninitializedPropertyAccessException, naming phraseTypeList, while it is still null.
 */
package app.support;

import com.ixvoro.languagelearning.db.models.PhraseTypeModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseTypeHolder {
    public ArrayList<PhraseTypeModel> phraseTypes;

    public final ArrayList<PhraseTypeModel> getPhraseTypes() {
        ArrayList<PhraseTypeModel> list = this.phraseTypes;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phraseTypeList");
        throw null;
    }
}
