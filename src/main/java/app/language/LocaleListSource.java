/*
 * Turns every locale in the LocaleList of the current configuration into a Language. It keeps the
 * list's order and skips locales whose tag fromLanguageTag cannot match.
 */
package app.language;

import android.content.Context;
import android.os.LocaleList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import translation.model.Language;

public final class LocaleListSource implements LanguageSource {
    public final Context context;

    public LocaleListSource(Context context) {
        this.context = context;
    }

    @Override
    public final Set<Language> getLanguages() {
        LocaleList locales = this.context.getResources().getConfiguration().getLocales();
        // LinkedHashSet keeps first-seen order and drops repeats: two locales that map to the same
        // Language leave one entry, in the first one's place.
        Set<Language> languages = new LinkedHashSet<>();
        int size = locales.size();
        for(int i = 0; i < size; ++i) {
            Locale locale = locales.get(i);
            String languageTag = locale.toLanguageTag();
            Language language = Language.Companion.fromLanguageTag(languageTag);
            if (language != null) {
                languages.add(language);
            }
        }
        return languages;
    }
}
