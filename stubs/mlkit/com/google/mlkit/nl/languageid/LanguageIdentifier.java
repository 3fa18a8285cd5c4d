/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. ML Kit identifies a language with a trained model; this one goes by the script
 * of the text's letters: each script stands for a language (Latin for "en", Cyrillic for "ru", Arabic
 * for "ar", Han for "zh", ...), refined by letters that only some of the script's languages use (ß for
 * German, ї for Ukrainian, پ for Persian, kana for Japanese, ...). A candidate's confidence is the share
 * of the text's letters in its script; "und" stands for a text without letters or below the threshold.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.Character.UnicodeScript;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LanguageIdentifier {

    static final String UNDETERMINED = "und";

    // ML Kit's default thresholds for the best language and for the candidates.
    private static final float CONFIDENCE_THRESHOLD = 0.5f;
    private static final float POSSIBLE_CONFIDENCE_THRESHOLD = 0.01f;

    private static final Map<UnicodeScript, String> SCRIPT_LANGUAGES = new EnumMap<>(UnicodeScript.class);

    // Letters that only some languages of their script use, each with those languages.
    private static final String[][] MARKERS = {
            {"ß", "de"}, {"äöü", "de", "sv", "fi", "tr", "hu"}, {"åæø", "da", "no", "sv"},
            {"œ", "fr"}, {"èêëîïôûÿ", "fr", "it", "pt"}, {"çàéâ", "fr", "pt", "ca", "it", "es"},
            {"ñ¿¡", "es"}, {"ãõ", "pt"}, {"ąęłńśźżć", "pl"}, {"řůě", "cs"}, {"ďťň", "cs", "sk"},
            {"čšž", "cs", "sk", "sl", "hr", "lt", "lv"}, {"őű", "hu"}, {"ğşı", "tr"}, {"ășț", "ro"},
            {"ðþ", "is"}, {"āēīūģķļņ", "lv"}, {"ėįų", "lt"}, {"đ", "hr", "vi"}, {"ơư", "vi"},
            {"ыэё", "ru", "be"}, {"ъ", "bg", "ru"}, {"ўі", "be", "uk", "kk"}, {"їєґ", "uk"},
            {"әғқңөұүһ", "kk"}, {"ђјљњћџ", "sr"}, {"ѓќѕ", "mk"},
            {"پچژگ", "fa", "ur"}, {"ٹڈڑںے", "ur"},
    };

    static {
        SCRIPT_LANGUAGES.put(UnicodeScript.LATIN, "en");
        SCRIPT_LANGUAGES.put(UnicodeScript.CYRILLIC, "ru");
        SCRIPT_LANGUAGES.put(UnicodeScript.GREEK, "el");
        SCRIPT_LANGUAGES.put(UnicodeScript.ARMENIAN, "hy");
        SCRIPT_LANGUAGES.put(UnicodeScript.GEORGIAN, "ka");
        SCRIPT_LANGUAGES.put(UnicodeScript.HEBREW, "he");
        SCRIPT_LANGUAGES.put(UnicodeScript.ARABIC, "ar");
        SCRIPT_LANGUAGES.put(UnicodeScript.DEVANAGARI, "hi");
        SCRIPT_LANGUAGES.put(UnicodeScript.BENGALI, "bn");
        SCRIPT_LANGUAGES.put(UnicodeScript.GURMUKHI, "pa");
        SCRIPT_LANGUAGES.put(UnicodeScript.GUJARATI, "gu");
        SCRIPT_LANGUAGES.put(UnicodeScript.TAMIL, "ta");
        SCRIPT_LANGUAGES.put(UnicodeScript.TELUGU, "te");
        SCRIPT_LANGUAGES.put(UnicodeScript.KANNADA, "kn");
        SCRIPT_LANGUAGES.put(UnicodeScript.MALAYALAM, "ml");
        SCRIPT_LANGUAGES.put(UnicodeScript.SINHALA, "si");
        SCRIPT_LANGUAGES.put(UnicodeScript.THAI, "th");
        SCRIPT_LANGUAGES.put(UnicodeScript.LAO, "lo");
        SCRIPT_LANGUAGES.put(UnicodeScript.MYANMAR, "my");
        SCRIPT_LANGUAGES.put(UnicodeScript.KHMER, "km");
        SCRIPT_LANGUAGES.put(UnicodeScript.ETHIOPIC, "am");
        SCRIPT_LANGUAGES.put(UnicodeScript.HANGUL, "ko");
        SCRIPT_LANGUAGES.put(UnicodeScript.HAN, "zh");
        // Kana, and the Han characters written beside it, stand for Japanese.
        SCRIPT_LANGUAGES.put(UnicodeScript.HIRAGANA, "ja");
        SCRIPT_LANGUAGES.put(UnicodeScript.KATAKANA, "ja");
    }

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        List<IdentifiedLanguage> candidates = identify(text);
        if (candidates.isEmpty() || candidates.get(0).confidence < CONFIDENCE_THRESHOLD) {
            return Tasks.forResult(UNDETERMINED);
        }
        return Tasks.forResult(candidates.get(0).getLanguageTag());
    }

    public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
        List<IdentifiedLanguage> possible = new ArrayList<>();
        for (IdentifiedLanguage candidate : identify(text)) {
            if (candidate.confidence >= POSSIBLE_CONFIDENCE_THRESHOLD) {
                possible.add(candidate);
            }
        }
        if (possible.isEmpty()) {
            possible.add(new IdentifiedLanguage(UNDETERMINED, 1.0f));
        }
        return Tasks.forResult(possible);
    }

    /** One candidate for each script among the text's letters, the most frequent first. */
    private static List<IdentifiedLanguage> identify(String text) {
        Map<UnicodeScript, Integer> letters = new EnumMap<>(UnicodeScript.class);
        Map<String, Integer> markerVotes = new LinkedHashMap<>();
        int total = 0;
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            if (!Character.isLetter(codePoint)) {
                continue;
            }
            total++;
            UnicodeScript script = UnicodeScript.of(codePoint);
            if (script == UnicodeScript.HIRAGANA || script == UnicodeScript.KATAKANA) {
                script = UnicodeScript.HIRAGANA;
            }
            letters.merge(script, 1, Integer::sum);
            String letter = new String(Character.toChars(Character.toLowerCase(codePoint)));
            for (String[] marker : MARKERS) {
                if (marker[0].contains(letter)) {
                    for (int j = 1; j < marker.length; j++) {
                        markerVotes.merge(marker[j], 1, Integer::sum);
                    }
                }
            }
        }
        // Han characters go with the kana when there is any.
        if (letters.containsKey(UnicodeScript.HIRAGANA) && letters.containsKey(UnicodeScript.HAN)) {
            letters.merge(UnicodeScript.HIRAGANA, letters.remove(UnicodeScript.HAN), Integer::sum);
        }
        List<IdentifiedLanguage> candidates = new ArrayList<>();
        for (Map.Entry<UnicodeScript, Integer> entry : letters.entrySet()) {
            String language = SCRIPT_LANGUAGES.get(entry.getKey());
            if (language == null) {
                continue;
            }
            language = refine(entry.getKey(), language, markerVotes);
            candidates.add(new IdentifiedLanguage(language, (float) entry.getValue() / total));
        }
        Collections.sort(candidates, (a, b) -> Float.compare(b.confidence, a.confidence));
        return candidates;
    }

    /** The language of the script with the most marker letters, or the script's own when none. */
    private static String refine(UnicodeScript script, String language, Map<String, Integer> markerVotes) {
        String best = language;
        int bestVotes = 0;
        for (Map.Entry<String, Integer> vote : markerVotes.entrySet()) {
            if (vote.getValue() > bestVotes && sameScript(script, vote.getKey())) {
                best = vote.getKey();
                bestVotes = vote.getValue();
            }
        }
        return best;
    }

    private static boolean sameScript(UnicodeScript script, String language) {
        for (String[] marker : MARKERS) {
            for (int j = 1; j < marker.length; j++) {
                if (marker[j].equals(language)) {
                    return UnicodeScript.of(marker[0].codePointAt(0)) == script;
                }
            }
        }
        return false;
    }
}
