package app.attachments5;

import app.attachment2.CollectionIdsUseCase;
import app.content.props.RetrievePropertiesAction;
import app.file.usecase.UriLoader;

import androidx.lifecycle.SavedStateHandle;

/**
 * Creates a FilePickerPresenter from the per-screen arguments and the dependencies held in
 * PresenterDependencies.
 */
public final class PresenterFactory implements FilePickerPresenter.FilePickerPresenterFactory {
    public final PresenterDependencies dependencies;
    
    public PresenterFactory(PresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    @Override
    public final FilePickerPresenter create(SavedStateHandle savedStateHandle, long requestId, boolean isMultiSelect, boolean isAddIntentEnabled) {
        // Calls get on every provider and factory for each new presenter; the casts throw
        // ClassCastException if a factory yields another type.
        return new FilePickerPresenter(savedStateHandle, requestId, isMultiSelect, isAddIntentEnabled, this.dependencies.navigatorProvider.get(), this.dependencies.fileSourceProvider.get(), (RetrievePropertiesAction) dependencies.fileCopier.get(), (UriLoader) dependencies.photoStorage.get(), (CollectionIdsUseCase) dependencies.uriSaver.get(), dependencies.resultDispatcherProvider.get());
    }
}
