package com.google.mlkit.nl.languageid;

import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;

/**
 * Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification (ML Kit language-id, not
 * served): getClient() gives the identifier stand-in.
 */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    /**
     * The library also offers getClient(LanguageIdentificationOptions), which is absent here.
     */
    public static LanguageIdentifier getClient() {
        return new LanguageIdentifierImpl();
    }
}
