/*
 * Builds a SettingsTranslationViewModel from a saved-state handle, a language and a router
 * supplied by the caller. It adds four factories and an analytics tracker taken from
 * TranslationSettingsDependencies. This class keeps nothing between create calls and asks every
 * provider again each time.
 */
package app.settings.translation;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;

import app.translation3.TranslateModeFactory;
import app.translation3.TranslateUseCaseFactory;
import app.translation3.TranslateWithModeFactory;
import app.translation3.TranslationHistoryFactory;

import app.analytics.AnalyticsTracker;

import translation.model.Language;
import files.DataFileManager;

public final class TranslationSettingsViewModelFactoryImpl implements SettingsTranslationViewModel.Factory {

    public final TranslationSettingsDependencies dependencies;

    public TranslationSettingsViewModelFactoryImpl(TranslationSettingsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SettingsTranslationViewModel create(SavedStateHandle savedStateHandle, Language language, ComposeRouter router) {
        TranslationSettingsDependencies dependencies = this.dependencies;
        // The casts on the second and third providers assume they yield TranslateWithModeFactory
        // and TranslationHistoryFactory. Any other type fails with ClassCastException when the
        // view model is created.
        TranslateModeFactory firstModeFactory = dependencies.settingsStore.get();
        TranslateWithModeFactory modeFactory = (TranslateWithModeFactory) dependencies.languageRepository.get();
        TranslationHistoryFactory modeCompat = (TranslationHistoryFactory) dependencies.preferences.get();
        TranslateUseCaseFactory secondModeFactory = dependencies.modeRepository.get();
        AnalyticsTracker analytics = dependencies.analytics.get();
        // Argument order must match the constructor: settingsStore, languageRepository,
        // preferences, modeRepository, then analytics.
        return new SettingsTranslationViewModel(savedStateHandle, language, router, firstModeFactory, modeFactory, modeCompat, secondModeFactory, analytics);
    }
}
