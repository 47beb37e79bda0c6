package e.g.f.b.a;

/**
 * Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier (ML Kit language-id, not served),
 * under the obfuscated name the files hold the client as; the real-named LanguageIdentifier
 * extends it, and the client is a LanguageIdentifierImpl.
 */
public interface b {
}
