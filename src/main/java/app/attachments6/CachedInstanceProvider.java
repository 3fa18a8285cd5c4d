/*
 * Supplies DefaultLanguage.LANGUAGE after checking it with Dagger's checkNotNullFromProvides,
 * which throws NullPointerException when the value is null.
 */
package app.attachments6;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.revision.DefaultLanguage;
import translation.model.Language;

public final class CachedInstanceProvider implements Provider {

    /**
     * Static holder, so the single INSTANCE is created on first use of this nested class.
     */
    public static final class InstanceHolder {

        public static final CachedInstanceProvider INSTANCE = new CachedInstanceProvider();

    }

    @Override
    public Object get() {
        Language language = DefaultLanguage.LANGUAGE;
        Preconditions.checkNotNullFromProvides(language);
        return language;
    }
}
