/*
 * Provider that builds a LanguageOptionsProvider from a Language and five collaborators. Each get
 * call reads all six providers once and passes their values positionally, so a new instance
 * results every time.
 */
package app.translation4;

import app.country.CountryDetectorStep;

import app.language.LanguageResolver;

import app.language.LanguageSource;

import app.language.ModelStorage;

import language.LanguageManager;

import translation.model.Language;

public final class TranslationSuggestionProviderFactory implements javax.inject.Provider {
    /**
     * Supplies a Language, which becomes the first constructor argument.
     */
    public final javax.inject.Provider<Language> modeProvider;
    public final javax.inject.Provider<ModelStorage> accountProvider;
    public final javax.inject.Provider<CountryDetectorStep> cacheProvider;
    public final javax.inject.Provider<LanguageManager> translationApiProvider;
    public final javax.inject.Provider<LanguageResolver> configProvider;
    public final javax.inject.Provider<LanguageSource> languageProvider;

    /**
     * Parameter order matches the LanguageOptionsProvider argument order used in get, not the
     * field order. All six providers carry distinct type arguments, so passing one in the wrong
     * position fails to compile.
     */
    public TranslationSuggestionProviderFactory(javax.inject.Provider<Language> modeProvider, javax.inject.Provider<ModelStorage> accountProvider, javax.inject.Provider<LanguageSource> languageProvider, javax.inject.Provider<CountryDetectorStep> cacheProvider, javax.inject.Provider<LanguageResolver> configProvider, javax.inject.Provider<LanguageManager> translationApiProvider) {
        this.modeProvider = modeProvider;
        this.accountProvider = accountProvider;
        this.languageProvider = languageProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.translationApiProvider = translationApiProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked for its value on every get, in constructor argument order.
        Language language = this.modeProvider.get();
        ModelStorage modelStorage = this.accountProvider.get();
        LanguageSource languageSource = this.languageProvider.get();
        CountryDetectorStep countryDetectorStep = this.cacheProvider.get();
        LanguageResolver languageResolver = this.configProvider.get();
        LanguageManager languageManager = this.translationApiProvider.get();
        return new LanguageOptionsProvider(language, modelStorage, languageSource, countryDetectorStep, languageResolver, languageManager);
    }
}
