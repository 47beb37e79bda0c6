/*
 * Holds a publicly assigned list of LanguageModel entries that starts out null.
 */
package app.support;

import com.ixvoro.languagelearning.db.models.LanguageModel;

import java.util.ArrayList;

public final class LanguageHolder {
    public ArrayList<LanguageModel> languages;
}
