package language;

import G5.s0_2;

import app.model2.ApplicationLanguage;

public interface LanguageManager {
    s0_2 getLocaleState();

    /**
     * Null switches to following the system locale.
     */
    void setLocale(final ApplicationLanguage selectedLanguage);

    s0_2 getLocaleInfo();

    void refresh();
}
