package app.notify2;

import G4.g_2;

import app.concurrent.DispatcherSet;

import notify.facade.NotifyCloudFacade;

/**
 * Builds a new ChangeMapper on every call, taking the dispatchers and the facade from their
 * providers at that moment.
 */
public final class SyncCommandFactory implements g_2 {

    public final g_2<DispatcherSet> executorProvider;

    public final g_2<NotifyCloudFacade> repositoryProvider;

    public SyncCommandFactory(
            final g_2<DispatcherSet> executorProvider,
            final g_2<NotifyCloudFacade> repositoryProvider) {
        this.executorProvider = executorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new ChangeMapper(executorProvider.get(), repositoryProvider.get());
    }

}
