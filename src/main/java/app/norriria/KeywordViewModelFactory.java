/*
 * Builds a KeywordsViewModel from a SavedStateHandle plus instances pulled from the providers in
 * KeywordsDependencies on each createViewModel call.
 */
package app.norriria;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class KeywordViewModelFactory implements KeywordsViewModel.Factory {
    public final KeywordsDependencies dependencies;

    public KeywordViewModelFactory(KeywordsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final KeywordsViewModel createViewModel(SavedStateHandle handle) {
        // Each repository is cast to a use-case interface, and one that doesn't implement it
        // throws ClassCastException here.
        return new KeywordsViewModel(
                handle,
                dependencies.routerProvider.get(),
                (TelnoNorGetUseCase) dependencies.telnoNorRepository.get(),
                (TelnoNorUpdateUseCase) dependencies.settingsRepository.get()
        );
    }
}
