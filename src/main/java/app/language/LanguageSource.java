/*
 * Contract for components that report a set of Language values, such as the two locale-based
 * sources.
 */
package app.language;

import java.util.Set;
import translation.model.Language;

public interface LanguageSource {
    Set<Language> getLanguages();
}
