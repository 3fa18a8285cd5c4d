/*
 * Builds a GestureSettingsViewModel on each call, pulling a new value from every dependency source
 * at that moment.
 */
package app.settings.gesture;

import androidx.lifecycle.SavedStateHandle;

import app.filetype.GestureType;

import app.gesture.settings.GestureSettingsUseCase;

import app.gesture.settings.SettingsStateLoader;

public final class GestureSettingsViewModelFactory implements GestureSettingsViewModel.Factory {
    public final GestureSettingsDependencies dependencies;

    public GestureSettingsViewModelFactory(GestureSettingsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override // app.settings.gesture.GestureSettingsViewModel.Factory
    public final GestureSettingsViewModel create(SavedStateHandle savedStateHandle, GestureType gesture) {
        // The two get() results are cast to SettingsStateLoader and GestureSettingsUseCase, so a
        // source returning a different type fails here, at creation time.
        return new GestureSettingsViewModel(savedStateHandle, gesture, this.dependencies.interactorProvider.get(), (SettingsStateLoader) this.dependencies.repositoryProvider.get(), (GestureSettingsUseCase) this.dependencies.trackerProvider.get());
    }
}
