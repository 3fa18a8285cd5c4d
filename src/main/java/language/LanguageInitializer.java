/*
 * Supplies a trigger whose emissions make CommonLanguageManager re-check the current locale.
 */
package language;

import app.language.SessionLanguageChangeTrigger;

public interface LanguageInitializer {
    SessionLanguageChangeTrigger getInitialization();
}
