package app.settings.keywordattachment;

import javax.inject.Provider;

import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

/**
 * Providers KeywordEditViewModelFactory reads on every create call: the router, the config reader
 * (imnUseCaseFactory) and the config updater (modelProvider).
 */
public final class KeywordEditDependencies {
    public final Provider navigatorProvider;
    public final ImnUseCaseFactory imnUseCaseFactory;
    public final ModelProvider modelProvider;

    public KeywordEditDependencies(Provider navigatorProvider, ImnUseCaseFactory imnUseCaseFactory, ModelProvider modelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.imnUseCaseFactory = imnUseCaseFactory;
        this.modelProvider = modelProvider;
    }
}
