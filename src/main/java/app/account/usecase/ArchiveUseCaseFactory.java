/*
 * Builds a new ArchiveUseCase on each get by reading one value from each of its three providers.
 * The providers are read in order: scope, then dispatcher set, then avatar facade. If a provider
 * fails, construction stops before any later provider is touched.
 */
package app.account.usecase;

import kotlinx.coroutines.CoroutineScope;

import app.concurrent.DispatcherSet;

import data.avatar.AvatarFacade;

public final class ArchiveUseCaseFactory implements javax.inject.Provider {
    /**
     * This is a raw javax.inject.Provider, unlike the other two providers.
     */
    public final javax.inject.Provider scopeProvider;
    public final javax.inject.Provider<DispatcherSet> mailRepositoryProvider;
    public final javax.inject.Provider<AvatarFacade> settingsProvider;

    @Override
    public final Object get() {
        CoroutineScope scope = (CoroutineScope) this.scopeProvider.get();
        DispatcherSet mailRepository = mailRepositoryProvider.get();
        AvatarFacade settings = this.settingsProvider.get();
        return new ArchiveUseCase(scope, mailRepository, settings);
    }

    /**
     * Every parameter is untyped. A provider with the wrong element type is therefore accepted
     * here and only fails with ClassCastException inside get.
     */
    public ArchiveUseCaseFactory(javax.inject.Provider scopeProvider, javax.inject.Provider mailRepositoryProvider, javax.inject.Provider settingsProvider) {
        this.scopeProvider = scopeProvider;
        this.mailRepositoryProvider = mailRepositoryProvider;
        this.settingsProvider = settingsProvider;
    }
}
