/*
 * Appends a phrase type built from a drawable id and a title to the given list, then returns the
 * holder's list.
 */
package app.outline;

import app.support.PhraseTypeHolder;

import com.ixvoro.languagelearning.db.models.PhraseTypeModel;

import java.util.ArrayList;

/**
 * Holds only a static helper and no state.
 */
public final class Outline {
    /** Adds one phrase type to the holder's list (after the list the nested call built) and returns that list. */
    public static ArrayList<PhraseTypeModel> addPhraseType(int drawableRes, String title, ArrayList<PhraseTypeModel> list, PhraseTypeHolder holder) {
        // The new model goes into the passed list, which need not be the list the holder returns.
        list.add(new PhraseTypeModel(drawableRes, title));
        return holder.getPhraseTypes();
    }
}
