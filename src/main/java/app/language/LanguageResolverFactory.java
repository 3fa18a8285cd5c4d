/*
 * javax.inject Provider that returns a new DefaultLanguageResolver from each get; Holder.INSTANCE
 * is one shared factory, created when Holder is first used.
 */
package app.language;

import javax.inject.Provider;

public final class LanguageResolverFactory implements Provider {

    public static final class Holder {
        public static final LanguageResolverFactory INSTANCE = new LanguageResolverFactory();
    }

    @Override
    public final Object get() {
        return new DefaultLanguageResolver();
    }
}
