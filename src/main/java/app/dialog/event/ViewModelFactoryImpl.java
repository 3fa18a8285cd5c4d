/*
 * Builds EditIdentityViewModel instances from a SavedStateHandle and an email, and takes every
 * other constructor argument from the sources held by EditIdentityDependencies.
 */
package app.dialog.event;

import androidx.lifecycle.SavedStateHandle;

import app.domain.identity.IdentityListGetUseCase;
import app.domain.identity.TranslationPerformer;
import app.domain.identity.TranslationSinglePerformer;
import app.domain.identity.TranslationSingleStringPerformer;
import app.domain.identity.TranslationTriplePerformer;

public final class ViewModelFactoryImpl implements EditIdentityViewModel.ViewModelFactory {
    public final EditIdentityDependencies dependencies;

    public ViewModelFactoryImpl(EditIdentityDependencies editIdentityDependencies) {
        this.dependencies = editIdentityDependencies;
    }

    @Override // app.dialog.event.EditIdentityViewModel.ViewModelFactory
    public final EditIdentityViewModel create(SavedStateHandle p2, String str) {
        EditIdentityDependencies editIdentityDependencies = this.dependencies;
        // Casts each get result to the type the constructor expects: saveUseCaseProvider yields
        // the list use case, contextProvider the single-string performer, deleteUseCaseProvider
        // the plain performer, resendUseCaseProvider the single performer and mapperProvider the
        // triple performer. A result of another type throws ClassCastException.
        return new EditIdentityViewModel(p2, str, editIdentityDependencies.editorProvider.get(), (IdentityListGetUseCase) editIdentityDependencies.saveUseCaseProvider.get(), (TranslationSingleStringPerformer) editIdentityDependencies.contextProvider.get(), (TranslationPerformer) editIdentityDependencies.deleteUseCaseProvider.get(), (TranslationSinglePerformer) editIdentityDependencies.resendUseCaseProvider.get(), (TranslationTriplePerformer) editIdentityDependencies.mapperProvider.get());
    }
}
