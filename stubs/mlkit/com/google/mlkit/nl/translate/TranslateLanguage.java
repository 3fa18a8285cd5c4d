/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. The languages ML Kit's on-device translation offers, by their BCP-47 codes.
 */
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class TranslateLanguage {

    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    /** The language code of a tag such as "en" or "pt-BR", or null when translation does not offer it. */
    public static String fromLanguageTag(String languageTag) {
        String language = Locale.forLanguageTag(languageTag.replace('_', '-')).getLanguage();
        if ("iw".equals(language)) {
            language = "he";
        }
        return LANGUAGES.contains(language) ? language : null;
    }
}
