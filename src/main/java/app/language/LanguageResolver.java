/*
 * Contract that maps a Country to a set of Language values, which may be empty.
 */
package app.language;

import app.model2.Country;
import java.util.Set;
import translation.model.Language;

public interface LanguageResolver {
    Set<Language> getLanguagesFor(Country country);
}
