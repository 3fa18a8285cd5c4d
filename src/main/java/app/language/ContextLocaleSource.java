/*
 * Reports the Language of the primary locale in the context's configuration, as a set holding at
 * most one element.
 */
package app.language;

import android.content.Context;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import translation.model.Language;

public final class ContextLocaleSource implements LanguageSource {
    public final Context context;

    public ContextLocaleSource(Context context) {
        this.context = context;
    }

    @Override
    public final Set<Language> getLanguages() {
        String languageTag = context.getResources().getConfiguration().locale.toLanguageTag();
        SetBuilder<Language> languages = new SetBuilder<>();
        Language language = Language.Companion.fromLanguageTag(languageTag);
        // A tag that fromLanguageTag cannot match gives null; the set is then empty rather than
        // holding null.
        if (language != null) {
            languages.add(language);
        }
        return SetsKt.build(languages);
    }
}
