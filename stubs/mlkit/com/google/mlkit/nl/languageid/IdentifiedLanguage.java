/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. One candidate language of a text, by its BCP-47 tag ("und" when undetermined).
 */
package com.google.mlkit.nl.languageid;

public class IdentifiedLanguage {

    private final String languageTag;
    final float confidence;

    IdentifiedLanguage(String languageTag, float confidence) {
        this.languageTag = languageTag;
        this.confidence = confidence;
    }

    public String getLanguageTag() {
        return languageTag;
    }
}
