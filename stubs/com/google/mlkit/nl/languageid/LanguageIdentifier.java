package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier (ML Kit language-id, not served).
 * See LanguageIdentifierImpl for how it identifies.
 */
public interface LanguageIdentifier {
    /**
     * The library interface also declares identifyPossibleLanguages.
     */
    Task<String> identifyLanguage(String text);

    /** Releases the client; the stand-in holds nothing to release. */
    void close();
}
