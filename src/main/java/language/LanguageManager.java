/*
 * Contract for reading and changing the app language; CommonLanguageManager treats a null
 * setLocale argument as following the system.
 */
package language;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model2.ApplicationLanguage;

public interface LanguageManager {
    MutableStateFlow<ApplicationLanguage> getLocaleState();

    void setLocale(final ApplicationLanguage selectedLanguage);

    MutableStateFlow getLocaleInfo();

    void refresh();
}
