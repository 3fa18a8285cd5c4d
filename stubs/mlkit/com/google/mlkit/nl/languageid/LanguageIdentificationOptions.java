/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. The app only asks for the defaults.
 */
package com.google.mlkit.nl.languageid;

public class LanguageIdentificationOptions {

    private LanguageIdentificationOptions() {
    }

    public static class Builder {

        public LanguageIdentificationOptions build() {
            return new LanguageIdentificationOptions();
        }
    }
}
