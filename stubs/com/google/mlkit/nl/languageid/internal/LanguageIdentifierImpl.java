package com.google.mlkit.nl.languageid.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl (ML Kit language-id,
 * not served). It answers a completed Task with a language code:
 * <ul>
 * <li>"und" when the text has no letters;</li>
 * <li>else by the script most of its letters are in: Cyrillic "ru" ("uk" with і ї є ґ), Greek "el",
 * Arabic "ar", Hebrew "he", Devanagari "hi", Bengali "bn", Gurmukhi "pa", Gujarati "gu", Tamil "ta",
 * Telugu "te", Kannada "kn", Malayalam "ml", Sinhala "si", Thai "th", Lao "lo", Myanmar "my",
 * Khmer "km", Georgian "ka", Armenian "hy", Ethiopic "am", Hangul "ko", Han "zh", and "ja" for Han
 * with any kana (or kana alone);</li>
 * <li>for Latin script, by common words of English, Spanish, French, German, Italian, Portuguese,
 * Dutch and Turkish (most hits wins, earlier in this list on a tie); English when none is found.</li>
 * </ul>
 */
public final class LanguageIdentifierImpl implements LanguageIdentifier {
    private static final Map<Character.UnicodeScript, String> SCRIPTS = new EnumMap<>(Character.UnicodeScript.class);
    private static final String[][] WORDS = {
            {"en", "the and is are you of to in it this that what with have for not my your we be"},
            {"es", "el la los las es y de que en un una por para con no mi tu está estoy hola gracias"},
            {"fr", "le la les est et de un une des je tu vous nous pas que qui dans pour avec bonjour merci"},
            {"de", "der die das und ist ich du nicht ein eine zu mit sie wir auf für danke hallo"},
            {"it", "il lo gli è e di che un una non sono per con mi ti ciao grazie questo"},
            {"pt", "o os as é e de que um uma não eu você com para em obrigado olá isso"},
            {"nl", "de het een en is ik je niet van dat met zijn op voor dank hallo"},
            {"tr", "bir ve bu da de ne ben sen için çok merhaba teşekkürler evet hayır"},
    };

    static {
        SCRIPTS.put(Character.UnicodeScript.CYRILLIC, "ru");
        SCRIPTS.put(Character.UnicodeScript.GREEK, "el");
        SCRIPTS.put(Character.UnicodeScript.ARABIC, "ar");
        SCRIPTS.put(Character.UnicodeScript.HEBREW, "he");
        SCRIPTS.put(Character.UnicodeScript.DEVANAGARI, "hi");
        SCRIPTS.put(Character.UnicodeScript.BENGALI, "bn");
        SCRIPTS.put(Character.UnicodeScript.GURMUKHI, "pa");
        SCRIPTS.put(Character.UnicodeScript.GUJARATI, "gu");
        SCRIPTS.put(Character.UnicodeScript.TAMIL, "ta");
        SCRIPTS.put(Character.UnicodeScript.TELUGU, "te");
        SCRIPTS.put(Character.UnicodeScript.KANNADA, "kn");
        SCRIPTS.put(Character.UnicodeScript.MALAYALAM, "ml");
        SCRIPTS.put(Character.UnicodeScript.SINHALA, "si");
        SCRIPTS.put(Character.UnicodeScript.THAI, "th");
        SCRIPTS.put(Character.UnicodeScript.LAO, "lo");
        SCRIPTS.put(Character.UnicodeScript.MYANMAR, "my");
        SCRIPTS.put(Character.UnicodeScript.KHMER, "km");
        SCRIPTS.put(Character.UnicodeScript.GEORGIAN, "ka");
        SCRIPTS.put(Character.UnicodeScript.ARMENIAN, "hy");
        SCRIPTS.put(Character.UnicodeScript.ETHIOPIC, "am");
        SCRIPTS.put(Character.UnicodeScript.HANGUL, "ko");
        SCRIPTS.put(Character.UnicodeScript.HAN, "zh");
        SCRIPTS.put(Character.UnicodeScript.HIRAGANA, "ja");
        SCRIPTS.put(Character.UnicodeScript.KATAKANA, "ja");
    }

    @Override
    public Task<String> identifyLanguage(String text) {
        // Unlike the library, whose Task completes once its model has run and which answers "und"
        // when no language reaches its confidence threshold, this Task is complete on return and
        // weighs no confidence.
        return Tasks.forResult(identify(text == null ? "" : text));
    }

    @Override
    public void close() {
    }

    private static String identify(String text) {
        Map<Character.UnicodeScript, Integer> counts = new EnumMap<>(Character.UnicodeScript.class);
        Character.UnicodeScript top = null;
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            int codePoint = text.codePointAt(i);
            if (!Character.isLetter(codePoint)) {
                continue;
            }
            Character.UnicodeScript script = Character.UnicodeScript.of(codePoint);
            int count = counts.merge(script, 1, Integer::sum);
            // The library weighs the whole text with its model; here letters are only counted, and
            // on a tie the script that reached the count first keeps the lead, so "abγδ" stays
            // Latin.
            if (top == null || count > counts.get(top)) {
                top = script;
            }
        }
        if (top == null) {
            return "und";
        }
        if (counts.containsKey(Character.UnicodeScript.HIRAGANA) || counts.containsKey(Character.UnicodeScript.KATAKANA)) {
            if (top == Character.UnicodeScript.HAN || "ja".equals(SCRIPTS.get(top))) {
                return "ja";
            }
        }
        if (top == Character.UnicodeScript.CYRILLIC && text.toLowerCase(Locale.ROOT).matches("(?s).*[іїєґ].*")) {
            return "uk";
        }
        if (top == Character.UnicodeScript.LATIN) {
            return byWords(text);
        }
        String code = SCRIPTS.get(top);
        return code == null ? "und" : code;
    }

    private static String byWords(String text) {
        Map<String, Integer> hits = new HashMap<>();
        String best = "en";
        int bestHits = 0;
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
            for (String[] language : WORDS) {
                if ((" " + language[1] + " ").contains(" " + word + " ") && !word.isEmpty()) {
                    hits.merge(language[0], 1, Integer::sum);
                }
            }
        }
        for (String[] language : WORDS) {
            int count = hits.getOrDefault(language[0], 0);
            // With no model behind it, list order settles ties: "de la casa" gives Spanish 2,
            // French 2, and Portuguese, Dutch and Turkish 1 each, so the answer is "es".
            if (count > bestHits) {
                best = language[0];
                bestHits = count;
            }
        }
        return best;
    }
}
