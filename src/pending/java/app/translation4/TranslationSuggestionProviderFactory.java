package app.translation4;

import app.country.CountryDetectorStep;

import app.language.LanguageResolver;

import app.language.LanguageSource;

import app.language.ModelStorage;

import language.LanguageManager;

import translation.model.Language;

/**
 * Returns a new DataTranslationSuggestionProvider on each get() call. Field names do not match
 * their provided types, so go by the generic type.
 */
public final class TranslationSuggestionProviderFactory implements G4.g_2 {
    public final G4.g_2<Language> modeProvider;
    public final G4.g_2<ModelStorage> accountProvider;
    public final G4.g_2<CountryDetectorStep> cacheProvider;
    public final G4.g_2<LanguageManager> translationApiProvider;
    public final G4.g_2<LanguageResolver> configProvider;
    public final G4.g_2<LanguageSource> languageProvider;

    /**
     * languageProvider is the third parameter here, ahead of cacheProvider and out of field order,
     * so wire arguments by this signature.
     */
    public TranslationSuggestionProviderFactory(G4.g_2<Language> modeProvider, G4.g_2<ModelStorage> accountProvider, G4.g_2<LanguageSource> languageProvider, G4.g_2<CountryDetectorStep> cacheProvider, G4.g_2<LanguageResolver> configProvider, G4.g_2<LanguageManager> translationApiProvider) {
        this.modeProvider = modeProvider;
        this.accountProvider = accountProvider;
        this.languageProvider = languageProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.translationApiProvider = translationApiProvider;
    }

    @Override
    public Object get() {
        Language language = this.modeProvider.get();
        ModelStorage modelStorage = this.accountProvider.get();
        LanguageSource languageSource = this.languageProvider.get();
        CountryDetectorStep countryDetectorStep = this.cacheProvider.get();
        LanguageResolver languageResolver = this.configProvider.get();
        LanguageManager languageManager = this.translationApiProvider.get();
        // Order must match the provider constructor: language, storage, source, country step,
        // resolver, manager.
        return new DataTranslationSuggestionProvider(language, modelStorage, languageSource, countryDetectorStep, languageResolver, languageManager);
    }
}
