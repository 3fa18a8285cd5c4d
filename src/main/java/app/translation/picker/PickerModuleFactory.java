/*
 * Builds TranslationLanguagePickerViewModel instances for the Factory interface: the caller
 * supplies saved state, the selected language and the router, and the module supplies the use
 * case.
 */
package app.translation.picker;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.translation3.TranslationLanguagesDownloadedGetUseCase;
import translation.model.Language;

public final class PickerModuleFactory implements TranslationLanguagePickerViewModel.Factory {
    public final PickerModule module;

    public PickerModuleFactory(PickerModule module) {
        this.module = module;
    }

    @Override
    public final TranslationLanguagePickerViewModel create(SavedStateHandle savedStateHandle, Language language, ComposeRouter composeRouter) {
        // The provider is asked again on every create call, so each new view model gets whatever
        // instance the provider hands out at that moment.
        TranslationLanguagesDownloadedGetUseCase translateTextUseCase = this.module.interactorProvider.get();
        return new TranslationLanguagePickerViewModel(savedStateHandle, language, composeRouter, translateTextUseCase);
    }
}
