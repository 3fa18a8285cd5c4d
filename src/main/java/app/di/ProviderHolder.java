package app.di;

import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

/**
 * Providers the keyword add view model factory reads on every creation: the config reader
 * (imnUseCaseFactory) and the config updater (modelProvider).
 */
public final class ProviderHolder {
    public final ImnUseCaseFactory imnUseCaseFactory;
    public final ModelProvider modelProvider;

    public ProviderHolder(ImnUseCaseFactory imnUseCaseFactory, ModelProvider modelProvider) {
        this.imnUseCaseFactory = imnUseCaseFactory;
        this.modelProvider = modelProvider;
    }
}
