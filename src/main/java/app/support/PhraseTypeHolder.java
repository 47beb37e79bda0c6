package app.support;

import com.ixvoro.languagelearning.db.models.PhraseTypeModel;

import java.util.ArrayList;

public final class PhraseTypeHolder {
    public ArrayList<PhraseTypeModel> phraseTypes;

    public final ArrayList<PhraseTypeModel> getPhraseTypes() {
        ArrayList<PhraseTypeModel> list = this.phraseTypes;
        if (list != null) {
            return list;
        }
        // Reached only when phraseTypes is unset. If m returns, throw null raises
        // NullPointerException.
        i.s.b.i_2.m("phraseTypeList");
        throw null;
    }
}
