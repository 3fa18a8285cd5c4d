/*
 * Creates KeywordSubjectEditViewModel instances for a saved-state handle and a keyword, pulling
 * the router and the two use cases from the providers in ViewModelDependencies on every create
 * call.
 */
package settings.keywordsubject;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

public final class KeywordSubjectEditViewModelFactory implements KeywordSubjectEditViewModel.Factory {

    public final ViewModelDependencies dependencies;

    public KeywordSubjectEditViewModelFactory(final ViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final KeywordSubjectEditViewModel create(final SavedStateHandle p, final String keyword) {
        ViewModelDependencies dependencies = this.dependencies;

        Object data = dependencies.navigatorProvider.get();
        ComposeRouter navigator = (ComposeRouter)data;

        // The use case and notifier providers are cast to ImnUseCaseFactory and ModelProvider
        // before get is called, so other Provider types fail with ClassCastException here.
        data = ((ImnUseCaseFactory)dependencies.useCaseProvider).get();
        TelnoNorGetUseCase saveUseCase = (TelnoNorGetUseCase)data;

        data = ((ModelProvider)dependencies.notifierProvider).get();
        TelnoNorUpdateUseCase notifier = (TelnoNorUpdateUseCase)data;

        KeywordSubjectEditViewModel keywordSubjectEditViewModel = new KeywordSubjectEditViewModel(
            p, keyword, navigator, saveUseCase,notifier
        );

        return keywordSubjectEditViewModel;
    }
}
