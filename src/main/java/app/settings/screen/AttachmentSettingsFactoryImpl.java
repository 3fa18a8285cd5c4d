/*
 * Builds an AttachmentSettingsViewModel from a SavedStateHandle and the stored dependencies,
 * calling get() on each provider once for every view model created.
 */
package app.settings.screen;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.storage3.AttachmentSettingObserver;
import app.storage3.StorageUsedSpaceObserver;

public final class AttachmentSettingsFactoryImpl implements AttachmentSettingsViewModel.Factory {
    public final AttachmentSettingsDependencies dependencies;

    public AttachmentSettingsFactoryImpl(AttachmentSettingsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AttachmentSettingsViewModel createViewModel(SavedStateHandle state) {
        // The two casts assume the providers yield these observer types. Any other object fails
        // here with a ClassCastException before the view model exists.
        return new AttachmentSettingsViewModel(state,
                dependencies.repositoryProvider.get(),
                (StorageUsedSpaceObserver) dependencies.interactorProvider.get(),
                (AttachmentSettingObserver) dependencies.removeUseCaseProvider.get());
    }
}
