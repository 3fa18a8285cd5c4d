/*
 * Bundles the five providers that TranslationSettingsViewModelFactoryImpl unwraps each time it
 * creates a view model. This class only stores them and resolves nothing itself.
 */
package app.settings.translation;

import app.translation3.TranslateModeFactoryProvider;
import app.translation3.TranslateUseCaseFactoryProvider;

import avatar2.AvatarServiceFactory;

import app.upgrade.UpgradeSourceProvider;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import files.DataFileManager;

public final class TranslationSettingsDependencies {
    /**
     * Go by the types, not the names. In the factory, settingsStore yields the
     * TranslateModeFactory, languageRepository is cast to TranslateWithModeFactory, preferences to
     * TranslationHistoryFactory, and modeRepository yields the TranslateUseCaseFactory.
     */
    public final TranslateModeFactoryProvider settingsStore;
    public final AvatarServiceFactory languageRepository;
    public final UpgradeSourceProvider preferences;
    public final TranslateUseCaseFactoryProvider modeRepository;
    /**
     * A javax.inject.Provider, so the tracker is obtained through get only when a view model is
     * created, not held here.
     */
    public final Provider<AnalyticsTracker> analytics;

    public TranslationSettingsDependencies(TranslateModeFactoryProvider settingsStore, AvatarServiceFactory languageRepository, UpgradeSourceProvider preferences, TranslateUseCaseFactoryProvider modeRepository, Provider analytics) {
        this.settingsStore = settingsStore;
        this.languageRepository = languageRepository;
        this.preferences = preferences;
        this.modeRepository = modeRepository;
        this.analytics = analytics;
    }
}
